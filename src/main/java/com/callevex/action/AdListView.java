/*
 * A ListView over a fixed offer list. The adapter is handed this view, whose package-visible
 * fields carry the context, the offers and one image loader.
 */
package com.callevex.action;

import android.content.Context;
import android.widget.ListView;

import com.callevex.promo.PromoItem;

import java.util.List;

/**
 * A list of offers, one AdListItemView a row.
 */
public class AdListView extends ListView {
	final Context context;
	final List<PromoItem> items;
	final ImageLoader imageLoader = new ImageLoader();

	public AdListView(Context context, List<PromoItem> items) {
		super(context);
		this.context = context;
		this.items = items;
		setAdapter(new AdListAdapter(this));
	}
}
