/*
 * Adds an AdMob smart banner to any subclass whose layout holds a LinearLayout with id adView,
 * alongside the inherited interstitial handling.
 */
package com.fensatro.ads;

import android.widget.LinearLayout;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.fensatro.poketone.free.R;

public abstract class BannerAdActivity extends InterstitialAdActivity {

    @Override
    public void onContentChanged() {
        super.onContentChanged();

        // This runs after BaseActivity.onCreate sets the content view, so the container is looked
        // up in the inflated layout; a layout without it gets no banner.
        LinearLayout adViewLayout = findViewById(R.id.adView);

        if (adViewLayout != null) {
            AdView bannerAd = new AdView(getApplicationContext());
            bannerAd.setAdSize(AdSize.SMART_BANNER);
            bannerAd.setAdUnitId(getString(R.string.admob_unit_id));
            adViewLayout.addView(bannerAd);

            bannerAd.loadAd(new AdRequest.Builder().build());
        }
    }

    @Override
    public void onTrimMemory(int level) {
        super.onTrimMemory(level);
    }

    @Override
    public void onLowMemory() {
        super.onLowMemory();
    }
}
