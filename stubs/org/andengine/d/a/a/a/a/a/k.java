// Stand-in of the engine's texture region: here a whole placeholder image.
package org.andengine.d.a.a.a.a.a;

import org.andengine.opengl.d.d.d;

public class k extends d {
	public k(float width, float height) {
		super(width, height);
	}
}
