/*
 * Shows all configured offers in an AdListView that fills the screen.
 */
package com.callevex.mylist;

import android.app.Activity;
import android.os.Bundle;

import com.callevex.action.AdListView;
import com.callevex.promo.PromoItem;
import com.callevex.sdk.Configure;

import java.util.List;

/**
 * More games: the list of all offers, scrolled to the one whose url is the pushUrl extra.
 */
public class MoreActivity extends Activity {
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		List<PromoItem> offers = Configure.getOfferAds(this);
		AdListView list = new AdListView(this, offers);
		setContentView(list);
		String pushUrl = getIntent().getStringExtra("pushUrl");
		for (int i = 0; i < offers.size(); i++) {
			// optString gives an empty url rather than null, so a missing pushUrl extra matches
			// nothing and the list stays at the top. The loop never breaks, so the last matching
			// offer wins.
			if (offers.get(i).url.equals(pushUrl)) {
				list.setSelection(i);
			}
		}
	}
}
