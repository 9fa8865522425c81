// Stand-in for the Qihoo ad SDK, which is not here.
package com.qhad.ads.sdk.interfaces;

public interface IQhAdEventListener {
	void onAdviewGotAdSucceed();

	void onAdviewGotAdFail();

	void onAdviewRendered();

	void onAdviewClicked();

	void onAdviewClosed();

	void onAdviewDestroyed();

	void onAdviewIntoLandpage();

	void onAdviewDismissedLandpage();
}
