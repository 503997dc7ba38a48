/*
 * Shows one web page full-screen inside a WebView and initializes two ad SDKs when the activity is
 * created. onCreate sets the layout and the full-screen flag, then initilizeItems configures the
 * WebView. It also installs a client that opens a shared progress dialog when a page starts and
 * dismisses it when the page finishes, and schedules the page load for 300 ms later. Back presses
 * step back through the WebView history before leaving, and resume and pause are reported to the
 * application singleton.
 */
package css.gat.cat.nts.myapplication;

import android.app.Activity;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.graphics.Bitmap;
import android.net.http.SslError;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.WindowManager;
import android.webkit.SslErrorHandler;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.Toast;

import com.google.android.gms.ads.MobileAds;
import com.torvalio.app.AppApplication;
import com.torvalio.utils.Utils;
import com.startapp.android.publish.adsCommon.StartAppSDK;

public class GameWebIFramePageActivity extends Activity {

    WebView myWebView;

    /**
     * Created lazily by showWaitDialog and reused for every page load; stays null until the first
     * page starts.
     */
    ProgressDialog dialog;
    Dialog waitDialog;

    boolean paused = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_game2);

        MobileAds.initialize(this, getString(R.string.admob_id));
        StartAppSDK.init(this, "YOUR_STARTAPP_DEV_ID", "YOUR_STARTAPP_APP_ID", true);

        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        initilizeItems();
    }

    private void initilizeItems() {

        myWebView = findViewById(R.id.WebView1);
        myWebView.getSettings().setJavaScriptEnabled(true);
        myWebView.getSettings().setAllowFileAccess(true);
        myWebView.getSettings().setBuiltInZoomControls(true);
        myWebView.getSettings().setLoadWithOverviewMode(true);
        myWebView.getSettings().setUseWideViewPort(true);
        myWebView.getSettings().setSupportMultipleWindows(true);
        myWebView.getSettings().setUserAgentString("Desktop");
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            // Uses cached content even when it is stale, and goes to the network only when nothing
            // is cached.
            myWebView.getSettings().setCacheMode(WebSettings.LOAD_CACHE_ELSE_NETWORK);
        }

        myWebView.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                if (getBaseContext() != null) {
                    showWaitDialog(GameWebIFramePageActivity.this, "Loading...");
                }

                Log.d("WebView", "onPageStarted " + url);

            }


            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // Returning true stops the WebView from loading the requested URL itself, so a
                // tapped link leaves the current page in place.
                return true;
            }

            @Override
            public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                // Does nothing if the dialog was never created or is already hidden.
                hideDialog();
                Log.d("WebView", "onPageFinished " + url);
            }
        });

        try {

            // Runs on the UI thread after 300 ms, recording the screen size before the load
            // request.
            myWebView.postDelayed(new Runnable() {
                @Override
                public void run() {
                    Utils.initScreenSize(GameWebIFramePageActivity.this);
                    myWebView.loadUrl("http://aht.aseugame.com");
                }
            }, 300);

        } catch (ActivityNotFoundException e) {
            Toast.makeText(this, "Please try again...", Toast.LENGTH_LONG).show();
        }


    }

    @Override
    public void onBackPressed() {
        if (myWebView.canGoBack()) {
            myWebView.goBack();
        } else {
            super.onBackPressed();
        }
    }

    public ProgressDialog showWaitDialog(final Context context, String msg) {
        // The icon, cancel behaviour and message are set only when the dialog is created, so a
        // later call with a different msg still shows the first message.
        if (dialog == null) {
            dialog = new ProgressDialog(context);
            dialog.setIcon(android.R.drawable.ic_dialog_info);
            dialog.setCanceledOnTouchOutside(true);
            dialog.setMessage(msg);
        }

        // Skips a second show when onPageStarted fires again before the previous page has
        // finished.
        if (!dialog.isShowing()) {
            dialog.show();
        }
        return dialog;
    }

    public void hideDialog() {
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
    }

    void fullScreen() {
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Forwards lifecycle changes so the application singleton can track which activity is in
        // front.
        AppApplication.getInstance().onActivityResumed(this);
    }

    @Override
    protected void onPause() {
        super.onPause();
        AppApplication.getInstance().onActivityPaused(this);


    }

}
