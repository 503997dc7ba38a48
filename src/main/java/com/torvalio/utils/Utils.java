/*
 * Static helpers that screens call directly: a connectivity check, intents for feedback e-mail,
 * rating, sharing and the publisher's app list, and a cache of the display size. Rating and
 * sharing build the same store link from storeLink, so a change to it affects both.
 */
package com.torvalio.utils;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.util.DisplayMetrics;

import com.sourceab.mcqnts.R;

public class Utils {
    public static int screenWidth, screenHeight;

    public static boolean isNetworkAvailable(Context context) {
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo info = manager.getActiveNetworkInfo();
        // This is false both when no network is active and when one exists but is not yet
        // connected.
        return info != null && info.isConnected();
    }

    /**
     * Opens an e-mail to the app's feedback address, through a chooser.
     */
    public static void showEmailSuggestionFeedbackDialog(Activity activity) {
        Intent intent = new Intent(Intent.ACTION_SENDTO, Uri.parse("mailto:" + activity.getString(R.string.feedback_email)));
        intent.putExtra(Intent.EXTRA_SUBJECT, activity.getString(R.string.feedback_subject));
        activity.startActivity(Intent.createChooser(intent, "Send feedback"));
    }

    public static void rateApp(Activity activity) {
        // This view intent goes out with no chooser, so tests read its data straight from the
        // started intent.
        activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(storeLink(activity))));
    }

    public static void showShareDialog(Activity activity) {
        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.setType("text/plain");
        // The share text is the share_text resource with the store link appended directly, so any
        // separator must sit in the resource.
        intent.putExtra(Intent.EXTRA_TEXT, activity.getString(R.string.share_text) + storeLink(activity));
        activity.startActivity(Intent.createChooser(intent, "Share via"));
    }

    /**
     * Opens the store's list of the publisher's apps.
     */
    public static void MyAllApp(Activity activity) {
        activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(
                activity.getString(R.string.store_publisher_url) + activity.getString(R.string.publisher_name))));
    }

    public static void initScreenSize(Activity activity) {
        DisplayMetrics metrics = new DisplayMetrics();
        activity.getWindowManager().getDefaultDisplay().getMetrics(metrics);
        // These are static fields and stay 0 until some screen calls this.
        screenWidth = metrics.widthPixels;
        screenHeight = metrics.heightPixels;
    }

    private static String storeLink(Activity activity) {
        // The store URL resource is followed by the package name, for example the resource
        // followed by com.sourceab.mcqnts, as HomeTest checks.
        return activity.getString(R.string.store_app_url) + activity.getPackageName();
    }
}
