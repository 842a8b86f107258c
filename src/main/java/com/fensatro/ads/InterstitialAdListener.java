package com.fensatro.ads;

import android.widget.Toast;

class InterstitialAdListener extends com.google.android.gms.ads.a_2 {
    final InterstitialAdActivity activity;

    InterstitialAdListener(InterstitialAdActivity activity) {
        this.activity = activity;
    }

    // Ad closed: notify the callback and stop the countdown.
    @Override
    public void c() {
        if (activity.callback != null)
            activity.callback.onAdDismissed();
        // Also cancels a countdown still running, so onCountdownFinished does not follow
        // onAdDismissed.
        InterstitialAdActivity.handler.removeCallbacksAndMessages(null);
    }

    // Ad opened: start the countdown.
    @Override
    public void b() {
        super.b();
        // Hands over the callback as it is now; a later change to activity.callback does not reach
        // this countdown.
        InterstitialAdActivity.startCountdownFor(activity, activity.callback);
    }

    // Ad loaded: show it unless the activity has been stopped.
    @Override
    public void a() {
        super.a();

        if (!activity.paused) {
            activity.interstitialAd.a();
        }

    }

    @Override
    public void a(int errorCode) {
        super.a(errorCode);
        // Every load error shows the same message, whatever errorCode is.
        Toast.makeText(activity, "No Internet", Toast.LENGTH_SHORT).show();
    }

    @Override
    public void d() {
        super.d();
    }


}
