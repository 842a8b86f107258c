/*
 * Wraps one Google Analytics tracker for screen views and events. init must run first; until then
 * every tracking call returns without sending. The tracker is static, so one init serves the whole
 * process.
 */
package com.fensatro.poketone.util;

import android.content.Context;
import android.text.TextUtils;

import com.google.android.gms.analytics.GoogleAnalytics;
import com.google.android.gms.analytics.HitBuilders;
import com.google.android.gms.analytics.Tracker;

import java.util.Map;

public class Analytics {

    private static Tracker tracker = null;

    public static void init(Context context) {

        GoogleAnalytics analytics = GoogleAnalytics.getInstance(context);
        // With dry run off, hits are actually sent rather than discarded.
        analytics.setDryRun(false);

        tracker = analytics.newTracker("UA-XXXXXXXX-X");
        // Also reports uncaught exceptions, and logs activity starts as screen views
        // automatically.
        tracker.enableExceptionReporting(true);
        tracker.enableAutoActivityTracking(true);
    }

    /** Records a screen view without extra values. */
    public static void trackScreen(String screenName) {
        trackScreenWithValue(screenName, "", "");
    }

    public static void trackScreenWithValue(String screenName, String entry, String value) {

        // Hits without a screen name are dropped silently.
        if (TextUtils.isEmpty(screenName)) {
            return;
        }

        if (tracker == null) {
            return;

        }

        // The screen name is set on the tracker itself, so it also applies to later hits from this
        // tracker.
        tracker.setScreenName(screenName);

        // A value with an empty entry goes to index 1, and an entry with an empty value goes
        // as campaign parameters. Any other combination, including both set, sends no extra data.
        if (value != null && !value.isEmpty() && entry.isEmpty()) {
            tracker.send(new HitBuilders.ScreenViewBuilder()
                    .setCustomDimension(1, value)
                    .build());
        } else if (value != null && value.isEmpty() && !entry.isEmpty()) {
            tracker.send(new HitBuilders.ScreenViewBuilder()
                    .setCampaignParamsFromUrl(entry)
                    .build());
        } else {
            // Reached by trackScreen, whose two empty strings match neither branch above.
            tracker.send(new HitBuilders.ScreenViewBuilder().build());
        }
    }

    public static void trackEvent(String category, String action, String label) {

        // Events without a category are dropped; action and label go through as given.
        if (TextUtils.isEmpty(category)) {
            return;
        }

        if (tracker == null) {
            return;

        }

        Map<String, String> event = new HitBuilders.EventBuilder()
                .setCategory(category)
                .setAction(action)
                .setLabel(label)
                .build();

        tracker.send(event);
    }

}
