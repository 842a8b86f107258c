package com.google.android.gms.ads;

/**
 * Plain stand-in for AdMob's ad request (the ad service is not served): it carries nothing.
 */
public final class AdRequest {

    /** Plain stand-in for AdMob's ad request builder. */
    public static final class Builder {

        public AdRequest build() {
            return new AdRequest();
        }
    }
}
