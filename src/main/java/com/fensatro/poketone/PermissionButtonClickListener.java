/*
 * Sends clicks on the enable-permission button to HomeActivity.onPermissionButton; ButterKnife's
 * debouncing drops rapid repeat clicks.
 */
package com.fensatro.poketone;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class PermissionButtonClickListener extends DebouncingOnClickListener {
    final HomeActivityUnbinder binder;
    final HomeActivity activity;

    PermissionButtonClickListener(HomeActivityUnbinder binder, HomeActivity activity) {
        this.binder = binder;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        activity.onPermissionButton();
    }
}
