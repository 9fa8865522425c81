/*
 * Shows one randomly chosen image offer as a card dialog. onCreate fetches the image offers and
 * closes at once when there are none. Otherwise it builds an AdCardView and loads the offer image.
 * The image and action button go to DialogClickListener and the close button to
 * DialogCloseListener. release dismisses the dialog and clears the image, and does nothing when no
 * card was built.
 */
package com.callevex.action;

import android.content.Context;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import com.callevex.promo.PromoItem;
import com.callevex.sdk.Configure;
import com.callevex.sdk.MySDK;
import com.callevex.util.Utils;

import java.util.List;

public class AdDialog extends AdBaseDialog {
	String title = "", subtitle = "";
	ImageView image;
	Context context;
	private View contentView;
	private Bitmap bitmap;
	
	AdCardView card;

	public AdDialog(Context context) {
		super(context,Utils.getStyleId(context, "dialog"));
		this.context = context;
	}

	/**
	 * contentView is set only when a card was built, so image is already assigned whenever this
	 * branch runs.
	 */
	final void release() {
		if (contentView != null) {
			if (isShowing())
				dismiss();
			image.setImageBitmap(null);
			if (bitmap != null) {
				bitmap.recycle();
				bitmap = null;
			}
		}
	}

	@Override
	public void onBackPressed() {
		// Back goes through release, so the bitmap is cleared as well as the dialog closed.
		release();
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setCanceledOnTouchOutside(false);
		List<PromoItem> items = Configure.getSpotAds_simage(context);
		// With no offers the dialog closes at once, and contentView stays null. onCreate runs inside
		// show(), before the dialog counts as showing, so the dismissal is posted.
		if (items.size() == 0) {
			getWindow().getDecorView().post(new Runnable() {
				public void run() {
					dismiss();
				}
			});
			return;
		}
		
		int index = MySDK.random(items.size()) ;
		final PromoItem offer = items.get(index);
		card = new AdCardView(getContext(), offer);
		// card图形显示
		setContentView(card);
		contentView = findViewById(card.contentId);
		image = (ImageView) findViewById(card.imageId);
		new ImageLoader().load(context, image, offer.getImageUrl());

		// card点击事件
		DialogClickListener listener = new DialogClickListener(this, offer);
		image.setOnClickListener(listener);
		findViewById(card.actionId).setOnClickListener(listener);

		ImageView closeBt = (ImageView) findViewById(card.closeId);
		closeBt.setOnClickListener(new DialogCloseListener(this));
	}
}
