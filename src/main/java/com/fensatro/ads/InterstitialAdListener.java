package com.fensatro.ads;

import android.widget.Toast;

import com.google.android.gms.ads.AdListener;

class InterstitialAdListener extends AdListener {
    final InterstitialAdActivity activity;

    InterstitialAdListener(InterstitialAdActivity activity) {
        this.activity = activity;
    }

    // Ad closed: notify the callback and stop the countdown.
    @Override
    public void onAdClosed() {
        if (activity.callback != null)
            activity.callback.onAdDismissed();
        // Also cancels a countdown still running, so onCountdownFinished does not follow
        // onAdDismissed.
        InterstitialAdActivity.handler.removeCallbacksAndMessages(null);
    }

    // Ad opened: start the countdown.
    @Override
    public void onAdOpened() {
        super.onAdOpened();
        // Hands over the callback as it is now; a later change to activity.callback does not reach
        // this countdown.
        InterstitialAdActivity.startCountdownFor(activity, activity.callback);
    }

    // Ad loaded: show it unless the activity has been stopped.
    @Override
    public void onAdLoaded() {
        super.onAdLoaded();

        if (!activity.paused) {
            activity.interstitialAd.show();
        }

    }

    @Override
    public void onAdFailedToLoad(int errorCode) {
        super.onAdFailedToLoad(errorCode);
        // Every load error shows the same message, whatever errorCode is.
        Toast.makeText(activity, "No Internet", Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onAdLeftApplication() {
        super.onAdLeftApplication();
    }


}
