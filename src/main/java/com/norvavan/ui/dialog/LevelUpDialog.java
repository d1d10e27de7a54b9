/*
 * Builds a level-up panel: a centred 450 by 320 background carries a corner icon, a congratulation
 * line, two rows and an upgrade button, and a title strip is attached to the dialog above it. The
 * two rows show the player's current level and reward and the next level that grants a reward.
 * Levels come from PlayerProfile and rewards from activity.getExpConf. Closing runs the superclass
 * close and then queues a DialogCloseTask on the update thread.
 */
package com.norvavan.ui.dialog;

import com.norvavan.stars.Language;
import com.norvavan.stars.MainActivity;
import com.norvavan.ui.data.PlayerProfile;

import org.andengine.c.a.e;
import org.andengine.c.a.h;
import org.andengine.c.a.i;
import org.andengine.c.a.j;
import org.andengine.c.a.n;
import org.andengine.c.e.f;
import org.andengine.d.a.a.a.a.a.k;
import org.andengine.e.d.a;
import org.andengine.entity.Entity;
import org.andengine.entity.sprite.Sprite;
import org.andengine.entity.text.Text;
import org.andengine.entity.text.TextOptions;
import org.andengine.opengl.d.d.d;
import org.andengine.util.HorizontalAlign;

public class LevelUpDialog extends BaseDialog {

	
	public LevelUpDialog(MainActivity activity, f camera, float x, float y, ResultCallback callback) {
		super(activity, camera, x, y, true, false);

		// Set before addBackground and addTitleImage run, because both size and place everything
		// from these two fields.
		width = 450;
		height = 320;
		
		addBackground(callback);

		addTitleImage();
	}
	
	private void addTitleImage() {
		d texture = activity
				.getTexture("title_image.png");

		float x = (MainActivity.screenWidth - 280) / 2;
		// Puts the strip 15 units above the background's top edge; with a 480-high screen, (480 -
		// 320) / 2 - 15 = 65.
		float y = (MainActivity.screenHeight - this.height) / 2 - 15;
		i title = new i(activity, x, y, 280, 57);
		title.create(texture, 25, 20, 25, 20);
		
		k tr = activity.textureRegions.get(75);
		// Centres the region in the 280-wide strip, and vertically against the texture's own
		// height, in the strip's local coordinates.
		float tx = (280 - tr.getWidth()) / 2;
		float ty = (texture.getHeight() - tr.getHeight()) / 2;
		Sprite trs = new Sprite(tx, ty, tr, activity.getVertexBufferObjectManager());
		title.attachChild(trs);
		title.setScaleY(0.9f);
		this.attachChild(title);
	}

	private void addBackground(ResultCallback callback) {
		d texture = activity
				.getTexture("bk_image_2.png");

		n center = e
				.getCenterPoint(new h((int) width, (int) height));

		i background = new i(activity, center.a, center.b,
				(int) width, (int) height);
		background.create(texture, 55, 55, 55, 55);	
		
		// The button is attached last, so it is drawn over the icon and the text.
		addCornerIcon(background);
		addLevelInfo(background);
		addUpgradeButton(background, callback);
		
		this.attachChild(background);
	}
	
	private void addLevelInfo(Entity node) {
		int local = PlayerProfile.getInstance(activity).level;
		int reward = activity.getExpConf(local).reward;
		int next = local + 1;
		int nextReward = 0;
		// find the next level that grants a reward
		while(nextReward <= 0) {
			nextReward = activity.getExpConf(next).reward;
			if (nextReward <= 0) {
				next++;
			} else {
				break;
			}
		}
		
		String localNum = String.valueOf(local);
		String rewardNum = "+" + reward;
		String nextNum = String.valueOf(next);
		String nextRewardNum = "+" + nextReward;
		
		String cong = null;
		String tin = null;
		String rn = null;
		String ln = null;
		String tn = null;
		// In each language tin labels the next row's reward and rn the current row's; the two
		// strings are identical.
		if (Language.current == "English") {
			cong = "Congratulations to upgrade!";
			tin = " Reward:";
			ln = "Next:";
			rn = " Reward:";
			tn = "Local:";
		} else {
			cong = "恭喜升级!补充星星继续战斗吧!";
			tin = "  奖励:";
			ln = "目标等级:";
			rn = "  奖励:";
			tn = "当前等级:";
		}
		// The 32 passed here is the Text's character limit; the English heading has 27 characters.
		Text ctext = new Text(0, 0, activity.getFont(32), cong, 32, new TextOptions(HorizontalAlign.CENTER), this.activity.getVertexBufferObjectManager());
		ctext.setScale(0.55f);
		ctext.setPosition((width - ctext.getWidth()) / 2, 40);
		node.attachChild(ctext);
		
		// local reward
		k star = activity.textureRegions.get(44);		
		a color = a.e;
		j text = new j(activity.getFont(32), 0, 0, this.activity.getVertexBufferObjectManager());
		text.addText(tn, color);
		text.addText(localNum);
		text.addText(rn, color);
		text.addSprite(star);
		text.addText(rewardNum);
		text.setScale(0.5f);
		// Right-aligns the row using its width times the 0.5 scale times a 1.2 margin factor; a
		// 400-wide unscaled row lands at 450 - 240 = 210.
		text.setPosition(width - text.getWidth() * 0.5f * 1.2f, 100);
		node.attachChild(text);
		
		
		// next reward
		color = a.d;
		j nextText = new j(activity.getFont(32), 0, 0, this.activity.getVertexBufferObjectManager());
		nextText.addText(ln, color);
		nextText.addText(nextNum);
		nextText.addText(tin, color);
		nextText.addSprite(star);
		nextText.addText(nextRewardNum);
		nextText.setScale(0.5f);
		// Placed like the current-level row, 50 units lower.
		nextText.setPosition(width - nextText.getWidth() * 0.5f * 1.2f, 150);
		node.attachChild(nextText);
	}

	private void addUpgradeButton(Entity parent, ResultCallback callback) {
		k uo = activity.textureRegions.get(17);
		float ux = width - uo.getWidth() - 50;
		float uy = height - uo.getHeight() - 50;
		
		// Reads the current level's reward again; the button is given it, and it selects the label
		// region: 78 when the reward is zero or less, 69 otherwise.
		int local = PlayerProfile.getInstance(activity).level;
		int reward = activity.getExpConf(local).reward;
		Sprite button = new UpgradeButton(this, ux, uy, uo,
				activity.getVertexBufferObjectManager(), reward, callback);
		
		k ut = null;
		if (reward <= 0) {
			ut = activity.textureRegions.get(78);
		} else {
			ut = activity.textureRegions.get(69);
		}
		float utx = (button.getWidth() - ut.getWidth()) / 2;
		float uty = (button.getHeight() - ut.getHeight()) / 2;
		Sprite ucb = new Sprite(utx, uty, ut, activity.getVertexBufferObjectManager());
		
		button.attachChild(ucb);
		
		
		parent.attachChild(button);
		super.addButton(button);
	}


	private void addCornerIcon(Entity parent) {
		k icon = activity.textureRegions.get(63);
		// Anchored 40 units above the background's bottom edge and 10 from its left.
		float y = height - icon.getHeight() - 40;
		Sprite star = new Sprite(10, y, icon, this.activity.getVertexBufferObjectManager());	
		parent.attachChild(star);
	}

	
	@Override
	protected void close() {
		// The superclass close runs first; the DialogCloseTask is then queued on the update thread
		// instead of being run here.
		super.close();
		activity.runOnUpdateThread(new DialogCloseTask(this));
	}
}
