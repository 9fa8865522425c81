// Stand-in for Baidu Mobile Ads, which are not here: no ad is served, so the load that starts with
// the view fails.
package com.baidu.mobads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.View;

public class AdView extends View {
	private AdViewListener listener;

	public AdView(Context context, String adPlaceId) {
		super(context);
		new Handler(Looper.getMainLooper()).post(new Runnable() {
			@Override
			public void run() {
				if (listener != null) {
					listener.onAdFailed("no ad");
				}
			}
		});
	}

	public static void setAppSid(Context context, String appSid) {
	}

	public static void setAppSec(Context context, String appSec) {
	}

	public void setListener(AdViewListener adViewListener) {
		listener = adViewListener;
	}
}
