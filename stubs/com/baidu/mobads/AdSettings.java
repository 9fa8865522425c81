// Stand-in for Baidu Mobile Ads, which are not here.
package com.baidu.mobads;

public class AdSettings {
	public static void setKey(String[] keywords) {
	}
}
