/*
 * Lays out four image slots side by side in a horizontal row; callers find each slot through its
 * id field.
 */
package com.callevex.action;

import android.content.Context;
import android.widget.ImageView;
import android.widget.LinearLayout;

/**
 * A row of four icon slots.
 */
public class BannerView2 extends LinearLayout {
	final int firstImageId = generateViewId();
	final int secondImageId = generateViewId();
	final int thirdImageId = generateViewId();
	final int fourthImageId = generateViewId();

	public BannerView2(Context context) {
		super(context);
		for (int id : new int[] { firstImageId, secondImageId, thirdImageId, fourthImageId }) {
			ImageView image = new ImageView(context);
			image.setId(id);
			// Width 0 with weight 1 splits the row evenly: a 400 px row gives each slot 100 px.
			addView(image, new LayoutParams(0, LayoutParams.MATCH_PARENT, 1));
		}
	}
}
