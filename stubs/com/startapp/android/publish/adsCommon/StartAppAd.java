// Stand-in for StartApp's ad SDK, which no registry here serves: the splash shows nothing.
package com.startapp.android.publish.adsCommon;

import android.app.Activity;
import android.os.Bundle;

public class StartAppAd {

    public static void showSplash(Activity activity, Bundle savedInstanceState) {
    }
}
