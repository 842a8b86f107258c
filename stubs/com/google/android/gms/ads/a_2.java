package com.google.android.gms.ads;

/**
 * Plain stand-in for AdMob's ad listener: each event does nothing unless overridden.
 */
public abstract class a_2 {

    /** Loaded. */
    public void a() {
    }

    /** The load failed with this error code. */
    public void a(int errorCode) {
    }

    /** Opened. */
    public void b() {
    }

    /** Closed. */
    public void c() {
    }

    /** The user left the app. */
    public void d() {
    }
}
