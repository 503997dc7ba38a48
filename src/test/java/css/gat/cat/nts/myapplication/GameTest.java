/*
 * Robolectric test of GameWebIFramePageActivity. The page URL is loaded only after a short
 * main-looper delay, and Utils holds a positive screen width after setup. A loading dialog opens
 * on page start and closes on page finish, and back steps through the WebView's history without
 * finishing the screen.
 */
package css.gat.cat.nts.myapplication;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.webkit.WebView;

import com.torvalio.utils.Utils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowWebView;

import java.util.concurrent.TimeUnit;

@RunWith(RobolectricTestRunner.class)
public class GameTest {

    @Test
    public void gamePageLoadsWaitsAndGoesBack() {
        GameWebIFramePageActivity game = Robolectric.buildActivity(GameWebIFramePageActivity.class).setup().get();
        WebView webView = game.findViewById(R.id.WebView1);
        ShadowWebView shadow = shadowOf(webView);

        // Advancing the main looper by 300 ms lets the delayed load run before the URL is read.
        ShadowLooper.idleMainLooper(300, TimeUnit.MILLISECONDS);
        assertEquals("http://aht.aseugame.com", shadow.getLastLoadedUrl());
        assertTrue(Utils.screenWidth > 0);

        shadow.getWebViewClient().onPageStarted(webView, "http://aht.aseugame.com", null);
        assertTrue(game.dialog.isShowing());
        shadow.getWebViewClient().onPageFinished(webView, "http://aht.aseugame.com");
        assertFalse(game.dialog.isShowing());

        // With history faked, back must call goBack once rather than finish the activity.
        shadow.setCanGoBack(true);
        game.onBackPressed();
        assertEquals(1, shadow.getGoBackInvocations());
        assertFalse(game.isFinishing());
    }
}
