/*
 * Rotates offer titles through a TextView. start stores the context and view and sends message 1
 * to the TickerHandler. refresh shows the next offer, chosen by a persisted "text_index" counter,
 * and binds a TickerClickListener to it. When there is nothing to show or the view is not visible,
 * refresh sends message 2 instead, as stop does. openMore opens MoreActivity for the offer refresh
 * showed last.
 */
package com.callevex.action;

import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.TextView;

import com.callevex.mylist.MoreActivity;
import com.callevex.promo.PromoItem;
import com.callevex.sdk.Configure;
import com.callevex.util.Logger;
import com.callevex.util.Preferences;

import java.util.List;

public class TextTicker {
	Context context;
	/**
	 * Ten seconds in milliseconds. It is only declared in this class.
	 */
	final long intervalMs = 10 * 1000;
	private TextView textView;
	Handler handler = new TickerHandler(this);

	final void refresh() {
		List<PromoItem> pushAd = Configure.getOfferAds(context);
		Logger.log("", ">>>>>>>>>>>>getPushAd:" + pushAd);
		// refresh needs start to have set textView, because this line reads it before the null
		// check below.
		Logger.log("", ">>>>>>>>>>>>adTxt.getWindowVisibility:" + textView.getWindowVisibility());
		if (pushAd == null || pushAd.size() <= 0 || context == null || textView == null
		|| textView.getWindowVisibility() != View.VISIBLE) {
			handler.sendEmptyMessage(2);
			return;
		}

		// The index wraps with modulo. For example, a text_index of 7 with 5 offers shows offer 2,
		// and the counter then becomes 8.
		PromoItem offer = pushAd.get(Preferences.getInt(context, "text_index") % pushAd.size());
		Preferences.setInt(context, "text_index", Preferences.getInt(context, "text_index") + 1);
		Logger.log("", ">>>>>>>>>>>>>>>>>>getPushAd bpm.url:" + offer.url);
		// Records the offer as shown by storing 1 under a preference key equal to its url.
		Preferences.setInt(context, offer.url, 1);
		Animation animation = AnimationUtils.loadAnimation(context, android.R.anim.slide_in_left);
		textView.setAnimation(animation);
		textView.setText(offer.title);

		textView.setOnClickListener(new TickerClickListener(this, offer));
	}

	public void stop() {
		handler.sendEmptyMessage(2);
		System.gc();
	}

	public void openMore(Context context) {
		List<PromoItem> items = Configure.getOfferAds(context);
		if (items == null || items.size() <= 0 || context == null)
			return;
		// refresh has already advanced text_index, so the shown offer is the one before it: after
		// showing index 7 it reads 8 and opens 7.
		PromoItem item = items.get((Preferences.getInt(context, "text_index") + items.size() - 1) % items.size());
		Intent intent = new Intent(context, MoreActivity.class);
		intent.putExtra("pushUrl", item.url);
		// NEW_TASK lets a context that is not an Activity start the activity.
		intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
		context.startActivity(intent);
	}

	public void start(Context context, TextView textView) {
		this.context = context;
		this.textView = textView;
		handler.sendEmptyMessage(1);
	}
}
