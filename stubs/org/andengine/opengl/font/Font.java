// Stand-in of the engine's font: its size, by which a text is measured.
package org.andengine.opengl.font;

public class Font {
	public final int size;

	public Font(int size) {
		this.size = size;
	}
}
