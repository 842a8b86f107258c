/*
 * Counts the shared countdown down once per second on the shared handler, and notifies the
 * callback when it reaches zero.
 */
package com.fensatro.ads;

import java.util.Random;

final class CountdownTask implements Runnable {

    private CountdownCallback callback;

    CountdownTask(CountdownCallback callback) {
        // nextInt(6) yields 0 to 5, so the countdown starts at 9 to 14 seconds.
        InterstitialAdActivity.countdownSeconds = new Random().nextInt(6) + 9;
        this.callback = callback;
    }

    @Override
    public void run() {
        if (InterstitialAdActivity.countdownSeconds > 0) {
            InterstitialAdActivity.countdownSeconds--;
            InterstitialAdActivity.handler.postDelayed(this, 1000);
        } else {

            if (callback != null)
                callback.onCountdownFinished();

            InterstitialAdActivity.countdownSeconds = 0;
            // Clears every pending message on the handler, including any other task posted there.
            InterstitialAdActivity.handler.removeCallbacksAndMessages(null);
        }
    }
}
