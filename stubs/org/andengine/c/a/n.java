// Stand-in of the engine's point: an x and a y.
package org.andengine.c.a;

public class n {
	public final float a, b;

	public n(float a, float b) {
		this.a = a;
		this.b = b;
	}
}
