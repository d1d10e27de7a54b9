// Stand-in of the engine's camera; the last one made is the screen.
package org.andengine.c.e;

public class f {
	public static f screen;
	public final float width, height;

	public f(float x, float y, float width, float height) {
		this.width = width;
		this.height = height;
		screen = this;
	}
}
