/*
 * A sprite that ends its dialog on touch release. It runs the onTap hook, unregisters the dialog's
 * buttons, then hands itself to the callback as the result.
 */
package com.norvavan.ui.dialog;

import org.andengine.entity.sprite.Sprite;
import org.andengine.input.touch.TouchEvent;
import org.andengine.opengl.d.d.d;
import org.andengine.opengl.vbo.VertexBufferObjectManager;

public class CloseButton extends Sprite {
	protected final BaseDialog dialog;
	private final ResultCallback callback;

	public CloseButton(BaseDialog dialog, float x, float y, d region, VertexBufferObjectManager vbom,
			ResultCallback callback) {
		super(x, y, region, vbom);
		this.dialog = dialog;
		this.callback = callback;
	}

	@Override
	public boolean onAreaTouched(TouchEvent event, float x, float y) {
		if (event.isActionUp()) {
			// onTap runs first, so a subclass's side effect, such as a saved reward, is done
			// before the caller hears the result.
			onTap();
			dialog.close();
			callback.onResult(this);
		}
		return true;
	}

	protected void onTap() {
	}
}
