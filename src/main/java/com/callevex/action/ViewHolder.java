/*
 * Holds one row's views and the URL it shows, plus the adapter that made it.
 */
package com.callevex.action;

import android.widget.ImageView;
import android.widget.TextView;

/**
 * The views and url of one list row.
 */
class ViewHolder {
	final AdListAdapter adapter;
	ImageView image;
	TextView title;
	TextView subtitle;
	String url;

	ViewHolder(AdListAdapter adapter) {
		this.adapter = adapter;
	}
}
