// Stand-in of the engine's centring helper: a size centred on the screen.
package org.andengine.c.a;

import org.andengine.c.e.f;

public class e {
	public static n getCenterPoint(h size) {
		return new n((f.screen.width - size.a) / 2, (f.screen.height - size.b) / 2);
	}
}
