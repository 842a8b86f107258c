/*
 * Launches the app as a phone's launcher does and checks the first screen. The manifest's
 * Application class is the one in use, and the consent dialog shows over HomeActivity. The
 * permission overlay is visible, and the adView container holds exactly one child.
 */
package com.fensatro.poketone;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.view.ViewGroup;

import com.fensatro.poketone.free.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class AppStartTest {

    @Test
    public void launcherStartsHomeBehindConsentDialogAndPermissionOverlay() throws Exception {
        HomeActivity home = (HomeActivity) Start.launch().get();

        assertTrue(RuntimeEnvironment.getApplication() instanceof PokeToneApp);
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        assertEquals(View.VISIBLE, home.permissionOverlayFl.getVisibility());
        assertEquals(1, ((ViewGroup) home.findViewById(R.id.adView)).getChildCount());
    }
}
