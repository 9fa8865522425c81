/*
 * Forwards activity lifecycle events to Umeng's MobclickAgent and also starts SDK screens. Setup
 * requests online configuration, registers a listener for it, reports errors and shows the splash.
 * Each resume also starts the SDK's wall.
 */
package com.callevex.analytics;

import android.app.Activity;

import com.callevex.sdk.MySDK;
import com.umeng.analytics.MobclickAgent;

public class UmengAnalytics implements AnalyticsLifecycle {
	@Override
	public void init(Activity activity) {
		MobclickAgent.updateOnlineConfig(activity);
		MobclickAgent.setOnlineConfigureListener(new UmengConfigListener(this, activity));
		MobclickAgent.setDebugMode(false);
		MobclickAgent.onError(activity);
		MySDK.getSDK().toSplash(activity, "init 2");
	}

	@Override
	public void onResume(Activity activity) {
		MobclickAgent.onResume(activity);
		MySDK.getSDK().startAirSmartWall(activity);
	}

	@Override
	public void onPause(Activity activity) {
		MobclickAgent.onPause(activity);
	}
}
