// Stand-in of the engine's sprite: an entity of its region's size that takes taps; draws nothing.
package org.andengine.entity.sprite;

import org.andengine.entity.Entity;
import org.andengine.input.touch.TouchEvent;
import org.andengine.opengl.d.d.d;
import org.andengine.opengl.vbo.VertexBufferObjectManager;

public class Sprite extends Entity {
	public final d region;

	public Sprite(float x, float y, d region, VertexBufferObjectManager vbom) {
		super(x, y);
		this.region = region;
		width = region.getWidth();
		height = region.getHeight();
	}

	public boolean onAreaTouched(TouchEvent event, float x, float y) {
		return false;
	}
}
