/*
 * Handles a tap on a promoted item. It wraps that item and its valid type in a new PromoBase and
 * passes it to the SDK's action entry point with the owner's context.
 */
package com.callevex.action;

import android.view.View;

import com.callevex.promo.PromoBase;
import com.callevex.promo.PromoItem;
import com.callevex.sdk.MySDK;

class ActionClickListener implements View.OnClickListener {
	private final PromoItem product;
    final ActionHost owner;
	ActionClickListener(ActionHost owner, PromoItem product) {
		this.owner = owner;
		this.product = product;
	}
	@Override
	public void onClick(View v) {
		PromoBase promoBase = new PromoBase();
		promoBase.type = product.getValidType();
		promoBase.item = product;
		MySDK.getSDK().toAction(owner.context, promoBase);
	}
}
