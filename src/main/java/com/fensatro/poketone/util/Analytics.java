package com.fensatro.poketone.util;

import android.content.Context;
import android.text.TextUtils;

import com.google.android.gms.analytics.h;
import com.google.android.gms.analytics.j;
import com.google.android.gms.analytics.m;
import com.google.android.gms.analytics.p;

import java.util.Map;

public class Analytics {

    /**
     * Null until init(); until then every track call returns early and nothing is sent.
     */
    private static p tracker = null;

    /**
     * Must run before any tracking; calling it again replaces the tracker.
     */
    public static void init(Context context) {

        h analytics = h.a(context);
        analytics.a(false);

        tracker = analytics.a("UA-XXXXXXXX-X");
        tracker.b(true);
        tracker.a(true);
    }

    /** Records a screen view without extra values. */
    public static void trackScreen(String screenName) {
        trackScreenWithValue(screenName, "", "");
    }

    public static void trackScreenWithValue(String screenName, String entry, String value) {

        // Null or empty screen names are dropped silently.
        if (TextUtils.isEmpty(screenName)) {
            return;
        }

        if (tracker == null) {
            return;

        }

        tracker.a(screenName);

        // A value with an empty entry goes to index 1, and an entry with an empty value goes
        // through d(). Any other combination, including both set, sends no extra data.
        if (value != null && !value.isEmpty() && entry.isEmpty()) {
            tracker.a(new m()
                    .a(1, value)
                    .a());
        } else if (value != null && value.isEmpty() && !entry.isEmpty()) {
            tracker.a(new m()
                    .d(entry)
                    .a());
        } else {
            tracker.a(new m().a());
        }
    }

    public static void trackEvent(String category, String action, String label) {

        // Only category is required; action and label pass through as given.
        if (TextUtils.isEmpty(category)) {
            return;
        }

        if (tracker == null) {
            return;

        }

        Map<String, String> event = new j()
                .a(category)
                .b(action)
                .c(label)
                .a();

        tracker.a(event);
    }

}
