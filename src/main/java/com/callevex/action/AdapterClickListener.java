/*
 * Turns a click on an offer row into an SDK action. It wraps the offer and its getValidType result
 * in a PromoBase and hands that to MySDK.toAction with the list view's context.
 */
package com.callevex.action;

import android.view.View;

import com.callevex.promo.PromoBase;
import com.callevex.promo.PromoItem;
import com.callevex.sdk.MySDK;

class AdapterClickListener implements View.OnClickListener {
	final AdListAdapter adapter;
	private final PromoItem offer;

	AdapterClickListener(AdListAdapter adapter, PromoItem offer) {
		this.adapter=adapter;
		this.offer = offer;
	}

	@Override
	public void onClick(View v) {
		PromoBase info = new PromoBase();
		info.type = offer.getValidType();
		info.item = offer;
		MySDK.getSDK().toAction(adapter.listView.context, info);
	}
}
