/*
 * Shows the cookie consent dialog and stores in its own preferences file whether consent was
 * given. The accept and dismiss handlers share a one-element boolean array, so dismissal can tell
 * whether accept was clicked. needsConsent reads the flag that the accept handler sets.
 */
package com.fensatro.poketone.util.cookies;

import android.content.Context;
import android.content.SharedPreferences;
import android.support.v7.app.AlertDialog;

import com.fensatro.poketone.free.R;
import com.fensatro.poketone.util.DebugLog;

public class CookieConsent {

    public static void showDialog(Context context, final ConsentListener listener) {

        DebugLog.log("TMP_LOG", "CookiesInformer.inform(): ");

        // A one-element array lets separate listener objects share and change the same flag.
        final boolean[] accepted = new boolean[]{false};

        // With a null context or listener no dialog is shown and neither callback fires.
        if (context == null) {
            return;
        }

        if (listener == null) {
            return;
        }

        new AlertDialog.Builder(context)
                .setTitle("Cookies")
                .setCancelable(true)
                .setOnDismissListener(new DismissListener(accepted, listener))
                .setMessage(context.getString(R.string.cookies_message))
                .setPositiveButton(context.getString(R.string.cookies_accept), new AcceptClickListener(accepted, context, listener))
                .setNegativeButton(context.getString(R.string.cookies_see_details), new TermsClickListener(context))
                .show();
    }

    public static boolean needsConsent(Context context) {
        return !getFlag(context, "cookies_shown");
    }

    private static boolean getFlag(Context context, String key) {
        return getPrefs(context).getBoolean(key, false);
    }

    private static SharedPreferences getPrefs(Context context) {
        return context.getSharedPreferences("cookie_prefs", Context.MODE_PRIVATE);
    }

    static void setFlag(Context context, String key, boolean value) {
        final SharedPreferences.Editor editor = getPrefs(context).edit();
        editor.putBoolean(key, value);
        editor.apply();
    }
}
