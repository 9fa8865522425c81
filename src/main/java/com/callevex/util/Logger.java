/*
 * Writes at info level; a null or empty tag becomes "callevex".
 */
package com.callevex.util;

import android.util.Log;

public class Logger {
	public static void log(String tag, String msg) {
		Log.i(tag == null || tag.length() == 0 ? "callevex" : tag, msg);
	}
}
