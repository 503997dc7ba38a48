/*
 * Loads one page into the screen's WebView, picking the source from the Content2 passed as the
 * "obj" extra, with JavaScript on and links kept inside the view. Back steps through the WebView's
 * history before the screen closes. Resume and pause report to AppApplication, whose visibility
 * flag UtilsInterstitialAd checks before it shows an ad.
 */
package com.torvalio.activity;

import android.app.Activity;
import android.os.Bundle;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.torvalio.app.AppApplication;
import com.torvalio.modle.Content2;
import com.sourceab.mcqnts.R;

/**
 * Shows the "obj" row's page: a URL (type 1) or iframe markup (type 2). Without "obj" it loads
 * NTS's own site.
 */
public class WebIFramePageActivity extends Activity {

    WebView myWebView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_game2);

        myWebView = findViewById(R.id.WebView1);
        myWebView.getSettings().setJavaScriptEnabled(true);
        // keeps the pages in this WebView
        myWebView.setWebViewClient(new WebViewClient());

        Content2 content = (Content2) getIntent().getSerializableExtra("obj");
        if (content == null) {
            myWebView.loadUrl(getString(R.string.nts_url));
        } else if (content.type == 2) {
            // The markup is rendered as inline HTML; with a null base URL, relative links in it
            // have nothing to resolve against.
            myWebView.loadDataWithBaseURL(null, content.content, "text/html", "UTF-8", null);
        } else {
            // Any type other than 2, type 1 included, is loaded as a URL.
            myWebView.loadUrl(content.content);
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

    @Override
    protected void onResume() {
        super.onResume();
        AppApplication.getInstance().onActivityResumed(this);
    }

    @Override
    protected void onPause() {
        super.onPause();
        AppApplication.getInstance().onActivityPaused(this);
    }
}
