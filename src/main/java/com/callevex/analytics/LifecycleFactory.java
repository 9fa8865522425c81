/*
 * Supplies the analytics implementation; every call returns a new Umeng-backed instance.
 */
package com.callevex.analytics;

public class LifecycleFactory {
	public static AnalyticsLifecycle create() {
		return new UmengAnalytics();
	}

}
