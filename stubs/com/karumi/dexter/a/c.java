package com.karumi.dexter.a;

import com.karumi.dexter.listener.PermissionRequest;

/**
 * Hand-on: the code's name for Dexter's PermissionRequest (served, 2.2.2); the code reads none of its members.
 */
public final class c {

    public final PermissionRequest value;

    public c(PermissionRequest value) {
        this.value = value;
    }
}
