// Stand-in for the Xiaomi ad SDK, which is not here.
package com.xiaomi.ad;

import com.xiaomi.ad.common.pojo.AdError;

import java.util.List;

public interface NativeAdNetworkListener {
	void onNativeInfoSuccess(List response);

	void onNativeInfoFail(AdError error);
}
