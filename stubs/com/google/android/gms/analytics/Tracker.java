package com.google.android.gms.analytics;

import android.util.Log;

import java.util.HashMap;
import java.util.Map;

/**
 * Plain stand-in for Google Analytics' tracker: each hit it is sent is logged under the tag
 * "Analytics" with the tracking id and the current screen name, and goes nowhere else.
 */
public final class Tracker {

    private final GoogleAnalytics analytics;
    private final String trackingId;
    private String screenName;

    Tracker(GoogleAnalytics analytics, String trackingId) {
        this.analytics = analytics;
        this.trackingId = trackingId;
    }

    /** Exception reporting; this stand-in reports none. */
    public void enableExceptionReporting(boolean enabled) {
    }

    /** Automatic activity tracking; this stand-in tracks only what it is sent. */
    public void enableAutoActivityTracking(boolean enabled) {
    }

    /** The screen name of the hits that follow. */
    public void setScreenName(String screenName) {
        this.screenName = screenName;
    }

    /** Sends a hit. */
    public void send(Map<String, String> hit) {
        if (analytics.isDryRun()) {
            return;
        }
        Map<String, String> sent = new HashMap<>(hit);
        sent.put("&tid", trackingId);
        if (screenName != null) {
            sent.put("&cd", screenName);
        }
        Log.i("Analytics", sent.toString());
    }
}
