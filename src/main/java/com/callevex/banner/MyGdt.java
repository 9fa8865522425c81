/*
 * Shows a Tencent GDT banner that is created once from the GDT app and ad ids and then reused.
 * Each call sets a refresh interval and a new listener, starts a load, and adds the banner back
 * with full width and the layout's rule. A click or a no-ad result asks the layout to recheck and
 * removes the listener. Exceptions are printed and replaced by a bare checked Exception thrown
 * unchecked.
 */
package com.callevex.banner;

import android.app.Activity;
import android.content.Context;
import android.widget.RelativeLayout;

import com.callevex.promo.TrackingInfo;
import com.callevex.sdk.Configure;
import com.callevex.sdk.MyLinearLayout;
import com.callevex.sdk.MySDK;
import com.callevex.util.PChannel;
import com.qq.e.ads.banner.ADSize;
import com.qq.e.ads.banner.AbstractBannerADListener;
import com.qq.e.ads.banner.BannerView;

public class MyGdt extends IBAds {
	BannerView bannerView;

	/**
	 * Usable only where Configure reports QQ support.
	 */
	public static boolean isEffective(Activity activity) {
		return Configure.isSupportQQ(activity);
	}

	@Override
	public void invalidateAd(Context context, MyLinearLayout layout) {
		invalidateGdt(context, layout);
	}

	public void invalidateGdt(final Context context, final MyLinearLayout layout) {
		try {
			if (bannerView == null) {
				TrackingInfo idModel = MySDK.getIdModel(PChannel.TAG_GDT);
				// A context that is not an Activity fails this cast, and the failure ends in the
				// catch below.
				bannerView = new BannerView((Activity) context, ADSize.BANNER, idModel.getAppId(), idModel.getAdId());
			}
			// Taking the reused banner out of this layout first keeps the later addView from
			// finding it already attached here.
			layout.removeView(bannerView);
			// The banner is full width and natural height, placed by the layout's rule.
			RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT,
					RelativeLayout.LayoutParams.WRAP_CONTENT);
			params.addRule(layout.getRuleType());
			bannerView.setRefresh(31);
			bannerView.setADListener(new AbstractBannerADListener() {
				@Override
				public void onADClicked() {
					super.onADClicked();
					bannerView.setADListener(null);
					layout.invalidateCheckAd(context);
				}

				@Override
				public void onADReceiv() {
				}

				@Override
				public void onNoAD(int code) {
					layout.invalidateCheckAd(context);
					bannerView.setADListener(null);
				}
			});
			bannerView.loadAD();
			layout.addView(bannerView, params);
			layout.invalidate();
		} catch (Exception e) {
			e.printStackTrace();
			throw MyGdt.<RuntimeException>throwUnchecked(new Exception());
		}
	}

	// Throws a checked exception without declaring it
	@SuppressWarnings("unchecked")
	private static <T extends Throwable> RuntimeException throwUnchecked(Throwable thrown) throws T {
		throw (T) thrown;
	}
}
