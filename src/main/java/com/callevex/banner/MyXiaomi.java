/*
 * Shows a Xiaomi H5 banner in two asynchronous steps. It first requests ad info, then builds a
 * view from the first result at the layout's current width. Once created, that view replaces
 * everything in the layout. A failure at either step, or an exception while requesting, asks the
 * layout to recheck. An error while building also clears the layout first. A new H5BannerAd is
 * made on every call.
 */
package com.callevex.banner;

import android.app.Activity;
import android.content.Context;
import android.util.Log;
import android.view.View;

import com.callevex.promo.TrackingInfo;
import com.callevex.sdk.MyLinearLayout;
import com.callevex.sdk.MySDK;
import com.callevex.util.PChannel;
import com.xiaomi.ad.AdInfoResponse;
import com.xiaomi.ad.AdListener;
import com.xiaomi.ad.NativeAdNetworkListener;
import com.xiaomi.ad.common.pojo.AdError;
import com.xiaomi.ad.common.pojo.AdEvent;
import com.xiaomi.ad.webView.H5BannerAd;

import java.util.List;

public class MyXiaomi extends IBAds {
	H5BannerAd bannerAd = null;
	static String logTag = MyXiaomi.class.getSimpleName();

	public static boolean isEffective(Activity activity) {
		return true;
	}

	@Override
	public void invalidateAd(Context context, MyLinearLayout layout) {
		invalidateXiaomi(context, layout);
	}

	private void invalidateXiaomi(final Context context, final MyLinearLayout layout) {
		try {
			bannerAd = new H5BannerAd(context);
			TrackingInfo idModel = MySDK.getIdModel(PChannel.TAG_MI);
			bannerAd.requestAd(idModel.getAdId(), 1, new NativeAdNetworkListener() {

				@Override
				public void onNativeInfoSuccess(List response) {
					// Only the first entry is used; an empty list makes get(0) throw.
					AdInfoResponse adInfoResponse = (AdInfoResponse) response.get(0);
					// getWidth returns zero if the layout has not been laid out yet.
					bannerAd.buildViewAync(adInfoResponse, layout.getWidth(), new AdListener() {

						@Override
						public void onAdError(AdError error) {
							layout.removeAllViews();
							layout.invalidateCheckAd(context);
						}

						@Override
						public void onAdEvent(AdEvent event) {
							// Event types 1, 2 and 0 are only logged, as a click, a close-button
							// tap and a show.
							if (event.mType == 1) {
								Log.i(logTag, "ad has been clicked!");
							} else if (event.mType == 2) {
								Log.i(logTag, "x button has been clicked!");
							} else if (event.mType == 0) {
								Log.i(logTag, "ad has been showed!");
							}
						}

						@Override
						public void onAdLoaded() {

						}

						@Override
						public void onViewCreated(View view) {
							Log.i(logTag, "onViewCreated");
							layout.removeAllViews();
							layout.addView(view);
						}
					});
				}

				@Override
				public void onNativeInfoFail(AdError error) {
					Log.i(logTag, "======xiaomi fail:" + error);
					layout.invalidateCheckAd(context);
				}
			});

		} catch (Exception e) {
			// Errors raised while requesting are printed, and the layout is asked to recheck.
			e.printStackTrace();
			layout.invalidateCheckAd(context);
		}
	}
}
