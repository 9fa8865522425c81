// Stand-in for the Xiaomi ad SDK, which is not here: no ad is served, so every request fails.
package com.xiaomi.ad.webView;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.xiaomi.ad.AdInfoResponse;
import com.xiaomi.ad.AdListener;
import com.xiaomi.ad.NativeAdNetworkListener;
import com.xiaomi.ad.common.pojo.AdError;

public class H5BannerAd {
	public H5BannerAd(Context context) {
	}

	public void requestAd(String positionId, int count, final NativeAdNetworkListener listener) {
		new Handler(Looper.getMainLooper()).post(new Runnable() {
			@Override
			public void run() {
				listener.onNativeInfoFail(AdError.NO_AD);
			}
		});
	}

	/**
	 * Never reached here: no request succeeds.
	 */
	public void buildViewAync(AdInfoResponse response, int width, AdListener listener) {
	}
}
