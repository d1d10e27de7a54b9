// Stand-in of the engine's texture region base type: the art's size.
package org.andengine.opengl.d.d;

public class d {
	private final float width, height;

	public d(float width, float height) {
		this.width = width;
		this.height = height;
	}

	public float getWidth() {
		return width;
	}

	public float getHeight() {
		return height;
	}
}
