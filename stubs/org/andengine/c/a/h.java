// Stand-in of the engine's size: a width and a height.
package org.andengine.c.a;

public class h {
	public final int a, b;

	public h(int a, int b) {
		this.a = a;
		this.b = b;
	}
}
