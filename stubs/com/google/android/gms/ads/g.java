package com.google.android.gms.ads;

/**
 * Plain stand-in for AdMob's banner size: the banner is as wide as its parent and this high.
 */
public final class g {

    /** The full-width banner, 50 dp high. */
    public static final g g = new g(50);

    final int heightDp;

    private g(int heightDp) {
        this.heightDp = heightDp;
    }
}
