/*
 * Builds an offer card from top to bottom: a close icon pinned to the right, an image that keeps
 * its aspect ratio, and a button labelled with the offer title. No picture is set here; callers
 * reach each part through the id fields.
 */
package com.callevex.action;

import android.content.Context;
import android.view.Gravity;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.callevex.promo.PromoItem;

/**
 * The offer card: a close button, the offer image and a button with the offer's title.
 */
public class AdCardView extends LinearLayout {
	/**
	 * Ids come from generateViewId, so each card's ids don't clash with other views in the same
	 * window.
	 */
	final int contentId = generateViewId();
	final int imageId = generateViewId();
	final int actionId = generateViewId();
	final int closeId = generateViewId();

	public AdCardView(Context context, PromoItem offer) {
		super(context);
		setId(contentId);
		setOrientation(VERTICAL);
		ImageView close = new ImageView(context);
		close.setId(closeId);
		close.setImageResource(android.R.drawable.ic_menu_close_clear_cancel);
		LayoutParams params = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
		params.gravity = Gravity.RIGHT;
		addView(close, params);
		ImageView image = new ImageView(context);
		image.setId(imageId);
		image.setAdjustViewBounds(true);
		addView(image);
		Button action = new Button(context);
		action.setId(actionId);
		action.setText(offer.title);
		addView(action);
	}
}
