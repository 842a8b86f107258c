package com.google.android.gms.ads;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.view.Gravity;
import android.widget.TextView;

/**
 * Plain stand-in for AdMob's interstitial: it contacts no server. A load reports loaded on the main
 * looper; showing it reports opened and shows a plain placeholder, whose closing reports closed.
 */
public final class InterstitialAd {

    private final Context context;
    private String adUnitId;
    private AdListener listener;

    public InterstitialAd(Context context) {
        this.context = context;
    }

    public void setAdUnitId(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public void setAdListener(AdListener listener) {
        this.listener = listener;
    }

    /**
     * This always reports loaded and never calls onAdFailedToLoad; a listener must be set first,
     * since it is called unchecked.
     */
    public void loadAd(AdRequest request) {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                listener.onAdLoaded();
            }
        });
    }

    /** Shows the loaded ad. */
    public void show() {
        // This shows even when no load has completed, unlike AdMob's interstitial, which shows
        // nothing until loaded.
        TextView placeholder = new TextView(context);
        placeholder.setText("Interstitial ad " + adUnitId);
        placeholder.setGravity(Gravity.CENTER);
        placeholder.setTextColor(Color.WHITE);
        placeholder.setBackgroundColor(Color.rgb(40, 53, 147));
        Dialog dialog = new Dialog(context, android.R.style.Theme_NoTitleBar_Fullscreen);
        dialog.setContentView(placeholder);
        dialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialogInterface) {
                listener.onAdClosed();
            }
        });
        dialog.show();
        listener.onAdOpened();
    }
}
