/*
 * MyLinearLayout.effectiveAds compares banner order entries against these strings; an unknown
 * string selects no network.
 */
package com.callevex.util;

/**
 * Banner network tags; the ad config uses them as keys for the network ids and in the banner order.
 */
public class PChannel {
	public static final String TAG_GOOGLE = "google";
	public static final String TAG_FB = "facebook";
	public static final String TAG_GDT = "gdt";
	public static final String TAG_BAIDU = "baidu";
	public static final String TAG_JX = "juxiao";
	public static final String TAG_MI = "xiaomi";
}
