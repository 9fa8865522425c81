/*
 * Lays out one offer row horizontally: a square icon, then a vertical stack of title over
 * subtitle. Callers fill the texts and the image through the id fields.
 */
package com.callevex.action;

import android.content.Context;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * An offer row: the icon, then the title over the subtitle.
 */
public class AdListItemView extends LinearLayout {
	final int imageId = generateViewId();
	final int titleId = generateViewId();
	final int subtitleId = generateViewId();

	public AdListItemView(Context context) {
		super(context);
		ImageView image = new ImageView(context);
		image.setId(imageId);
		// This is 48 dp in pixels: at density 2.0 it is 96, cast down to int.
		int size = (int) (48 * getResources().getDisplayMetrics().density);
		addView(image, new LayoutParams(size, size));
		LinearLayout texts = new LinearLayout(context);
		texts.setOrientation(VERTICAL);
		TextView title = new TextView(context);
		title.setId(titleId);
		texts.addView(title);
		TextView subtitle = new TextView(context);
		subtitle.setId(subtitleId);
		texts.addView(subtitle);
		addView(texts);
	}
}
