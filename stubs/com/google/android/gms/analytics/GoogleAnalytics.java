// Stand-in for the part of play-services-analytics that holds GoogleAnalytics, which no registry
// serves: it keeps the opt-out flag and tracks nothing.
package com.google.android.gms.analytics;

import android.content.Context;

public final class GoogleAnalytics {
    private static GoogleAnalytics instance;
    private boolean appOptOut;

    private GoogleAnalytics() {
    }

    public static synchronized GoogleAnalytics getInstance(Context context) {
        if (instance == null) {
            instance = new GoogleAnalytics();
        }
        return instance;
    }

    public boolean getAppOptOut() {
        return appOptOut;
    }

    public void setAppOptOut(boolean optOut) {
        appOptOut = optOut;
    }
}
