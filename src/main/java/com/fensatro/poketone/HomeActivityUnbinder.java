/*
 * Binds HomeActivity's recycler view, permission button and permission overlay through a
 * ButterKnife Finder, and routes the button's clicks to onPermissionButton. unbind reverses this
 * by clearing the fields and the listener.
 */
package com.fensatro.poketone;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.fensatro.poketone.free.R;

public class HomeActivityUnbinder implements Unbinder {
    protected HomeActivity activity;

    private View permissionButtonView;

    public HomeActivityUnbinder(final HomeActivity activity, Finder finder, Object source) {
        this.activity = activity;

        // The findRequired calls throw when the id is absent from the source, and the quoted text
        // is used in the error.
        activity.recyclerView = finder.findRequiredViewAsType(source, R.id.my_recycler_view, "field 'recyclerView'", RecyclerView.class);
        View view;
        // One lookup serves both the field and the click listener; the view is kept so unbind can
        // detach the listener.
        view = finder.findRequiredView(source, R.id.activity_main_enable_permission_btn, "field 'enablePermissionButton' and method 'onPermissionButton'");
        activity.enablePermissionButton = finder.castView(view, R.id.activity_main_enable_permission_btn, "field 'enablePermissionButton'", Button.class);
        permissionButtonView = view;
        view.setOnClickListener(new PermissionButtonClickListener(this, activity));
        activity.permissionOverlayFl = finder.findRequiredViewAsType(source, R.id.activity_main_permissions_overlay_fl, "field 'permissionOverlayFl'", FrameLayout.class);
    }

    /**
     * Clears HomeActivity's view fields and the permission button's click listener.
     */
    @Override
    public void unbind() {
        activity.recyclerView = null;
        activity.enablePermissionButton = null;
        activity.permissionOverlayFl = null;
        // Runs once per binding: afterwards activity and permissionButtonView are null.
        activity = null;

        permissionButtonView.setOnClickListener(null);
        permissionButtonView = null;
    }
}
