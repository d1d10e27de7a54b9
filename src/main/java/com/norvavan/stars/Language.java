package com.norvavan.stars;

public class Language {
	// "English" or "Chinese", set at start from the device locale.
	public static String current = "English";
}
