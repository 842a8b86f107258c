package com.fensatro.poketone;

import android.view.View;

/**
 * Click handler for the permission button, created by HomeActivityUnbinder.
 */
class PermissionButtonClickListener extends butterknife.a.a_2 {
    final HomeActivityUnbinder binder;
    final HomeActivity activity;

    PermissionButtonClickListener(HomeActivityUnbinder binder, HomeActivity activity) {
        this.binder = binder;
        this.activity = activity;
    }

    @Override
    public void a(View view) {
        activity.onPermissionButton();
    }
}
