/*
 * Base of the dialogs: the constructor attaches the dialog to the activity's scene at once, and
 * addButton registers sprites as touch areas of that scene. close only unregisters those buttons
 * and leaves the dialog in the entity tree, so removing it is a separate step, as DialogCloseTask
 * does.
 */
package com.norvavan.ui.dialog;

import com.norvavan.stars.MainActivity;
import java.util.ArrayList;
import java.util.List;
import org.andengine.c.e.f;
import org.andengine.entity.Entity;
import org.andengine.entity.sprite.Sprite;

public class BaseDialog extends Entity {
	protected final MainActivity activity;
	private final List<Sprite> buttons = new ArrayList<>();

	// Shows the dialog on the current screen.
	public BaseDialog(MainActivity activity, f camera, float x, float y, boolean modal, boolean animated) {
		super(x, y);
		this.activity = activity;
		activity.getDirScene().attachChild(this);
	}

	protected void addButton(Sprite button) {
		buttons.add(button);
		activity.getDirScene().touchAreas.add(button);
	}

	protected void close() {
		activity.getDirScene().touchAreas.removeAll(buttons);
	}
}
