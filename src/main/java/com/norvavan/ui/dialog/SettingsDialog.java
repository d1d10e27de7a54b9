/*
 * Builds a settings panel: a centred 350 by 600 background holds a glow effect, a bottom strip
 * showing the star count, a music on/off row and a board of option cells. A close button and a
 * title strip are attached directly to the dialog. Every helper places its parts from panelWidth
 * and panelHeight. Because the constructor builds the background first, the close button and title
 * are drawn above it. Each interactive sprite is also registered through addButton. showToast
 * posts text to the UI thread, and close queues the dialog's teardown on the update thread.
 */
package com.norvavan.ui.dialog;

import com.norvavan.stars.Language;
import com.norvavan.stars.MainActivity;
import com.norvavan.ui.data.PlayerProfile;
import com.norvavan.ui.util.Prefs;

import org.andengine.c.a.e;
import org.andengine.c.a.h;
import org.andengine.c.a.i;
import org.andengine.c.a.n;
import org.andengine.c.e.f;
import org.andengine.d.a.a.a.a.a.k;
import org.andengine.entity.Entity;
import org.andengine.entity.sprite.Sprite;
import org.andengine.entity.text.Text;
import org.andengine.entity.text.TextOptions;
import org.andengine.opengl.d.d.d;
import org.andengine.util.HorizontalAlign;

public class SettingsDialog extends BaseDialog {
	private int panelWidth = 350;
	private int panelHeight = 600;
	/**
	 * Applied only to the close button.
	 */
	private float scale = 1.0f;

	ResultCallback callback;
	
	public SettingsDialog(MainActivity activity, f camera, float x, float y,
			ResultCallback callback) {
		super(activity, camera, x, y, true, false);

		this.callback = callback;
		addBackgroundPanel();

		addCloseButton(callback);

		addTitleBar();
	}

	private void addBackgroundPanel() {
		d texture = activity
				.getTexture("bk_image_2.png");

		n center = e
				.getCenterPoint(new h(panelWidth, panelHeight));

		i background = new i(activity, center.a, center.b,
				panelWidth, panelHeight);
		background.create(texture, 55, 55, 55, 55);	
		
		d effectTexture = activity
				.getTexture("bg_effect1.png");
		Sprite effect = new Sprite(0, 0, effectTexture, this.activity.getVertexBufferObjectManager());
		effect.setPosition((panelWidth - effectTexture.getWidth()) / 2, (panelHeight - effectTexture.getHeight()) / 2);
		background.attachChild(effect);
		
		createBottomPane(background);
		
		addMusicToggle(background);

		addOptionBoard(background);
		
		this.attachChild(background);
	}
	
	private void addCloseButton(ResultCallback callback) {
		k cb = activity.textureRegions.get(58);
		// The button's right edge meets the panel's right edge and its top meets the panel's top.
		// These are screen coordinates, since the button is attached to the dialog and not to the
		// panel.
		float cx = (MainActivity.screenWidth - panelWidth) / 2 + panelWidth - cb.getWidth();
		float cy = (MainActivity.screenHeight - panelHeight) / 2;
		Sprite button = new CloseButton(this, cx, cy, cb,
				activity.getVertexBufferObjectManager(), callback);
		button.setScale(this.scale);
		this.attachChild(button);
		super.addButton(button);
	}
	
	void showToast(String text) {
		// Posts through runOnUiThread because Android toasts have to be shown from the UI thread.
		activity.runOnUiThread(new ToastTask(this, text));
		
	}
	
	private void addMusicToggle(Entity parent) {
		k mb = activity.textureRegions.get(51);
		float msx = (panelWidth - mb.getWidth()) / 2;
		// The row sits its own height plus 40 below the panel's top.
		float msy = mb.getHeight() + 40;
		
		Sprite mmb = new Sprite(msx, msy, mb, activity.getVertexBufferObjectManager());	
	
		// One stored preference sets both the initial label and the toggle's initial state.
		boolean on = Prefs.getBoolean(activity.getApplicationContext(), "STAR_MUSIC");
		String open = "开";
		if (Language.current == "English") {
			open = "ON";
		}
		String off = "关";
		if (Language.current == "English") {
			off = "OFF";
		}
		
		Text toggleText = new Text(0, 0, activity.getFont(32), 
				(on ? open:off), 16, new TextOptions(HorizontalAlign.CENTER), this.activity.getVertexBufferObjectManager());
		// Right-aligned inside the row at y 3; the 16 passed above is the label's character limit.
		toggleText.setScale(0.6f);
		toggleText.setPosition(mb.getWidth() - toggleText.getWidth(), 3);
		mmb.attachChild(toggleText);
		
		k track = activity.textureRegions.get(60);
		k knob = activity.textureRegions.get(29);
		// Sets x halfway along the sum of the row and track widths: a 300-wide row and a 100-wide
		// track give x = 200.
		float x = (mb.getWidth() + track.getWidth()) / 2;
		float y = 13;
		MusicToggleButton toggle = new MusicToggleButton(this, x, y, track, knob,
				activity.getVertexBufferObjectManager(), 0.5f, on, toggleText);
		mmb.attachChild(toggle);
		super.addButton(toggle);	
		
		parent.attachChild(mmb);
	}
	
	private void addOptionBoard(Entity parent) {
		// Scene name is searched for ScreenMain below to decide whether the extra cell appears.
		String scene = activity.getDirScene().toString();
		
		d bg = activity.textureRegions.get(17);
		org.andengine.c.a.k board = new org.andengine.c.a.k(activity, 0, 0, 1, (int)bg.getWidth(), (int)bg.getHeight(), 40, 0);	
		
		Sprite cell = new BoardCellBackground(this, 0, 0, bg, this.activity.getVertexBufferObjectManager());
		k in = activity.textureRegions.get(80);
		float posX = (bg.getWidth() - in.getWidth()) / 2;
		float posY = (bg.getHeight() - in.getHeight()) / 2;
		Sprite characterAvatar = new Sprite(posX, posY, in, this.activity.getVertexBufferObjectManager());
		cell.attachChild(characterAvatar);
		
		Sprite lock = new BoardCellFrame(this, 0, 0, bg, this.activity.getVertexBufferObjectManager());
		k soonIcon = activity.textureRegions.get(68);
		posX = (bg.getWidth() - soonIcon.getWidth()) / 2;
		posY = (bg.getHeight() - soonIcon.getHeight()) / 2;
		Sprite soon = new Sprite(posX, posY, soonIcon, this.activity.getVertexBufferObjectManager());
		soon.setScale(0.8f);	
		lock.attachChild(soon);

		// the extra cell is only offered on the main screen
		if (scene.indexOf("ScreenMain") >= 0) {
			Sprite extra = new BoardCellExtra(this, 0, 0, bg, this.activity.getVertexBufferObjectManager());
			k extraIcon = activity.textureRegions.get(76);
			posX = (bg.getWidth() - extraIcon.getWidth()) / 2;
			posY = (bg.getHeight() - extraIcon.getHeight()) / 2;
			Sprite shadow = new Sprite(posX, posY, extraIcon, this.activity.getVertexBufferObjectManager());
			extra.attachChild(shadow);
			board.addCell(extra);
			super.addButton(extra);	
		}
		
		board.addCell(cell);
		board.addCell(lock);
		super.addButton(cell);
		super.addButton(lock);

		// Centred within the panel only after every cell has been added.
		board.setPosition((panelWidth - board.getWidth()) / 2, (panelHeight - board.getHeight()) / 2);
		parent.attachChild(board);
	}
	
	private void addTitleBar() {
		d texture = activity
				.getTexture("title_image.png");

		// The title is 200 wide, centred on screen, with its top level with the panel's top.
		float x = (MainActivity.screenWidth - 200) / 2;
		float y = (MainActivity.screenHeight - this.panelHeight) / 2;
		i title = new i(activity, x, y, 200, 57);
		title.create(texture, 25, 20, 25, 20);
		
		k tr = activity.textureRegions.get(52);
		float tx = (200 - tr.getWidth()) / 2;
		float ty = (texture.getHeight() - tr.getHeight()) / 2;
		Sprite trs = new Sprite(tx, ty, tr, activity.getVertexBufferObjectManager());
		title.attachChild(trs);
		title.setScaleY(0.9f);
		this.attachChild(title);
	}
	
	
	@Override
	protected void close() {
		super.close();
		activity.runOnUpdateThread(new DialogCloseTask(this));
	}
	
	public void createBottomPane(Entity parent) {
		// Groups the strip's parts so they can be centred as one unit once their total width is
		// known.
		Entity node = new Entity(0, 0);
		
		k bottomPanel = activity.textureRegions.get(44);
		Sprite panel = new Sprite(0, 0,
				bottomPanel, activity.getVertexBufferObjectManager());
		panel.setScale(0.8f);
		node.attachChild(panel);
		
		k cbd = activity.textureRegions.get(67);
		Sprite cbdSprite = new Sprite(bottomPanel.getWidth(), 10, cbd,  activity.getVertexBufferObjectManager());	
		cbdSprite.setScale(0.4f);
		node.attachChild(cbdSprite);
		
		String text = String.valueOf(PlayerProfile.getInstance(activity).starCount);			
		// This local width adds up the strip's unscaled width and hides the dialog's field; a
		// 100-wide panel and a 60-wide icon put the text at 150, and a 40-wide number gives 190,
		// so posX = (350 - 190) / 2 = 80.
		float width = bottomPanel.getWidth();
		width += cbd.getWidth() - 10;
		
		// Star count is limited to 6 characters.
		Text bottomText = new Text(width, 16, activity.getFont(32), 
				text, 6, new TextOptions(HorizontalAlign.CENTER), this.activity.getVertexBufferObjectManager());	
		node.attachChild(bottomText);

		width += bottomText.getWidth();
		float posX = (this.panelWidth - width) / 2;
		// The strip's top sits 1.6 times its panel region's height above the panel's bottom edge.
		node.setPosition(posX, this.panelHeight - bottomPanel.getHeight() * 1.6f);
		parent.attachChild(node);
	}
}
