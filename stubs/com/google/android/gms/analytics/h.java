package com.google.android.gms.analytics;

import android.content.Context;

/**
 * Plain stand-in for Google Analytics (the analytics service is not served): it hands out
 * trackers that log their hits and send nothing.
 */
public final class h {

    private static h instance;

    private boolean dryRun;

    /** The shared instance. */
    public static synchronized h a(Context context) {
        if (instance == null) {
            instance = new h();
        }
        return instance;
    }

    /** Dry run: hits are dropped instead of logged. */
    public void a(boolean dryRun) {
        this.dryRun = dryRun;
    }

    /** A tracker for this tracking id. */
    public p a(String trackingId) {
        return new p(this, trackingId);
    }

    boolean isDryRun() {
        return dryRun;
    }
}
