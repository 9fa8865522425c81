/*
 * Receives Umeng's online parameters and passes them to Configure with the activity captured at
 * construction. The analytics argument is accepted but not stored.
 */
package com.callevex.analytics;

import android.app.Activity;

import com.callevex.sdk.Configure;
import com.umeng.analytics.onlineconfig.UmengOnlineConfigureListener;

import org.json.JSONObject;

class UmengConfigListener implements UmengOnlineConfigureListener {
	private final Activity activity;

	UmengConfigListener(UmengAnalytics analytics, Activity activity) {

		this.activity = activity;
	}

	@Override
	public void onDataReceived(JSONObject data) {
		Configure.initOnlineParamData(activity, data, "onInit,checkUpdate:false");
	}
}
