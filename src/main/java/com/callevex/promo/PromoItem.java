/*
 * Built from one JSON offer object. optString gives "" and optInt gives 0 for missing keys, so the
 * string fields are never null.
 */
package com.callevex.promo;

import org.json.JSONObject;

/**
 * One offer of the ad config.
 */
public class PromoItem {
	/** Opens url in a browser. */
	public static final int TYPE_BROWSER = 1;
	/** url is a package name, opened in the app market. */
	public static final int TYPE_MARKET = 2;

	public String title, slogan, icon, url, image;
	public int type;

	public PromoItem(JSONObject offer) {
		title = offer.optString("title");
		slogan = offer.optString("slogan");
		icon = offer.optString("icon");
		url = offer.optString("url");
		image = offer.optString("image");
		type = offer.optInt("type");
	}

	public String getImageUrl() {
		// An offer without its own image falls back to its icon URL.
		return image.length() > 0 ? image : icon;
	}

	/**
	 * An unknown type opens in the browser.
	 */
	public int getValidType() {
		// Type 2 stays market; 0 from a missing key, or 7, gives browser.
		return type == TYPE_MARKET ? TYPE_MARKET : TYPE_BROWSER;
	}
}
