// Stand-in of the engine's stretchable panel: an entity of the given size; draws nothing.
package org.andengine.c.a;

import android.content.Context;
import org.andengine.entity.Entity;
import org.andengine.opengl.d.d.d;

public class i extends Entity {
	public i(Context context, float x, float y, int width, int height) {
		super(x, y);
		this.width = width;
		this.height = height;
	}

	public void create(d texture, int left, int top, int right, int bottom) {
	}
}
