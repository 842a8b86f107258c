package com.google.android.gms.ads;

/**
 * Plain stand-in for AdMob's ad request builder.
 */
public final class f {

    /** Builds the request. */
    public d_2 a() {
        return new d_2();
    }
}
