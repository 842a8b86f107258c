/*
 * Checks the consent dialog that each launch shows until the user accepts. Accepting records
 * consent, starts Dexter's permission activity and sends an analytics hit. Back or the negative
 * button leave consent pending and finish HomeActivity. Analytics hits are read back from the log
 * lines under the "Analytics" tag.
 */
package com.fensatro.poketone;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.support.v7.app.AlertDialog;

import com.fensatro.poketone.util.cookies.CookieConsent;
import com.karumi.dexter.DexterActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;

import java.util.stream.Collectors;

@RunWith(RobolectricTestRunner.class)
public class CookieConsentTest {

    @Before
    public void newProcess() throws Exception {
        Start.newProcess();
    }

    @Test
    public void acceptRecordsConsentAsksForStorageAndTracksTheHomeScreen() throws Exception {
        HomeActivity home = (HomeActivity) Start.launch().get();
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();

        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Runs what the click posted to the main looper before its results are checked.
        shadowOf(Looper.getMainLooper()).idle();

        assertFalse(dialog.isShowing());
        assertFalse(home.isFinishing());
        assertFalse(CookieConsent.needsConsent(home));
        // The first activity started after accepting is Dexter's, which asks for the storage
        // permission.
        Intent permissionRequest = shadowOf(home).getNextStartedActivity();
        assertEquals(DexterActivity.class.getName(), permissionRequest.getComponent().getClassName());
        String hits = analyticsHits();
        assertTrue(hits, hits.contains("&el=label_cookies_accepted"));
        assertFalse(hits, hits.contains("&el=label_cookies_denied"));

        // Shown dialogs add up over the whole test, so a count still at one means the second
        // launch asked nothing.
        Start.launch();
        assertEquals(1, ShadowDialog.getShownDialogs().size());
        assertTrue(analyticsHits().contains("&t=screenview"));
        assertTrue(analyticsHits().contains("&cd=Home"));
    }

    @Test
    public void backDeclinesClosesHomeAndAsksAgainOnTheNextStart() throws Exception {
        HomeActivity home = (HomeActivity) Start.launch().get();

        // Back on the dialog counts as declining.
        ShadowDialog.getLatestDialog().onBackPressed();
        shadowOf(Looper.getMainLooper()).idle();

        assertTrue(home.isFinishing());
        assertTrue(CookieConsent.needsConsent(home));
        Start.launch();
        // Two shown dialogs: the second launch asked again.
        assertEquals(2, ShadowDialog.getShownDialogs().size());
    }

    @Test
    public void seeDetailsOpensTheTermsThenDeclines() throws Exception {
        HomeActivity home = (HomeActivity) Start.launch().get();
        Dialog dialog = ShadowDialog.getLatestDialog();

        ((AlertDialog) dialog).getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();

        // The negative button starts a view intent for the terms page, and the activity then
        // finishes.
        Intent terms = shadowOf(home).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, terms.getAction());
        assertEquals("http://terms.example/terms/", terms.getDataString());
        assertFalse(dialog.isShowing());
        assertTrue(home.isFinishing());
        assertTrue(CookieConsent.needsConsent(home));
    }

    private static String analyticsHits() {
        // Joined into one string so a single contains check covers every hit. The string is also
        // passed as the assertion message, so a failure prints all hits.
        return ShadowLog.getLogsForTag("Analytics").stream().map(item -> item.msg).collect(Collectors.joining("\n"));
    }
}
