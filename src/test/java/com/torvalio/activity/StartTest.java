/*
 * Checks that the package's launch intent resolves to StartActivity through the manifest. The home
 * screen then shows nine list rows, an AdMob banner in one layout and a StartApp banner in
 * another. AppApplication's visibility flag follows the screen's resume and pause.
 */
package com.torvalio.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.widget.LinearLayout;
import android.widget.ListView;

import com.google.android.gms.ads.AdView;
import com.sourceab.mcqnts.R;
import com.startapp.android.publish.adsCommon.Banner;
import com.torvalio.app.AppApplication;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

/** The start: Android's launcher intent, resolved through the packaged manifest, opens the home screen. */
@RunWith(RobolectricTestRunner.class)
public class StartTest {

    @Test
    public void launcherIntentOpensHomeScreen() {
        Intent launch = RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage("com.sourceab.mcqnts");
        assertEquals(StartActivity.class.getName(), launch.getComponent().getClassName());

        // setup ends in resume, so the visibility flag must already be true.
        ActivityController<StartActivity> controller = Robolectric.buildActivity(StartActivity.class, launch).setup();
        StartActivity activity = controller.get();
        ListView list = activity.findViewById(R.id.lvMain);
        // Nine rows are expected on the home list, which HomeTest taps from 0 to 8.
        assertEquals(9, list.getAdapter().getCount());
        assertTrue(((LinearLayout) activity.findViewById(R.id.ll_ads)).getChildAt(0) instanceof AdView);
        assertTrue(((LinearLayout) activity.findViewById(R.id.ll_ads5)).getChildAt(0) instanceof Banner);
        assertTrue(AppApplication.getInstance().isActivityVisible());

        // A pause alone, with no stop or destroy, must clear the flag.
        controller.pause();
        assertFalse(AppApplication.getInstance().isActivityVisible());
    }
}
