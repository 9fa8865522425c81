/*
 * Declares the analytics hooks an activity calls: setup, resume and pause.
 */
package com.callevex.analytics;

import android.app.Activity;

public interface AnalyticsLifecycle {
	public void init(Activity activity);

	public void onResume(Activity activity);

	public void onPause(Activity activity);
}
