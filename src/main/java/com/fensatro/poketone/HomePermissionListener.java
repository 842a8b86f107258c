/*
 * Handles Dexter's storage permission result for HomeActivity. A grant hides the permission
 * overlay, then fills the sound list and starts playback; a denial only logs.
 */
package com.fensatro.poketone;

import android.view.View;

import com.karumi.dexter.PermissionToken;
import com.karumi.dexter.listener.PermissionDeniedResponse;
import com.karumi.dexter.listener.PermissionGrantedResponse;
import com.karumi.dexter.listener.PermissionRequest;
import com.karumi.dexter.listener.single.PermissionListener;
import com.fensatro.poketone.util.DebugLog;

class HomePermissionListener implements PermissionListener {

    final HomeActivity activity;

    HomePermissionListener(HomeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onPermissionGranted(PermissionGrantedResponse response) {

        activity.permissionOverlayFl.setVisibility(View.GONE);

        activity.populateSounds();
        activity.startPlayback();
    }

    @Override
    public void onPermissionDenied(PermissionDeniedResponse response) {
        // Nothing else changes on denial, so the permission overlay remains shown.
        DebugLog.log("TMP_LOG", "HomeActivity.onPermissionDenied(): ");
    }

    @Override
    public void onPermissionRationaleShouldBeShown(PermissionRequest permission, PermissionToken token) {

        // Goes straight on to the system request without showing any rationale.
        token.continuePermissionRequest();

        DebugLog.log("TMP_LOG", "HomeActivity.onPermissionRationaleShouldBeShown(): ");
    }
}
