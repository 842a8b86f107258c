package com.google.android.gms.ads;

import android.content.Context;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.TextView;

/**
 * Plain stand-in for AdMob's banner view: it contacts no server, and once a request has loaded on
 * the main looper it shows a plain placeholder of its size.
 */
public class AdView extends FrameLayout {

    private AdSize adSize;
    private String adUnitId;

    public AdView(Context context) {
        super(context);
    }

    public void setAdSize(AdSize adSize) {
        this.adSize = adSize;
    }

    public void setAdUnitId(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    /**
     * The request is ignored, and each call adds one more placeholder view once the posted
     * runnable runs.
     */
    public void loadAd(AdRequest request) {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                TextView placeholder = new TextView(getContext());
                placeholder.setText("Ad " + adUnitId);
                placeholder.setGravity(Gravity.CENTER);
                placeholder.setTextColor(Color.BLACK);
                placeholder.setBackgroundColor(Color.rgb(255, 224, 130));
                int height = (int) (adSize.heightDp * getResources().getDisplayMetrics().density);
                addView(placeholder, new LayoutParams(LayoutParams.MATCH_PARENT, height));
            }
        });
    }
}
