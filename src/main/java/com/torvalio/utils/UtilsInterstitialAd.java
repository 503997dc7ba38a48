/*
 * Requests an interstitial through one lazily made instance, building a new ad object on the
 * application context on each call. Showing waits for the load callback and then for
 * AppApplication's visibility flag, so an ad that loads while no screen is in front is not shown.
 */
package com.torvalio.utils;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;
import com.sourceab.mcqnts.R;
import com.torvalio.app.AppApplication;

public class UtilsInterstitialAd {
    private static UtilsInterstitialAd instance;
    InterstitialAd interstitialAd;

    public static UtilsInterstitialAd getIntance() {
        if (instance == null) {
            instance = new UtilsInterstitialAd();
        }
        return instance;
    }

    /**
     * Asks for an interstitial and shows it once it has loaded, if a screen of the app is in front.
     */
    public void instantAdShow() {
        final AppApplication app = AppApplication.getInstance();
        interstitialAd = new InterstitialAd(app);
        interstitialAd.setAdUnitId(app.getString(R.string.interstitial_ad_unit_id));
        interstitialAd.setAdListener(new AdListener() {
            @Override
            public void onAdLoaded() {
                // AppApplication sets this flag true on a screen's resume and false on its pause.
                if (app.isActivityVisible()) {
                    interstitialAd.show();
                }
            }
        });
        interstitialAd.loadAd(new AdRequest.Builder().build());
    }
}
