/*
 * Stand-in for Google Analytics (play-services-analytics): the served 8.4.0 needs internals that the
 * Play services base here lacks, and the analytics service is not rebuilt. Hands out trackers that
 * log their hits.
 */
package com.google.android.gms.analytics;

import android.content.Context;

public class GoogleAnalytics {
    private static GoogleAnalytics instance;

    public static synchronized GoogleAnalytics getInstance(Context context) {
        if (instance == null) {
            instance = new GoogleAnalytics();
        }
        return instance;
    }

    public Tracker newTracker(int configResId) {
        return new Tracker();
    }
}
