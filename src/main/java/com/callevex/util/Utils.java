/*
 * Looks resources up by name and type through getIdentifier, which returns 0 when no resource
 * matches.
 */
package com.callevex.util;

import android.content.Context;

/**
 * Resources are looked up by name in the app's package, so the SDK needs no R class of its own.
 */
public class Utils {
	public static int getResId(Context context, String name, String type) {
		return context.getResources().getIdentifier(name, type, context.getPackageName());
	}

	public static int getDimenId(Context context, String name) {
		return getResId(context, name, "dimen");
	}

	public static int getStyleId(Context context, String name) {
		return getResId(context, name, "style");
	}

	/**
	 * Whether the class is bundled in this build.
	 */
	public static boolean hasClass(String name) {
		try {
			// forName also initializes the class, so its static initializers run when the check
			// succeeds.
			Class.forName(name);
			return true;
		} catch (ClassNotFoundException e) {
			return false;
		}
	}
}
