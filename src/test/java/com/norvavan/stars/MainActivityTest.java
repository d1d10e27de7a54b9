/*
 * Robolectric tests that start MainActivity, which reads its gfx and levels.txt assets, and drive
 * its dialogs by calling touch handlers directly. The helpers find entities by exact class, join
 * the texts in a subtree, tap only registered touch areas and run posted main-looper tasks, so
 * that a closed dialog leaves the scene. Each launch makes a new activity, but the preferences and
 * the cached player profile carry over between launches within a test.
 */
package com.norvavan.stars;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.KeyEvent;
import android.view.MotionEvent;
import com.norvavan.ui.data.PlayerProfile;
import com.norvavan.ui.dialog.*;
import com.norvavan.ui.util.Prefs;
import org.andengine.entity.Entity;
import org.andengine.entity.sprite.Sprite;
import org.andengine.entity.text.Text;
import org.andengine.input.touch.TouchEvent;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
	private MainActivity activity;

	private Entity launch() {
		activity = Robolectric.setupActivity(MainActivity.class);
		return activity.getDirScene();
	}

	private <T> T find(Class<T> type, Entity root) {
		for (Entity child : root.children) {
			// Depth-first with an exact class match, so a subclass is never returned, e.g.
			// CloseButton never finds an UpgradeButton; gives null when nothing matches.
			T found = child.getClass() == type ? type.cast(child) : find(type, child);
			if (found != null) {
				return found;
			}
		}
		return null;
	}

	private String texts(Entity root) {
		// Each Text adds its string and a bar in tree order, e.g. the texts 5 and OFF give
		// "5|OFF|".
		String all = root instanceof Text ? ((Text) root).getText() + "|" : "";
		for (Entity child : root.children) {
			all += texts(child);
		}
		return all;
	}

	// What the engine does with a tap on a registered touch area.
	private <T> T tap(Class<T> type) {
		Sprite area = (Sprite) find(type, activity.getDirScene());
		// Fails when the sprite is not a registered touch area, e.g. a button of a dialog that has
		// been closed.
		assertTrue(activity.getDirScene().touchAreas.contains(area));
		// Only ACTION_UP is sent; the handlers shown ignore the coordinates.
		area.onAreaTouched(new TouchEvent(MotionEvent.ACTION_UP), 0, 0);
		return type.cast(area);
	}

	private SettingsDialog menu() {
		activity.onKeyDown(KeyEvent.KEYCODE_MENU, null);
		return find(SettingsDialog.class, activity.getDirScene());
	}

	private void idle() {
		// Runs the tasks posted to the main looper; until then, a closed dialog stays attached to
		// the scene.
		shadowOf(Looper.getMainLooper()).idle();
	}

	@Test
	public void launchShowsTheMainScreenWithArtAndLevels() {
		assertTrue(launch() instanceof ScreenMain);
		assertEquals(80, activity.textureRegions.get(17).getWidth(), 0);
		assertEquals(57, activity.getTexture("title_image.png").getHeight(), 0);
		// Level 3 reads the third integer of levels.txt.
		assertEquals(20, activity.getExpConf(3).reward);
		assertNotNull(find(LevelUpDialog.class, activity.getDirScene()));
	}

	@Test
	public void levelUpDialogShowsTheLevelAndTheNextReward() {
		assertTrue(texts(launch()).contains("Local:|1| Reward:|+5|Next:|3| Reward:|+20|"));
		assertSame(activity.textureRegions.get(69), find(Sprite.class, find(UpgradeButton.class, activity.getDirScene())).region);
		// Not saved, so the next launch can show level 2 only through the profile that getInstance
		// caches.
		PlayerProfile.getInstance(activity).level = 2;
		assertTrue(texts(launch()).contains("Local:|2| Reward:|+0|Next:|3|"));
		assertSame(activity.textureRegions.get(78), find(Sprite.class, find(UpgradeButton.class, activity.getDirScene())).region);
	}

	@Test
	public void upgradeButtonCollectsTheReward() {
		Entity scene = launch();
		assertSame(tap(UpgradeButton.class), activity.result);
		// The starting 0 stars plus the level 1 reward of 5.
		assertEquals(5, Prefs.get(activity).getInt("starCount", 0));
		// close unregistered the dialog's only touch area, yet the dialog stays in the scene until
		// idle runs.
		assertTrue(activity.getDirScene().touchAreas.isEmpty());
		assertNotNull(find(LevelUpDialog.class, scene));
		idle();
		assertNull(find(LevelUpDialog.class, scene));
		// At level 2 the reward is 0, so the count stays at 5.
		PlayerProfile.getInstance(activity).level = 2;
		launch();
		tap(UpgradeButton.class);
		assertEquals(5, PlayerProfile.getInstance(activity).starCount);
	}

	@Test
	public void menuOpensSettingsOnceNoDialogIsOpen() {
		launch();
		// The LevelUpDialog is still open, so the menu key opens nothing.
		assertNull(menu());
		tap(UpgradeButton.class);
		SettingsDialog dialog = menu();
		// Star count 5, and music OFF because STAR_MUSIC is unset.
		assertEquals("5|OFF|", texts(dialog));
		assertEquals(3, find(org.andengine.c.a.k.class, dialog).children.size());
		// The close button sits at x 365.
		assertEquals(415, find(CloseButton.class, dialog).x + 50, 0);
	}

	@Test
	public void musicSwitchFlipsAndStoresTheSetting() {
		launch();
		tap(UpgradeButton.class);
		SettingsDialog dialog = menu();
		assertEquals(36, tap(MusicToggleButton.class).children.get(0).x, 0);
		assertEquals("5|ON|", texts(dialog));
		assertTrue(Prefs.getBoolean(activity, "STAR_MUSIC"));
		tap(CloseButton.class);
		idle();
		// A new settings dialog built after the close shows the stored ON state.
		assertEquals("5|ON|", texts(menu()));
	}

	@Test
	public void optionBoardCellsToastOrReportTheirPick() {
		launch();
		tap(UpgradeButton.class);
		menu();
		tap(BoardCellFrame.class);
		assertEquals("Coming soon!", ShadowToast.getTextOfLatestToast());
		// The locked cell changes no result, so the upgrade button's result remains.
		assertTrue(activity.result instanceof UpgradeButton);
		assertSame(tap(BoardCellBackground.class), activity.result);
		assertTrue(activity.getDirScene().touchAreas.isEmpty());
		idle();
		menu();
		assertSame(tap(BoardCellExtra.class), activity.result);
	}

	@Test
	public void closeButtonClosesTheSettingsUntilMenuAgain() {
		Entity scene = launch();
		tap(UpgradeButton.class);
		idle();
		menu();
		assertSame(tap(CloseButton.class), activity.result);
		assertNotNull(find(SettingsDialog.class, scene));
		idle();
		assertNull(find(SettingsDialog.class, scene));
		assertNotNull(menu());
	}

	@Test
	@Config(qualifiers = "zh")
	public void chineseLocaleWordsBothDialogsInChinese() {
		assertTrue(texts(launch()).contains("当前等级:|1|  奖励:|+5|"));
		tap(UpgradeButton.class);
		SettingsDialog dialog = menu();
		tap(MusicToggleButton.class);
		assertEquals("5|开|", texts(dialog));
		tap(BoardCellFrame.class);
		assertEquals("敬请期待!", ShadowToast.getTextOfLatestToast());
	}
}
