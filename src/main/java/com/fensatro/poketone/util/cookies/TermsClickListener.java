/*
 * Opens the terms page in a browser when the dialog's details button is pressed, and logs that
 * choice as an analytics event.
 */
package com.fensatro.poketone.util.cookies;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;

import com.fensatro.poketone.util.Analytics;

final class TermsClickListener implements DialogInterface.OnClickListener {

    final Context context;

    TermsClickListener(Context context) {
        this.context = context;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {

        // The dialog also closes on this button, so DismissListener then reports a decline as
        // well.
        final Intent browserIntent = new Intent(Intent.ACTION_VIEW, Uri.parse("http://terms.example/terms/"));
        context.startActivity(browserIntent);

        Analytics.trackEvent("category_user_privacy", "action_ko", "label_cookies_see_details");
    }
}
