package com.torvalio.app;

import android.app.Activity;
import android.app.Application;

/**
 * The application. Every screen reports its resume and pause here, so it knows whether a screen
 * of the app is in front.
 */
public class AppApplication extends Application {
    private static AppApplication instance;
    private boolean activityVisible;

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
    }

    public static AppApplication getInstance() {
        return instance;
    }

    public boolean isActivityVisible() {
        return activityVisible;
    }

    public void onActivityResumed(Activity activity) {
        activityVisible = true;
    }

    public void onActivityPaused(Activity activity) {
        activityVisible = false;
    }
}
