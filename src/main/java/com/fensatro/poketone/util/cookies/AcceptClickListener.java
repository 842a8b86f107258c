/*
 * Handles the accept button of the cookie dialog: it records consent so the dialog is no longer
 * needed, tells the listener, starts analytics and logs the acceptance.
 */
package com.fensatro.poketone.util.cookies;

import android.content.Context;
import android.content.DialogInterface;

import com.fensatro.poketone.util.Analytics;

final class AcceptClickListener implements DialogInterface.OnClickListener {

    final boolean[] accepted;
    final Context context;
    final ConsentListener listener;

    AcceptClickListener(boolean[] accepted, Context context, ConsentListener listener) {
        this.accepted = accepted;
        this.context = context;
        this.listener = listener;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {

        // Set before the dialog is dismissed, so DismissListener sees the acceptance and skips the
        // decline path.
        accepted[0] = true;

        CookieConsent.setFlag(context, "cookies_shown", true);

        listener.onAccept();

        Analytics.init(context);
        Analytics.trackEvent("category_user_privacy", "action_ok", "label_cookies_accepted");

        dialog.dismiss();
    }
}
