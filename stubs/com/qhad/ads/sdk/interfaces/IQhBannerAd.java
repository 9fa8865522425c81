// Stand-in for the Qihoo ad SDK, which is not here.
package com.qhad.ads.sdk.interfaces;

import android.app.Activity;

public interface IQhBannerAd {
	void showAds(Activity activity);

	void setAdEventListener(IQhAdEventListener listener);
}
