package com.karumi.dexter;

import android.content.Context;

import com.karumi.dexter.listener.PermissionDeniedResponse;
import com.karumi.dexter.listener.PermissionGrantedResponse;
import com.karumi.dexter.listener.PermissionRequest;
import com.karumi.dexter.listener.single.PermissionListener;

/**
 * Hand-on: the code's name for Dexter (served, 2.2.2). The answers reach the project's listener
 * {@link com.karumi.dexter.a.b.a_2} under the code's names.
 */
public final class b {

    /** initialize. */
    public static void a(Context context) {
        Dexter.initialize(context);
    }

    /** isRequestOngoing. */
    public static boolean a() {
        return Dexter.isRequestOngoing();
    }

    /** checkPermission. */
    public static void a(final com.karumi.dexter.a.b.a_2 listener, String permission) {
        Dexter.checkPermission(new PermissionListener() {
            @Override
            public void onPermissionGranted(PermissionGrantedResponse response) {
                listener.a(new com.karumi.dexter.a.b_2(response));
            }

            @Override
            public void onPermissionDenied(PermissionDeniedResponse response) {
                listener.a(new com.karumi.dexter.a.a_2(response));
            }

            @Override
            public void onPermissionRationaleShouldBeShown(PermissionRequest request, PermissionToken token) {
                listener.a(new com.karumi.dexter.a.c(request), new n(token));
            }
        }, permission);
    }
}
