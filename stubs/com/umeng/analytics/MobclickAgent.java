// Stand-in for Umeng analytics, which is not here: the online params are the JSON file that the
// system property umeng.online names; the other calls are logged.
package com.umeng.analytics;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import com.umeng.analytics.onlineconfig.UmengOnlineConfigureListener;

import org.json.JSONObject;

import java.io.File;
import java.nio.file.Files;

public class MobclickAgent {
	static final String TAG = "MobclickAgent";
	private static UmengOnlineConfigureListener listener;

	/**
	 * Delivers the params to the listener set by then, as the real service answers later.
	 */
	public static void updateOnlineConfig(Context context) {
		String path = System.getProperty("umeng.online");
		// With no property or file the listener is never called, whereas Umeng fetches the params
		// from its servers.
		if (path == null || !new File(path).isFile()) {
			return;
		}
		try {
			final JSONObject data = new JSONObject(new String(Files.readAllBytes(new File(path).toPath()), "UTF-8"));
			new Handler(Looper.getMainLooper()).post(new Runnable() {
				@Override
				public void run() {
					if (listener != null) {
						listener.onDataReceived(data);
					}
				}
			});
		} catch (Exception e) {
			Log.w(TAG, "online params not read: " + e);
		}
	}

	public static void setOnlineConfigureListener(UmengOnlineConfigureListener onlineConfigureListener) {
		listener = onlineConfigureListener;
	}

	public static void setDebugMode(boolean debugMode) {
		Log.i(TAG, "setDebugMode " + debugMode);
	}

	public static void onError(Context context) {
		Log.i(TAG, "onError");
	}

	/**
	 * Only logs here; Umeng's onResume and onPause record session time for its statistics.
	 */
	public static void onResume(Context context) {
		Log.i(TAG, "onResume " + context);
	}

	public static void onPause(Context context) {
		Log.i(TAG, "onPause " + context);
	}

	public static void onKillProcess(Context context) {
		Log.i(TAG, "onKillProcess");
	}
}
