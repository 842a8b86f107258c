/*
 * Loads an AdMob interstitial when a subclass opts in, shows it through InterstitialAdListener
 * once loaded, and runs a seconds countdown while it is open. The countdown value and handler are
 * static, so all instances share them and each new countdown replaces the handler. onStop marks
 * the activity paused, which keeps a later load from showing, and ends any running countdown.
 */
package com.fensatro.ads;

import android.os.Handler;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;
import com.fensatro.poketone.BaseActivity;
import com.fensatro.poketone.free.R;

public abstract class InterstitialAdActivity extends BaseActivity {

    /**
     * The listener reads this on open and close; it may be null, which both the close path and
     * CountdownTask check.
     */
    public CountdownCallback callback;
    InterstitialAd interstitialAd;
    static int countdownSeconds = 15;
    static Handler handler;
    boolean paused;

    // Lets the ad listener start the private countdown.
    static void startCountdownFor(InterstitialAdActivity activity, CountdownCallback callback) {
        activity.startCountdown(callback);
    }

    private void startCountdown(CountdownCallback callback) {
        handler = new Handler();
        CountdownTask countdownTask = new CountdownTask(callback);
        handler.postDelayed(countdownTask, 1000);
    }

    private void requestAd() {
        interstitialAd.loadAd(new AdRequest.Builder().build());
    }

    @Override
    protected void onBeforeCreate() {
        super.onBeforeCreate();
        // shouldShowAd is false here, so ads are set up only when a subclass overrides it; this
        // runs before super.onCreate.
        if (shouldShowAd())
            setupAds();
    }

    @Override
    protected void setupAds() {
        interstitialAd = new InterstitialAd(this);
        interstitialAd.setAdUnitId(getString(R.string.admob_video_interstitial_unit_id));
        interstitialAd.setAdListener(new InterstitialAdListener(this));
        requestAd();
    }

    protected boolean shouldShowAd() {
        return false;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @Override
    protected void onStop() {
        super.onStop();

        paused = true;

        if (handler != null) {
            countdownSeconds = 0;
            handler.removeCallbacksAndMessages(null);
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        paused = false;
    }
}
