/*
 * Treats any dismissal of the cookie dialog without a prior accept as a decline: it logs a denied
 * event and calls onDecline.
 */
package com.fensatro.poketone.util.cookies;

import android.content.DialogInterface;

import com.fensatro.poketone.util.Analytics;

final class DismissListener implements DialogInterface.OnDismissListener {

    final boolean[] accepted;
    final ConsentListener listener;

    DismissListener(boolean[] accepted, ConsentListener listener) {
        this.accepted = accepted;
        this.listener = listener;
    }

    @Override
    public void onDismiss(DialogInterface dialog) {

        // The denied event and onDecline fire only when accept was not clicked first.
        if (!accepted[0]) {
            // This event is dropped unless Analytics.init has already run elsewhere, since in this
            // dialog only accept calls it.
            Analytics.trackEvent("category_user_privacy", "action_ko", "label_cookies_denied");
            listener.onDecline();
            dialog.dismiss();
        }
    }
}
