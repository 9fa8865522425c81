/*
 * Turns the item list held by an AdListView into rows showing an icon, a title and a slogan. Each
 * getView call builds a fresh AdListItemView and does not use convertView. It fills a ViewHolder
 * from the PromoItem, loads the icon through the list view's shared imageLoader and attaches an
 * AdapterClickListener.
 */
package com.callevex.action;

import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.callevex.promo.PromoItem;

public class AdListAdapter extends BaseAdapter {
	final AdListView listView;

	public AdListAdapter(AdListView listView) {
		 this.listView=listView;
	}

	@Override
	public int getCount() {
		return listView.items.size();
	}

	@Override
	public Object getItem(int position) {
		return listView.items.get(position);
	}

	@Override
	public long getItemId(int position) {
		// The row id is just the position.
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		AdListItemView view = new AdListItemView(listView.getContext());
		ViewHolder holder = new ViewHolder(this);
		holder.image = (ImageView) view.findViewById(view.imageId);
		holder.title = (TextView) view.findViewById(view.titleId);
		holder.subtitle = (TextView) view.findViewById(view.subtitleId);
		PromoItem item = listView.items.get(position);
		// A null item leaves the row's texts and image unset.
		if (item != null) {
			holder.title.setText(item.title);
			holder.url = item.url;
			listView.imageLoader.load(listView.context, holder.image, item.icon);
			holder.subtitle.setText(item.slogan);
		}
		view.setOnClickListener(new AdapterClickListener(this, item));
		return view;
	}

}
