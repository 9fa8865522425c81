package com.callevex.analytics;

import android.app.Activity;

import com.callevex.sdk.Configure;
import com.umeng.analytics.onlineconfig.UmengOnlineConfigureListener;

import org.json.JSONObject;

class UmengConfigListener implements UmengOnlineConfigureListener {
	private final Activity activity;

	/**
	 * The analytics argument is not kept; only the activity is needed to apply received data.
	 */
	UmengConfigListener(UmengAnalytics analytics, Activity eActivity) {

		this.activity = eActivity;
	}

	@Override
	public void onDataReceived(JSONObject arg0) {
		Configure.initOnlineParamData(activity, arg0, "onInit,checkUpdate:false");
	}
}
