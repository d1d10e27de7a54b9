/*
 * Starts the game: onCreate sets the UI language from the device locale, measures every image in
 * the gfx assets, reads the reward table in levels.txt, then opens a LevelUpDialog on the one main
 * scene. The dialog field holds the open dialog. Both dialogs report to onResult, which stores the
 * result and clears that field, and only then does the menu key open a SettingsDialog.
 */
package com.norvavan.stars;

import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.util.SparseArray;
import android.view.KeyEvent;
import com.norvavan.ui.dialog.BaseDialog;
import com.norvavan.ui.dialog.LevelUpDialog;
import com.norvavan.ui.dialog.ResultCallback;
import com.norvavan.ui.dialog.SettingsDialog;
import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Locale;
import java.util.Scanner;
import org.andengine.c.e.f;
import org.andengine.d.a.a.a.a.a.k;
import org.andengine.entity.scene.Scene;
import org.andengine.opengl.font.Font;
import org.andengine.ui.activity.BaseGameActivity;

public class MainActivity extends BaseGameActivity implements ResultCallback {
	public static int screenWidth = 480;
	public static int screenHeight = 800;

	public final SparseArray<k> textureRegions = new SparseArray<>();
	private final HashMap<String, k> textures = new HashMap<>();
	private final ArrayList<ExpConf> levels = new ArrayList<>();
	private final f camera = new f(0, 0, screenWidth, screenHeight);
	private final Scene scene = new ScreenMain();
	private BaseDialog dialog;
	public Object result;

	public static class ExpConf {
		public int reward;
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		Language.current = Locale.getDefault().getLanguage().equals("zh") ? "Chinese" : "English";
		try {
			// gfx/<n>.png is texture region n; the other images are textures.
			BitmapFactory.Options bounds = new BitmapFactory.Options();
			// Only the size is decoded: decodeStream fills outWidth and outHeight without
			// allocating pixels, and each pass of the loop overwrites them before they are read.
			bounds.inJustDecodeBounds = true;
			for (String name : getAssets().list("gfx")) {
				BitmapFactory.decodeStream(getAssets().open("gfx/" + name), null, bounds);
				k region = new k(bounds.outWidth, bounds.outHeight);
				// Names that start with a digit are keyed by number, e.g. 17.png as 17; a name
				// like 3a.png makes parseInt throw a NumberFormatException that is not caught
				// here.
				if (Character.isDigit(name.charAt(0))) {
					textureRegions.put(Integer.parseInt(name.replace(".png", "")), region);
				} else {
					textures.put(name, region);
				}
			}
			// levels.txt: line n is the reward of level n.
			Scanner table = new Scanner(getAssets().open("levels.txt"));
			// Reads whitespace-separated integers up to the first token that is not an integer, so
			// index i holds the reward of level i + 1.
			while (table.hasNextInt()) {
				ExpConf level = new ExpConf();
				level.reward = table.nextInt();
				levels.add(level);
			}
		} catch (IOException e) {
			throw new RuntimeException(e);
		}
		dialog = new LevelUpDialog(this, camera, 0, 0, this);
	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		if (keyCode == KeyEvent.KEYCODE_MENU && dialog == null) {
			dialog = new SettingsDialog(this, camera, 0, 0, this);
			return true;
		}
		return super.onKeyDown(keyCode, event);
	}

	@Override
	public void onResult(Object result) {
		this.result = result;
		dialog = null;
	}

	public Scene getDirScene() {
		return scene;
	}

	public k getTexture(String name) {
		return textures.get(name);
	}

	public Font getFont(int size) {
		return new Font(size);
	}

	/**
	 * Levels count from 1: level 3 reads index 2, while level 0 or a level past the table throws
	 * IndexOutOfBoundsException.
	 */
	public ExpConf getExpConf(int level) {
		return levels.get(level - 1);
	}
}
