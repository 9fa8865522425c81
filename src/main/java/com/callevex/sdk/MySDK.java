/*
 * One shared instance relays the host activity's lifecycle to an analytics lifecycle and owns the
 * offer ticker line. It also opens the exit dialog, the offer dialog, single offers and the share
 * sheet. Static helpers give random picks, banner layout rules and network ids. init must run
 * before onResume or onPause, since lifecycle is set only there.
 */
package com.callevex.sdk;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.callevex.action.ActionHost;
import com.callevex.action.AdDialog;
import com.callevex.action.TextTicker;
import com.callevex.analytics.AnalyticsLifecycle;
import com.callevex.analytics.LifecycleFactory;
import com.callevex.promo.PromoBase;
import com.callevex.promo.PromoItem;
import com.callevex.promo.TrackingInfo;
import com.callevex.util.Logger;
import com.callevex.util.Preferences;

import java.util.Random;

/**
 * The SDK's entry point, forwarded from the game's activity.
 */
public class MySDK {
	static final String TAG = "MySDK";
	private static MySDK sdk;
	private static final Random RANDOM = new Random();
	AnalyticsLifecycle lifecycle;
	TextTicker ticker = new TextTicker();
	TextView tickerView;

	public static MySDK getSDK() {
		// Made on the first call; every later caller gets the same instance and so the same
		// ticker.
		if (sdk == null) {
			sdk = new MySDK();
		}
		return sdk;
	}

	public void init(Activity activity) {
		lifecycle = LifecycleFactory.create();
		lifecycle.init(activity);
	}

	public void onResume(Activity activity, boolean track) {
		if (track) {
			lifecycle.onResume(activity);
		}
	}

	public void onPause(Activity activity) {
		lifecycle.onPause(activity);
		// Stops scheduled refreshes; startAirSmartWall starts them again.
		ticker.stop();
	}

	public void onStart(Activity activity) {
		Logger.log(TAG, "onStart " + activity);
	}

	public void onStop(Activity activity) {
		Logger.log(TAG, "onStop " + activity);
	}

	public void destroy(Activity activity) {
		ticker.stop();
		// Removing the line from its parent and dropping the reference makes the next
		// startAirSmartWall build a fresh one.
		if (tickerView != null && tickerView.getParent() != null) {
			((ViewGroup) tickerView.getParent()).removeView(tickerView);
		}
		tickerView = null;
	}

	public void toSplash(Activity activity, String from) {
		Logger.log(TAG, "toSplash " + from);
		new AdDialog(activity).show();
	}

	/**
	 * Puts one text line over the activity, on which the ticker shows the offers.
	 */
	public void startAirSmartWall(final Activity activity) {
		// A line already made for this activity is reused; a different activity gets a new line.
		if (tickerView == null || tickerView.getContext() != activity) {
			tickerView = new TextView(activity);
			activity.addContentView(tickerView, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
					ViewGroup.LayoutParams.WRAP_CONTENT));
		}
		// Started once the line is in a shown window, since the ticker shows nothing before.
		final TextView view = tickerView;
		view.post(new Runnable() {
			@Override
			public void run() {
				ticker.start(activity, view);
			}
		});
	}

	public void exitAd(Activity activity, boolean showAd) {
		// The offer row appears only when the caller asks for it and open_exit_ad is on in the
		// config.
		new ActionHost(activity).show(showAd && Configure.isOpenExitAd(activity));
	}

	public void onBackPressed(Activity activity) {
		exitAd(activity, true);
	}

	/**
	 * Counts one more under key and returns the count.
	 */
	public int addCount(Context context, String key) {
		// Missing keys read 0, so the first call for a key returns 1.
		int count = Preferences.getInt(context, key) + 1;
		Preferences.setInt(context, key, count);
		return count;
	}

	public void toShare(Activity activity) {
		Intent intent = new Intent(Intent.ACTION_SEND);
		intent.setType("text/plain");
		intent.putExtra(Intent.EXTRA_TEXT, activity.getApplicationInfo().loadLabel(activity.getPackageManager())
				+ " https://play.google.com/store/apps/details?id=" + activity.getPackageName());
		activity.startActivity(Intent.createChooser(intent, null));
	}

	public void toAction(Context context, PromoBase info) {
		String uri = info.type == PromoItem.TYPE_MARKET ? "market://details?id=" + info.item.url : info.item.url;
		Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(uri));
		// NEW_TASK lets a non-Activity context start the intent.
		intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
		context.startActivity(intent);
	}

	/**
	 * A number in [0, n).
	 */
	public static int random(int n) {
		// nextInt throws for n of 0 or less; ActionHost checks the offer count before calling.
		return RANDOM.nextInt(n);
	}

	public static RelativeLayout.LayoutParams getBannerParams(AdBannerType type, RelativeLayout.LayoutParams params) {
		// Adds rules to the given params and returns the same object; other types leave it
		// unchanged.
		if (type == AdBannerType.CENTER_BOTTOM) {
			params.addRule(RelativeLayout.CENTER_HORIZONTAL);
			params.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
		}
		return params;
	}

	public static TrackingInfo getIdModel(String tag) {
		return new TrackingInfo(Configure.getIds(tag));
	}
}
