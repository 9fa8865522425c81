/*
 * Handles clicks on any banner icon, with one instance per icon sharing the banner's offer list.
 * The icon's Integer tag picks the offer. The offer is wrapped with its valid type in a PromoBase
 * and passed to MySDK.toAction, then the banner's ClickHandler, if set, is notified.
 */
package com.callevex.action;

import android.view.View;

import com.callevex.promo.PromoBase;
import com.callevex.promo.PromoItem;
import com.callevex.sdk.MySDK;

import java.util.List;

class BannerItemClickListener implements View.OnClickListener {
	private final List<PromoItem> offers;
	final AdBanner banner;

	BannerItemClickListener(AdBanner banner, List<PromoItem> offers) {
		this.banner = banner;
		this.offers = offers;
	}

	@Override
	public void onClick(View v) {
		PromoBase info = new PromoBase();
		// The tag is the slot index set by AdBanner, which equals the offer's position in this
		// same list.
		int index = ((Integer) v.getTag()).intValue();
		info.type = offers.get(index).getValidType();
		info.item = offers.get(index);
		MySDK.getSDK().toAction(banner.context, info);
		if (banner.clickHandler != null) {
			banner.clickHandler.clickHandler();
		}
	}
}
