/*
 * Receives the end of an ad countdown and the closing of the interstitial.
 */
package com.fensatro.ads;

public interface CountdownCallback {

    void onCountdownFinished();

    void onAdDismissed();
}
