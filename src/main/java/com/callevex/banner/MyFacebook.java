/*
 * Shows a Facebook banner at the bottom centre of a new FrameLayout that each call adds to the
 * layout. The AdView is kept between calls and moved into the new frame. On a load error the
 * layout is asked to recheck, and the view is destroyed and cleared so the next call builds a new
 * one. Setup exceptions are printed and replaced by a bare checked Exception thrown unchecked.
 */
package com.callevex.banner;

import android.app.Activity;
import android.content.Context;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.AdListener;
import com.facebook.ads.AdSize;
import com.facebook.ads.AdView;
import com.callevex.promo.TrackingInfo;
import com.callevex.sdk.MyLinearLayout;
import com.callevex.sdk.MySDK;
import com.callevex.util.PChannel;

public class MyFacebook extends IBAds {
	AdView adView;

	public static boolean isEffective(Activity activity) {
		return true;
	}

	@Override
	public void invalidateAd(Context context, MyLinearLayout layout) {
		invalidateFacebook(context, layout);
	}

	private void invalidateFacebook(final Context context, final MyLinearLayout layout) {
		try {
			// The new frame is added before any old frame is removed.
			FrameLayout fl = new FrameLayout(context);
			FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.WRAP_CONTENT);
			params.gravity = Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL;
			layout.addView(fl, params);
			// A reused AdView is added to the new frame, so it is taken out of the previous one,
			// and that empty frame out of its layout.
			if (adView != null && adView.getParent() != null) {
				ViewGroup frame = (ViewGroup) adView.getParent();
				frame.removeView(adView);
				if (frame.getParent() != null)
					((ViewGroup) frame.getParent()).removeView(frame);
			}
			if (adView == null) {
				TrackingInfo idModel = MySDK.getIdModel(PChannel.TAG_FB);
				adView = new AdView(context, idModel.getAdId(), AdSize.BANNER_HEIGHT_50);
			}
			fl.addView(adView);
			// The listener is replaced on each call, so an error uses the latest layout and
			// context.
			adView.setAdListener(new AdListener() {
				@Override
				public void onError(Ad arg0, AdError arg1) {
					layout.invalidateCheckAd(context);
					adView.setAdListener(null);
					try {
						adView.destroy();
						adView = null;
					} catch (Exception e) {
					}
				}

				@Override
				public void onAdClicked(Ad arg0) {
				}

				@Override
				public void onAdLoaded(Ad arg0) {
				}
			});
			adView.loadAd();
		} catch (Exception e) {
			e.printStackTrace();
			throw MyFacebook.<RuntimeException>throwUnchecked(new Exception());
		}
	}

	// Throws a checked exception without declaring it
	@SuppressWarnings("unchecked")
	private static <T extends Throwable> RuntimeException throwUnchecked(Throwable thrown) throws T {
		// Generic erasure makes this cast a no-op at run time, so the checked exception escapes
		// unchanged.
		throw (T) thrown;
	}
}
