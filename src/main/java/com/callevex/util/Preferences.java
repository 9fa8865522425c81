/*
 * Every SDK value lives in the private "callevex" preferences file. Ints default to 0, and writes
 * use commit, so they are on disk when setInt returns.
 */
package com.callevex.util;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * The SDK's values, all in one preferences file.
 */
public class Preferences {
	public static SharedPreferences get(Context context) {
		return context.getSharedPreferences("callevex", Context.MODE_PRIVATE);
	}

	public static int getInt(Context context, String key) {
		return get(context).getInt(key, 0);
	}

	public static void setInt(Context context, String key, int value) {
		get(context).edit().putInt(key, value).commit();
	}
}
