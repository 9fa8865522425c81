/*
 * Opens the dialog's offer when its image or action button is clicked. It builds a PromoBase with
 * the offer's valid type, passes it to MySDK.toAction, then releases the dialog.
 */
package com.callevex.action;

import android.view.View;

import com.callevex.promo.PromoBase;
import com.callevex.promo.PromoItem;
import com.callevex.sdk.MySDK;

class DialogClickListener implements View.OnClickListener {
	private final PromoItem offer;
	final AdDialog dialog;

	DialogClickListener(AdDialog dialog, PromoItem offer) {
		this.dialog = dialog;
		this.offer = offer;
	}

	@Override
	public void onClick(View v) {
		PromoBase info = new PromoBase();
		info.type = offer.getValidType();
		info.item = offer;
		MySDK.getSDK().toAction(dialog.context, info);
		// Releasing after toAction closes the dialog and frees its bitmap once the action has been
		// started.
		dialog.release();
	}
}
