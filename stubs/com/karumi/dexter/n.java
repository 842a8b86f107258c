package com.karumi.dexter;

/**
 * Hand-on: the code's name for Dexter's PermissionToken (served, 2.2.2).
 */
public final class n {

    private final PermissionToken token;

    n(PermissionToken token) {
        this.token = token;
    }

    /** continuePermissionRequest. */
    public void a() {
        token.continuePermissionRequest();
    }
}
