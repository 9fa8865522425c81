/*
 * Shows a banner through Qhad, which builds it and inserts it into the layout; the code then shows
 * ads and attaches a listener. Nothing is reused: each call requests a new banner and replaces the
 * stored one. Close, click and load failure each ask the layout to recheck its ad, and other
 * events are ignored. Any exception is discarded, and a bare checked Exception is thrown
 * unchecked.
 */
package com.callevex.banner;

import android.app.Activity;
import android.content.Context;

import com.callevex.promo.TrackingInfo;
import com.callevex.sdk.MyLinearLayout;
import com.callevex.sdk.MySDK;
import com.callevex.util.PChannel;
import com.qhad.ads.sdk.adcore.Qhad;
import com.qhad.ads.sdk.interfaces.IQhAdEventListener;
import com.qhad.ads.sdk.interfaces.IQhBannerAd;

public class MyJuxiao extends IBAds {

	private IQhBannerAd bannerAd = null;

	public static boolean isEffective(Activity activity) {
		return true;
	}

	@Override
	public void invalidateAd(Context context, MyLinearLayout layout) {
		invalidateJuxiao(context, layout);
	}

	public void invalidateJuxiao(final Context context, final MyLinearLayout layout) {
		try {
			TrackingInfo idModel = MySDK.getIdModel(PChannel.TAG_JX);
			// The context must be an Activity; otherwise the cast fails and the failure ends in
			// the catch.
			bannerAd = Qhad.showBanner(layout, (Activity) context, idModel.getAdId(), false);
			bannerAd.showAds((Activity) context);
			bannerAd.setAdEventListener(new IQhAdEventListener() {

				@Override
				public void onAdviewDismissedLandpage() {

				}

				@Override
				public void onAdviewClosed() {
					layout.invalidateCheckAd(context);
				}

				@Override
				public void onAdviewGotAdSucceed() {

				}

				@Override
				public void onAdviewClicked() {
					layout.invalidateCheckAd(context);
				}

				@Override
				public void onAdviewGotAdFail() {
					layout.invalidateCheckAd(context);
				}

				@Override
				public void onAdviewIntoLandpage() {

				}

				@Override
				public void onAdviewDestroyed() {

				}

				@Override
				public void onAdviewRendered() {

				}
			});
			layout.invalidate();
		} catch (Exception e) {
			throw MyJuxiao.<RuntimeException>throwUnchecked(new Exception());
		}
	}

	// Throws a checked exception without declaring it
	@SuppressWarnings("unchecked")
	private static <T extends Throwable> RuntimeException throwUnchecked(Throwable thrown) throws T {
		throw (T) thrown;
	}
}
