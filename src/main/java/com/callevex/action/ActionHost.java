/*
 * Builds the exit confirmation. The positive button finishes the activity, and the negative button
 * only closes the dialog. When the caller asks for it and offers exist, one randomly picked offer
 * row sits in the dialog body. The row's icon arrives later from a background download. A tap on
 * the row goes to ActionClickListener with this host and the offer.
 */
package com.callevex.action;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.widget.ImageView;
import android.widget.TextView;

import com.callevex.promo.PromoItem;
import com.callevex.sdk.Configure;
import com.callevex.sdk.MySDK;
import com.callevex.util.Utils;

import java.util.List;

/**
 * The exit dialog: asks to leave the activity, and can show one offer that opens on a tap.
 */
public class ActionHost {
	final Context context;
	private final Activity activity;

	public ActionHost(Activity activity) {
		this.context = activity;
		this.activity = activity;
	}

	public AlertDialog show(boolean showAd) {
		AlertDialog.Builder builder = new AlertDialog.Builder(activity)
				.setMessage(Utils.getResId(context, "exit_message", "string"))
				.setNegativeButton(Utils.getResId(context, "exit_cancel", "string"), null)
				.setPositiveButton(Utils.getResId(context, "exit_ok", "string"), new DialogInterface.OnClickListener() {
					@Override
					public void onClick(DialogInterface dialog, int which) {
						activity.finish();
					}
				});
		List<PromoItem> offers = Configure.getOfferAds(context);
		// With no offers the dialog has only its message and buttons. The size check also keeps
		// random's bound positive: two offers give random(2), which is 0 or 1.
		if (showAd && offers.size() > 0) {
			PromoItem offer = offers.get(MySDK.random(offers.size()));
			AdListItemView view = new AdListItemView(context);
			((TextView) view.findViewById(view.titleId)).setText(offer.title);
			((TextView) view.findViewById(view.subtitleId)).setText(offer.slogan);
			new ImageLoader().load(context, (ImageView) view.findViewById(view.imageId), offer.icon);
			view.setOnClickListener(new ActionClickListener(this, offer));
			builder.setView(view);
		}
		return builder.show();
	}
}
