// Stand-in of the engine's scene: an entity tree and its touch areas; draws nothing.
package org.andengine.entity.scene;

import java.util.ArrayList;
import java.util.List;
import org.andengine.entity.Entity;
import org.andengine.entity.sprite.Sprite;

public class Scene extends Entity {
	public final List<Sprite> touchAreas = new ArrayList<>();

	public Scene() {
		super(0, 0);
	}
}
