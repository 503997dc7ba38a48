// Stand-in for StartApp's ad SDK, which no registry here serves: it shows no ads.
package com.startapp.android.publish.adsCommon;

import android.content.Context;

public class StartAppSDK {

    public static void init(Context context, String appId, boolean returnAds) {
    }

    public static void init(Context context, String devId, String appId, boolean returnAds) {
    }
}
