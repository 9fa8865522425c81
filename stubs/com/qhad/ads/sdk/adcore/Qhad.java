// Stand-in for the Qihoo ad SDK, which is not here: no ad is served, so every banner fails to load.
package com.qhad.ads.sdk.adcore;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.view.ViewGroup;

import com.qhad.ads.sdk.interfaces.IQhAdEventListener;
import com.qhad.ads.sdk.interfaces.IQhBannerAd;

public class Qhad {
	public static IQhBannerAd showBanner(ViewGroup container, Activity activity, String adSpaceId, boolean test) {
		return new IQhBannerAd() {
			IQhAdEventListener listener;

			@Override
			public void setAdEventListener(IQhAdEventListener adEventListener) {
				listener = adEventListener;
			}

			/**
			 * The failure is posted, so a listener set after this call hears it.
			 */
			@Override
			public void showAds(Activity activity) {
				new Handler(Looper.getMainLooper()).post(new Runnable() {
					@Override
					public void run() {
						if (listener != null) {
							listener.onAdviewGotAdFail();
						}
					}
				});
			}
		};
	}
}
