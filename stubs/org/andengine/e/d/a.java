// Stand-in of the engine's colour, with the two constants used.
package org.andengine.e.d;

public class a {
	public static final a d = new a(0xffffd700), e = new a(0xffffffff);
	public final int argb;

	public a(int argb) {
		this.argb = argb;
	}
}
