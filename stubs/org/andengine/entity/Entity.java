// Stand-in of the engine's entity: a scene tree node with position, size and scale; draws nothing.
package org.andengine.entity;

import java.util.ArrayList;
import java.util.List;

public class Entity {
	public final List<Entity> children = new ArrayList<>();
	private Entity parent;
	public float x, y;
	public float scaleX = 1, scaleY = 1;
	protected float width, height;

	public Entity(float x, float y) {
		setPosition(x, y);
	}

	public void setPosition(float x, float y) {
		this.x = x;
		this.y = y;
	}

	public float getWidth() {
		return width;
	}

	public float getHeight() {
		return height;
	}

	public void setScale(float scale) {
		scaleX = scaleY = scale;
	}

	public void setScaleY(float scale) {
		scaleY = scale;
	}

	public void attachChild(Entity child) {
		children.add(child);
		child.parent = this;
	}

	/**
	 * With no parent this throws, unlike AndEngine, where detachSelf just returns false.
	 */
	public void detachSelf() {
		parent.children.remove(this);
		parent = null;
	}
}
