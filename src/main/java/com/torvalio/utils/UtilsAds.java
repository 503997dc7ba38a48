/*
 * Puts ads into layouts that a screen passes in. bannerAds builds one AdMob banner per layout from
 * the same ad unit string and requests an ad for each. The other two methods hand the activity to
 * the StartApp classes for a splash or add their banner view.
 */
package com.torvalio.utils;

import android.app.Activity;
import android.widget.LinearLayout;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.sourceab.mcqnts.R;
import com.startapp.android.publish.adsCommon.Banner;
import com.startapp.android.publish.adsCommon.StartAppAd;

public class UtilsAds {

    /**
     * Puts an AdMob banner into each layout and loads it.
     */
    public static void bannerAds(Activity activity, LinearLayout l1, LinearLayout l2, LinearLayout l3) {
        // All three layouts must be non-null, since each one gets addView.
        for (LinearLayout layout : new LinearLayout[]{l1, l2, l3}) {
            AdView adView = new AdView(activity);
            adView.setAdSize(AdSize.BANNER);
            adView.setAdUnitId(activity.getString(R.string.banner_ad_unit_id));
            layout.addView(adView);
            adView.loadAd(new AdRequest.Builder().build());
        }
    }

    public static void startAppSplahAds(Activity activity) {
        StartAppAd.showSplash(activity, null);
    }

    public static void startAppBannerAdsStartApp(Activity activity, LinearLayout layout) {
        layout.addView(new Banner(activity));
    }
}
