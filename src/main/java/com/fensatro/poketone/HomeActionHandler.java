/*
 * Turns the consent answer into HomeActivity's next step: accepting asks for storage permission,
 * and declining closes the activity.
 */
package com.fensatro.poketone;

import com.fensatro.poketone.util.cookies.ConsentListener;

class HomeActionHandler implements ConsentListener {

    final HomeActivity activity;

    HomeActionHandler(HomeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onAccept() {
        // Storage permission is requested only after consent is accepted.
        activity.requestStoragePermission();
    }

    @Override
    public void onDecline() {
        activity.finish();
    }
}
