package com.karumi.dexter.a;

import com.karumi.dexter.listener.PermissionDeniedResponse;

/**
 * Hand-on: the code's name for Dexter's PermissionDeniedResponse (served, 2.2.2); the code reads none of its members.
 */
public final class a_2 {

    public final PermissionDeniedResponse value;

    public a_2(PermissionDeniedResponse value) {
        this.value = value;
    }
}
