package com.google.android.gms.analytics;

import android.content.Context;

/**
 * Plain stand-in for Google Analytics (the analytics service is not served): it hands out
 * trackers that log their hits and send nothing.
 */
public final class GoogleAnalytics {

    private static GoogleAnalytics instance;

    private boolean dryRun;

    /** The shared instance. */
    public static synchronized GoogleAnalytics getInstance(Context context) {
        if (instance == null) {
            instance = new GoogleAnalytics();
        }
        return instance;
    }

    /** Dry run: hits are dropped instead of logged. */
    public void setDryRun(boolean dryRun) {
        this.dryRun = dryRun;
    }

    /** A tracker for this tracking id. */
    public Tracker newTracker(String trackingId) {
        return new Tracker(this, trackingId);
    }

    boolean isDryRun() {
        return dryRun;
    }
}
