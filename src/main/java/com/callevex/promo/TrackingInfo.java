/*
 * Reads app_id, ad_id and app_key from one network's ids object; a missing key returns an empty
 * string.
 */
package com.callevex.promo;

import org.json.JSONObject;

/**
 * A banner network's ids from the ad config.
 */
public class TrackingInfo {
	private final JSONObject ids;

	public TrackingInfo(JSONObject ids) {
		this.ids = ids;
	}

	public String getAppId() {
		return ids.optString("app_id");
	}

	public String getAdId() {
		return ids.optString("ad_id");
	}

	public String getAppKey() {
		return ids.optString("app_key");
	}
}
