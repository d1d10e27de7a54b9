/*
 * Holds the player's level and star count, read from the shared preferences with defaults 1 and 0.
 * Callers change the public fields and then call save.
 */
package com.norvavan.ui.data;

import android.content.Context;
import android.content.SharedPreferences;
import com.norvavan.ui.util.Prefs;

public class PlayerProfile {
	private static PlayerProfile instance;
	private final SharedPreferences prefs;
	public int level;
	public int starCount;

	private PlayerProfile(SharedPreferences prefs) {
		this.prefs = prefs;
		level = prefs.getInt("level", 1);
		starCount = prefs.getInt("starCount", 0);
	}

	// One profile per application; a new start of the application reads it again.
	public static PlayerProfile getInstance(Context context) {
		SharedPreferences prefs = Prefs.get(context);
		if (instance == null || instance.prefs != prefs) {
			instance = new PlayerProfile(prefs);
		}
		return instance;
	}

	public void save() {
		// Both keys go in one edit; apply writes in the background, and the cached fields already
		// hold the new values.
		prefs.edit().putInt("level", level).putInt("starCount", starCount).apply();
	}
}
