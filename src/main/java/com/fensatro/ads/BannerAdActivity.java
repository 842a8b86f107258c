package com.fensatro.ads;

import android.widget.LinearLayout;

import com.google.android.gms.ads.d_2;
import com.google.android.gms.ads.f;
import com.google.android.gms.ads.g;
import com.google.android.gms.ads.h;
import com.fensatro.poketone.free.R;

public abstract class BannerAdActivity extends InterstitialAdActivity {

    @Override
    public void onContentChanged() {
        // Runs on every content change; BaseActivity sets the content only once, in onCreate.
        super.onContentChanged();

        // Only layouts that contain R.id.adView get a banner; others are left as they are.
        LinearLayout adViewLayout = (LinearLayout) findViewById(R.id.adView);

        if (adViewLayout != null) {
            h bannerAd = new h(getApplicationContext());
            bannerAd.setAdSize(g.g);
            bannerAd.setAdUnitId(getString(R.string.admob_unit_id));
            adViewLayout.addView(bannerAd);

            f adRequestBuilder = new f();
            d_2 adRequest = adRequestBuilder.a();
            bannerAd.a(adRequest);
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
