/*
 * Shows a Baidu banner in the given layout, building the AdView once and reusing it on later
 * calls. The first call reads the Baidu ids from the SDK, sets the SDK-wide values and attaches a
 * listener. A click or a failure asks the layout to recheck its ad and then removes the listener,
 * so each view reports at most one such event.
 */
package com.callevex.banner;

import android.app.Activity;
import android.content.Context;
import android.view.ViewGroup;

import com.baidu.mobads.AdSettings;
import com.baidu.mobads.AdView;
import com.baidu.mobads.AdViewListener;
import com.callevex.promo.TrackingInfo;
import com.callevex.sdk.MyLinearLayout;
import com.callevex.sdk.MySDK;
import com.callevex.util.PChannel;

import org.json.JSONObject;

public class MyBdMobAds extends IBAds {
	AdView adView;

	/**
	 * Reports this network as usable for any activity.
	 */
	public static boolean isEffective(Activity activity) {
		return true;
	}

	@Override
	public void invalidateAd(Context context, MyLinearLayout layout) {
		invalidateBd(context, layout);
	}

	public void invalidateBd(final Context context, final MyLinearLayout layout) {
		// Creation happens once per instance; later calls go straight to moving the same view into
		// the layout.
		if (adView == null) {
			TrackingInfo idModel = MySDK.getIdModel(PChannel.TAG_BAIDU);
			AdView.setAppSid(context, idModel.getAppId());
			AdView.setAppSec(context, idModel.getAppId());
			AdSettings.setKey(new String[] { "baidu", "china" });
			adView = new AdView(context, idModel.getAdId());
			adView.setListener(new AdViewListener() {
				@Override
				public void onAdClose(JSONObject arg0) {
				}

				@Override
				public void onAdClick(JSONObject arg0) {
					layout.invalidateCheckAd(context);
					adView.setListener(null);
				}

				@Override
				public void onAdFailed(String arg0) {
					layout.invalidateCheckAd(context);
					adView.setListener(null);
				}

				@Override
				public void onAdReady(AdView arg0) {
				}

				@Override
				public void onAdShow(JSONObject arg0) {
				}

				@Override
				public void onAdSwitch() {
				}
			});
		}
		// This runs on every call, including reuse, so a view that still has a parent is taken out
		// first.
		if (adView.getParent() != null)
			((ViewGroup) adView.getParent()).removeView(adView);
		layout.addView(adView);
		layout.invalidate();
	}
}
