/*
 * A close button that first adds its reward to the saved star count and then closes and reports as
 * any close button does.
 */
package com.norvavan.ui.dialog;

import com.norvavan.ui.data.PlayerProfile;
import org.andengine.d.a.a.a.a.a.k;
import org.andengine.opengl.vbo.VertexBufferObjectManager;

public class UpgradeButton extends CloseButton {
	private final int reward;

	public UpgradeButton(BaseDialog dialog, float x, float y, k region, VertexBufferObjectManager vbom, int reward,
			ResultCallback callback) {
		super(dialog, x, y, region, vbom, callback);
		this.reward = reward;
	}

	@Override
	protected void onTap() {
		// A reward of 0 or less saves nothing; e.g. a reward of 5 on 0 stars saves 5.
		if (reward > 0) {
			PlayerProfile profile = PlayerProfile.getInstance(dialog.activity);
			profile.starCount += reward;
			profile.save();
		}
	}
}
