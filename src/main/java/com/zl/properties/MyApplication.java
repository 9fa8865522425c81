package com.zl.properties;

import android.app.Application;

import com.callevex.sdk.Configure;
import com.callevex.sdk.MySDK;
import com.callevex.util.PChannel;
import com.callevex.util.Utils;
import com.xiaomi.ad.AdSdk;

/**
 * Android runs onCreate once per process, before any activity starts, so ad setup happens first.
 */
public class MyApplication extends Application {

    @Override
    public void onCreate() {
        super.onCreate();
        Configure.initAdConfig(this);
        // Initialize the Xiaomi ad SDK only when it is bundled in this build
        if (Utils.hasClass("com.xiaomi.ad.AdSdk"))
            AdSdk.initialize(this, MySDK.getIdModel(PChannel.TAG_MI).getAppKey());
    }

}
