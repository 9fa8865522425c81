/*
 * Shows an AdMob banner in the layout at full width, placed by the layout's rule. The AdView, its
 * ad unit, size, first load and listener are set up only on the first call. Later calls just move
 * the cached view, so no new request is made. A load failure, or any exception during setup, asks
 * the layout to recheck its ad. In the exception case the error is printed first, and a bare
 * checked Exception is then thrown unchecked.
 */
package com.callevex.banner;

import android.app.Activity;
import android.content.Context;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.callevex.sdk.Configure;
import com.callevex.sdk.MyLinearLayout;
import com.callevex.sdk.MySDK;
import com.callevex.util.PChannel;

public class MyGoogle extends IBAds {
	AdView adView;

	/**
	 * Usable only where Configure reports Google ad support.
	 */
	public static boolean isEffective(Activity activity) {
		return Configure.isSupportGoogleAd(activity);
	}

	@Override
	public void invalidateAd(Context context, MyLinearLayout layout) {
		invalidateGoogle(context, layout);
	}

	public void invalidateGoogle(final Context context, final MyLinearLayout layout) {
		try {
			RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT,
					RelativeLayout.LayoutParams.WRAP_CONTENT);
			params.addRule(layout.getRuleType());
			if (adView == null) {
				adView = new AdView(context);
				adView.setAdUnitId(MySDK.getIdModel(PChannel.TAG_GOOGLE).getAdId());
				adView.setAdSize(AdSize.BANNER);
				AdRequest adRequest = new AdRequest.Builder().build();
				// The listener is attached after loadAd and is never cleared, so every later load
				// failure of this view triggers a recheck.
				adView.loadAd(adRequest);
				adView.setAdListener(new AdListener() {
					@Override
					public void onAdFailedToLoad(int errorCode) {
						super.onAdFailedToLoad(errorCode);
						layout.invalidateCheckAd(context);
					}
				});
			}
			// A cached view still in an earlier layout is taken out before it is added again.
			if (adView.getParent() != null)
				((ViewGroup) adView.getParent()).removeView(adView);
			layout.addView(adView, params);
			layout.invalidate();
		} catch (Exception e) {
			e.printStackTrace();
			layout.invalidateCheckAd(context);
			throw MyGoogle.<RuntimeException>throwUnchecked(new Exception());
		}
	}

	// Throws a checked exception without declaring it
	@SuppressWarnings("unchecked")
	private static <T extends Throwable> RuntimeException throwUnchecked(Throwable thrown) throws T {
		throw (T) thrown;
	}
}
