package com.karumi.dexter.a;

import com.karumi.dexter.listener.PermissionGrantedResponse;

/**
 * Hand-on: the code's name for Dexter's PermissionGrantedResponse (served, 2.2.2); the code reads none of its members.
 */
public final class b_2 {

    public final PermissionGrantedResponse value;

    public b_2(PermissionGrantedResponse value) {
        this.value = value;
    }
}
