/*
 * Checks the countdown that an interstitial ad listener starts when its ad opens. A real
 * HomeActivity hosts the listener, and a Recorder is its callback. Each test begins with the ad
 * already opened, so the countdown is running. The test then advances the main looper's clock and
 * reads which callbacks arrived, in order. AdsTest reuses Recorder to watch the same callbacks
 * through the whole app.
 */
package com.fensatro.ads;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.fensatro.poketone.HomeActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class CountdownTest {

    /** Records what the countdown callback is told. */
    public static class Recorder implements CountdownCallback {
        /**
         * Names are appended in call order, so a callback made twice shows up twice.
         */
        public final List<String> told = new ArrayList<>();

        @Override
        public void onCountdownFinished() {
            told.add("finished");
        }

        @Override
        public void onAdDismissed() {
            told.add("dismissed");
        }
    }

    private final Recorder recorder = new Recorder();
    /**
     * Aliases the recorder's list, so assertions read exactly what the callback was told.
     */
    private final List<String> told = recorder.told;
    private ActivityController<HomeActivity> controller;
    private InterstitialAdListener listener;

    @Before
    public void openAnAd() {
        controller = Robolectric.buildActivity(HomeActivity.class).setup();
        // Set before the listener is built, so every callback from opening onward reaches the
        // recorder.
        controller.get().callback = recorder;
        listener = new InterstitialAdListener(controller.get());
        listener.onAdOpened();
    }

    private void wait(int seconds) {
        // Runs every main-looper task that falls due within that span, delayed posts included,
        // without real waiting.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(seconds));
    }

    @Test
    public void theCountdownFinishesOnceAfterTenToFifteenSeconds() {
        // Nine seconds in, nothing has fired; by sixteen (9 + 7) the finish has come, and thirty
        // more seconds bring no second call.
        wait(9);
        assertEquals(List.of(), told);
        wait(7);
        assertEquals(List.of("finished"), told);
        wait(30);
        assertEquals(List.of("finished"), told);
    }

    @Test
    public void closingTheAdCancelsTheCountdown() {
        wait(3);
        listener.onAdClosed();
        wait(30);
        assertEquals(List.of("dismissed"), told);
    }

    @Test
    public void stoppingCancelsTheCountdownAndKeepsALaterLoadedAdHidden() {
        // The count is taken after stopping, so only a dialog shown by the later load could change
        // it.
        controller.pause().stop();
        int dialogs = ShadowDialog.getShownDialogs().size();

        listener.onAdLoaded();
        wait(30);

        assertEquals(List.of(), told);
        assertEquals(dialogs, ShadowDialog.getShownDialogs().size());
    }

    @Test
    public void aLoadErrorSaysNoInternet() {
        listener.onAdFailedToLoad(3);
        assertEquals("No Internet", ShadowToast.getTextOfLatestToast());
    }
}
