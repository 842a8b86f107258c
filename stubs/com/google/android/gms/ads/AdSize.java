package com.google.android.gms.ads;

/**
 * Plain stand-in for AdMob's banner size: the banner is as wide as its parent and this high.
 */
public final class AdSize {

    /** The full-width banner, 50 dp high here. */
    public static final AdSize SMART_BANNER = new AdSize(50);

    final int heightDp;

    private AdSize(int heightDp) {
        this.heightDp = heightDp;
    }
}
