/*
 * Exercises ads through the launched app: the interstitial that a save brings up, the banner in
 * the adView container, and the save count that decides when an interstitial is due. newProcess
 * resets the app's statics first, so each test starts like a first launch, with the consent dialog
 * showing.
 */
package com.fensatro.poketone;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Dialog;
import android.os.Looper;
import android.view.ViewGroup;
import android.widget.TextView;

import com.fensatro.ads.CountdownTest;
import com.fensatro.poketone.free.R;
import com.fensatro.poketone.util.AdFrequency;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class AdsTest {

    @Before
    public void newProcess() throws Exception {
        Start.newProcess();
    }

    @Test
    public void theSixthSaveShowsAnInterstitialWhoseClosingIsReportedAndStopsTheCountdown() throws Exception {
        // Storage permission and the write-settings grant let each tap complete a save.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        Start.allowWriteSettings(true);
        HomeActivity home = (HomeActivity) Start.launch().get();
        // The consent dialog stays the latest dialog until another appears, so it marks the moment
        // an ad dialog comes up.
        Dialog consent = ShadowDialog.getLatestDialog();
        CountdownTest.Recorder recorder = new CountdownTest.Recorder();
        home.callback = recorder;

        for (int save = 1; save <= 6; save++) {
            Start.tap(home, "ringtone_btn@0");
            // Saves one to five leave the consent dialog latest; only the sixth brings up a new
            // one.
            assertEquals(save == 6, ShadowDialog.getLatestDialog() != consent);
        }
        Dialog ad = ShadowDialog.getLatestDialog();
        assertTrue(ad.isShowing());

        ad.dismiss();
        // Twenty seconds is past any countdown the opened ad started, so "dismissed" as the only
        // entry shows the countdown was cancelled.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(20));

        assertEquals(List.of("dismissed"), recorder.told);
    }

    @Test
    public void theBannerShowsInTheAdViewOnceLoaded() throws Exception {
        HomeActivity home = (HomeActivity) Start.launch().get();

        // The adView's first child is a container whose first child holds the banner's text.
        ViewGroup banner = (ViewGroup) ((ViewGroup) home.findViewById(R.id.adView)).getChildAt(0);

        assertEquals("Ad banner-unit", ((TextView) banner.getChildAt(0)).getText().toString());
        assertTrue(banner.getChildAt(0).getHeight() > 0);
    }

    @Test
    public void adFrequencyIsTrueOnTheSixthSaveAndEveryFifthAfter() {
        List<Integer> shown = new ArrayList<>();
        // Sixteen calls count as sixteen saves; true on calls 6, 11 and 16 means the first ad
        // comes on the sixth save and then every fifth.
        for (int save = 1; save <= 16; save++) {
            if (AdFrequency.shouldShowVideoAd(RuntimeEnvironment.getApplication())) {
                shown.add(save);
            }
        }
        assertEquals(List.of(6, 11, 16), shown);
    }
}
