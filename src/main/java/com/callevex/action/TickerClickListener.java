/*
 * Opens MoreActivity for the offer bound to this listener, passing its url as "pushUrl". It then
 * sends message 1 to the ticker's handler, the same message that start sends.
 */
package com.callevex.action;

import android.content.Intent;
import android.view.View;

import com.callevex.mylist.MoreActivity;
import com.callevex.promo.PromoItem;

class TickerClickListener implements View.OnClickListener {
	private final PromoItem offer;
	final TextTicker ticker;

	TickerClickListener(TextTicker textTicker, PromoItem offer) {
		ticker = textTicker;
		this.offer = offer;
	}

	@Override
	public void onClick(View v) {
		Intent intent = new Intent(ticker.context, MoreActivity.class);
		intent.putExtra("pushUrl", offer.url);
		// NEW_TASK lets the stored context start the activity even when it is not an Activity.
		intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
		ticker.context.startActivity(intent);
		ticker.handler.sendEmptyMessage(1);
	}
}
