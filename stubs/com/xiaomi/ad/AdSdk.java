// Stand-in for the Xiaomi ad SDK, which is not here.
package com.xiaomi.ad;

import android.content.Context;
import android.util.Log;

public class AdSdk {
	public static void initialize(Context context, String appId) {
		Log.i("AdSdk", "initialize " + appId);
	}
}
