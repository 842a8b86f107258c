/*
 * Counts calls in shared preferences to decide when a video ad should show.
 */
package com.fensatro.poketone.util;

import android.content.Context;

public class AdFrequency extends PrefsHelper {

    /* Increase number */

    public static boolean shouldShowVideoAd(Context context) {

        final boolean shouldShow;

        int count = getInt(context, "video_ad_count", 0);

        // The first true comes on the sixth call, and after that on every fifth call.
        if (count > 4) {
            shouldShow = true;
            count = 0;
        } else {
            shouldShow = false;
        }

        saveInt(context, "video_ad_count", ++count);

        return shouldShow;
    }
}
