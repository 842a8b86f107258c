package com.fensatro.poketone;

import android.view.View;

import com.karumi.dexter.a.b_2;
import com.fensatro.poketone.util.DebugLog;

class HomePermissionListener implements com.karumi.dexter.a.b.a_2 {

    final HomeActivity activity;

    HomePermissionListener(HomeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void a(b_2 response) {

        // Hides the overlay before the list is filled, so the sounds are visible.
        activity.permissionOverlayFl.setVisibility(View.GONE);

        activity.populateSounds();
        activity.startPlayback();
    }

    /**
     * A denial only logs; the overlay stays in place.
     */
    @Override
    public void a(com.karumi.dexter.a.a_2 response) {
        DebugLog.log("TMP_LOG", "HomeActivity.onPermissionDenied(): ");
    }

    @Override
    public void a(com.karumi.dexter.a.c permission, com.karumi.dexter.n token) {

        token.a();

        DebugLog.log("TMP_LOG", "HomeActivity.onPermissionRationaleShouldBeShown(): ");
    }
}
