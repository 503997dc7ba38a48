/*
 * Robolectric tests that launch StartActivity with the launcher intent, click its main list and
 * NTS button, and check the intents they start. tap clicks a position and reads the next intent
 * the shadow recorded; open passes such an intent to WebIFramePageActivity and returns its
 * WebView, so a test can read what was loaded. QuestionsTest reuses tap.
 */
package com.torvalio.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.webkit.WebView;
import android.widget.ListView;

import com.sourceab.mcqnts.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The home screen's rows and buttons, as a user taps them. */
@RunWith(RobolectricTestRunner.class)
public class HomeTest {
    StartActivity home;
    ListView list;

    @Before
    public void openHome() {
        Intent launch = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setClassName("com.sourceab.mcqnts", StartActivity.class.getName());
        // setup runs create, start and resume, so the list is filled before any tap.
        home = Robolectric.buildActivity(StartActivity.class, launch).setup().get();
        list = home.findViewById(R.id.lvMain);
    }

    /** Taps a row and returns the intent it started. */
    static Intent tap(Activity activity, ListView list, int position) {
        // No view is passed; the position also serves as the row id.
        list.performItemClick(null, position, position);
        // This is null when the click started nothing, which the no-network check relies on.
        return shadowOf(activity).getNextStartedActivity();
    }

    static WebView open(Intent intent) {
        return Robolectric.buildActivity(WebIFramePageActivity.class, intent).setup().get().findViewById(R.id.WebView1);
    }

    @Test
    public void rowsOpenTheirScreens() {
        assertEquals(MainActivity.class.getName(), tap(home, list, 0).getComponent().getClassName());

        Intent url = tap(home, list, 1);
        assertEquals(WebIFramePageActivity.class.getName(), url.getComponent().getClassName());
        // Row 1 holds a URL-type row, so the page arrives through loadUrl.
        assertEquals("http://latestcontents.com/general-knowledge-mcqs-solved/", shadowOf(open(url)).getLastLoadedUrl());

        // Row 3 holds iframe markup, so it arrives through loadDataWithBaseURL instead.
        String markup = shadowOf(open(tap(home, list, 3))).getLastLoadDataWithBaseURL().data;
        assertTrue(markup.startsWith("<iframe id=\"doc_46380\""));
    }

    @Test
    public void ntsButtonOpensThePageOnlyWithANetwork() {
        home.findViewById(R.id.btnNTS).performClick();
        Intent intent = shadowOf(home).getNextStartedActivity();
        // With no "obj" extra, the WebView falls back to the nts_url resource.
        assertFalse(intent.hasExtra("obj"));
        assertEquals(home.getString(R.string.nts_url), shadowOf(open(intent)).getLastLoadedUrl());

        // With no active network info, the second click must start no activity.
        shadowOf((ConnectivityManager) home.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
        home.findViewById(R.id.btnNTS).performClick();
        assertNull(shadowOf(home).getNextStartedActivity());
    }

    @Test
    public void lastFourRowsSendFeedbackRateShareAndListApps() {
        // Feedback and share go through a chooser, so the real intent is unwrapped from
        // EXTRA_INTENT.
        Intent feedback = tap(home, list, 5).getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SENDTO, feedback.getAction());
        assertEquals("mailto:" + home.getString(R.string.feedback_email), feedback.getDataString());

        // Rating opens the store link directly, built from the store URL resource plus the package
        // name.
        assertEquals(home.getString(R.string.store_app_url) + "com.sourceab.mcqnts", tap(home, list, 6).getDataString());

        Intent share = tap(home, list, 7).getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, share.getAction());
        assertTrue(share.getStringExtra(Intent.EXTRA_TEXT).endsWith("id=com.sourceab.mcqnts"));

        // The last row opens the publisher list URL, made of two string resources joined together.
        assertEquals(home.getString(R.string.store_publisher_url) + home.getString(R.string.publisher_name),
                tap(home, list, 8).getDataString());
    }
}
