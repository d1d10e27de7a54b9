/*
 * Static helpers over one private SharedPreferences file named stars; an unset boolean reads as
 * false, and putBoolean writes with apply.
 */
package com.norvavan.ui.util;

import android.content.Context;
import android.content.SharedPreferences;

public class Prefs {
	public static SharedPreferences get(Context context) {
		return context.getSharedPreferences("stars", Context.MODE_PRIVATE);
	}

	public static boolean getBoolean(Context context, String key) {
		return get(context).getBoolean(key, false);
	}

	public static void putBoolean(Context context, String key, boolean value) {
		get(context).edit().putBoolean(key, value).apply();
	}
}
