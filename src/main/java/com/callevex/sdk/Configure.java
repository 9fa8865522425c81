/*
 * Holds the SDK config in one static JSON object shared by all callers. initAdConfig replaces it
 * with the bundled asset, then lays the stored online params over it. initOnlineParamData lays new
 * params over the live config and stores them for the next start. The getters read the live object
 * on each call, so they see every merge.
 */
package com.callevex.sdk;

import android.app.Activity;
import android.content.Context;

import com.callevex.promo.PromoItem;
import com.callevex.util.Logger;
import com.callevex.util.Preferences;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.io.InputStream;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Scanner;

/**
 * The ad config: assets/ad_config.json with the last online params merged over it.
 */
public class Configure {
	static final String ONLINE_PARAMS = "online_params";
	static JSONObject config = new JSONObject();

	public static void initAdConfig(Context context) {
		try {
			InputStream in = context.getAssets().open("ad_config.json");
			// The delimiter \A matches only at the start of input, so next() returns the whole
			// stream as one token.
			config = new JSONObject(new Scanner(in, "UTF-8").useDelimiter("\\A").next());
			in.close();
			// An exception before this point leaves config as it was and skips the stored params
			// too.
			merge(new JSONObject(Preferences.get(context).getString(ONLINE_PARAMS, "{}")));
		} catch (Exception e) {
			Logger.log("Configure", "ad config not read: " + e);
		}
	}

	/**
	 * The params are kept, so they last across starts.
	 */
	public static void initOnlineParamData(Activity activity, JSONObject data, String from) {
		Logger.log("Configure", "online params from " + from + ": " + data);
		try {
			merge(data);
			// Only the latest params are stored, replacing earlier ones, so a later start applies
			// just these over the asset.
			Preferences.get(activity).edit().putString(ONLINE_PARAMS, data.toString()).commit();
		} catch (JSONException e) {
			Logger.log("Configure", "online params not read: " + e);
		}
	}

	private static void merge(JSONObject params) throws JSONException {
		// Top-level keys replace whole values: config {offers:[A,B], open_exit_ad:true} merged
		// with {offers:[C]} gives offers [C] and keeps open_exit_ad true.
		Iterator<String> keys = params.keys();
		while (keys.hasNext()) {
			String key = keys.next();
			config.put(key, params.get(key));
		}
	}

	public static boolean isOpenExitAd(Context context) {
		return config.optBoolean("open_exit_ad");
	}

	public static boolean isOpenIconAd(Context context) {
		return config.optBoolean("open_icon_ad");
	}

	public static boolean isSupportQQ(Context context) {
		return config.optBoolean("support_qq");
	}

	public static boolean isSupportGoogleAd(Context context) {
		return config.optBoolean("support_google_ad");
	}

	public static List<PromoItem> getOfferAds(Context context) {
		List<PromoItem> offers = new ArrayList<PromoItem>();
		JSONArray array = config.optJSONArray("offers");
		// A missing offers key gives an empty list; each call builds new PromoItems.
		for (int i = 0; array != null && i < array.length(); i++) {
			offers.add(new PromoItem(array.optJSONObject(i)));
		}
		return offers;
	}

	/**
	 * The offers that have an image.
	 */
	public static List<PromoItem> getSpotAds_simage(Context context) {
		List<PromoItem> offers = new ArrayList<PromoItem>();
		for (PromoItem offer : getOfferAds(context)) {
			if (offer.image.length() > 0) {
				offers.add(offer);
			}
		}
		return offers;
	}

	/**
	 * Network tags in the order the banner slot tries them.
	 */
	public static JSONArray getBannerOrder(Context context) {
		JSONArray order = config.optJSONArray("banner_order");
		return order == null ? new JSONArray() : order;
	}

	static JSONObject getIds(String tag) {
		JSONObject ids = config.optJSONObject("ids");
		ids = ids == null ? null : ids.optJSONObject(tag);
		return ids == null ? new JSONObject() : ids;
	}
}
