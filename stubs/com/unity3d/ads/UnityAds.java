// Stand-in for Unity Ads, which is not here: no ad is served, so every show reports an error.
package com.unity3d.ads;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

public class UnityAds {
	public enum FinishState { ERROR, SKIPPED, COMPLETED }

	public enum UnityAdsError { SHOW_ERROR }

	private static IUnityAdsListener listener;
	private static boolean ready;

	public static void setDebugMode(boolean debugMode) {
	}

	public static void initialize(Activity activity, String gameId, IUnityAdsListener unityAdsListener) {
		listener = unityAdsListener;
		// Ready at once, and onUnityAdsReady is never called, whereas Unity Ads becomes ready only
		// after its ads load.
		ready = true;
	}

	public static void setListener(IUnityAdsListener unityAdsListener) {
		listener = unityAdsListener;
	}

	public static boolean isReady() {
		return ready;
	}

	public static void show(Activity activity) {
		new Handler(Looper.getMainLooper()).post(new Runnable() {
			@Override
			public void run() {
				listener.onUnityAdsError(UnityAdsError.SHOW_ERROR, "no ad is served here");
			}
		});
	}
}
