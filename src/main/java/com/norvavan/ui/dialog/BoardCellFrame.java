/*
 * A locked option cell: a touch release asks the settings dialog for a coming-soon toast in the
 * current language, and, unlike the other cells, it neither closes the dialog nor reports a
 * result.
 */
package com.norvavan.ui.dialog;

import com.norvavan.stars.Language;
import org.andengine.entity.sprite.Sprite;
import org.andengine.input.touch.TouchEvent;
import org.andengine.opengl.d.d.d;
import org.andengine.opengl.vbo.VertexBufferObjectManager;

// The locked cell: tells the player that it is coming soon.
public class BoardCellFrame extends Sprite {
	private final SettingsDialog dialog;

	public BoardCellFrame(SettingsDialog dialog, float x, float y, d region, VertexBufferObjectManager vbom) {
		super(x, y, region, vbom);
		this.dialog = dialog;
	}

	@Override
	public boolean onAreaTouched(TouchEvent event, float x, float y) {
		if (event.isActionUp()) {
			dialog.showToast(Language.current == "English" ? "Coming soon!" : "敬请期待!");
		}
		// True for every action, so the down and move parts of a touch also count as handled.
		return true;
	}
}
