/*
 * A banner slot that walks the configured banner order. Each call to invalidateCheckAd starts the
 * next network whose tag is known and whose isEffective check passes; that network calls back when
 * it has no ad. Once the order is used up, the offer banner is added if offers exist, and later
 * calls do nothing.
 */
package com.callevex.sdk;

import android.app.Activity;
import android.content.Context;
import android.widget.RelativeLayout;

import com.callevex.action.AdBanner;
import com.callevex.banner.IBAds;
import com.callevex.banner.MyBdMobAds;
import com.callevex.banner.MyFacebook;
import com.callevex.banner.MyGdt;
import com.callevex.banner.MyGoogle;
import com.callevex.banner.MyJuxiao;
import com.callevex.banner.MyXiaomi;
import com.callevex.util.PChannel;

import org.json.JSONArray;

/**
 * Banner slot: tries the networks of the banner order one after another, each time the last one
 * had no ad, and ends on the own offer banner.
 */
public class MyLinearLayout extends RelativeLayout {
	AdBannerType adBannerType;
	/** Index in the banner order of the next network to try. */
	int next = 0;

	public MyLinearLayout(Context context) {
		super(context);
	}

	public void setAdBannerType(AdBannerType adBannerType) {
		this.adBannerType = adBannerType;
	}

	public int getRuleType() {
		return ALIGN_PARENT_BOTTOM;
	}

	@Override
	protected void onAttachedToWindow() {
		super.onAttachedToWindow();
		// Only the first attach starts the walk; a detach and re-attach leaves the current banner
		// as it is.
		if (next == 0) {
			invalidateCheckAd(getContext());
		}
	}

	public void invalidateCheckAd(Context context) {
		JSONArray order = Configure.getBannerOrder(context);
		// After the offer step, next is the order length plus one, which marks the slot as
		// finished.
		if (next > order.length()) {
			return;
		}
		removeAllViews();
		while (next < order.length()) {
			// next moves past every tag tried, whether or not it yields a network. The cast
			// requires the context to be an Activity.
			IBAds ads = effectiveAds(order.optString(next++), (Activity) context);
			if (ads != null) {
				ads.invalidateAd(context, this);
				return;
			}
		}
		next++;
		if (Configure.getOfferAds(context).size() > 0) {
			addView(new AdBanner(context, adBannerType).getView());
		}
	}

	private static IBAds effectiveAds(String tag, Activity activity) {
		if (PChannel.TAG_GOOGLE.equals(tag) && MyGoogle.isEffective(activity))
			return new MyGoogle();
		if (PChannel.TAG_FB.equals(tag) && MyFacebook.isEffective(activity))
			return new MyFacebook();
		if (PChannel.TAG_GDT.equals(tag) && MyGdt.isEffective(activity))
			return new MyGdt();
		if (PChannel.TAG_BAIDU.equals(tag) && MyBdMobAds.isEffective(activity))
			return new MyBdMobAds();
		if (PChannel.TAG_JX.equals(tag) && MyJuxiao.isEffective(activity))
			return new MyJuxiao();
		if (PChannel.TAG_MI.equals(tag) && MyXiaomi.isEffective(activity))
			return new MyXiaomi();
		return null;
	}
}
