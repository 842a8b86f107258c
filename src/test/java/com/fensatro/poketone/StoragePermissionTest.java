/*
 * Robolectric tests of HomeActivity's storage-permission flow. After consent is accepted, an
 * overlay and an empty list wait for the answer to the write-storage request. A grant hides the
 * overlay, fills the list and creates the music player, while a denial leaves all three as they
 * were. A permission granted before launch skips the request, and the overlay button opens the
 * app's details screen in Settings.
 */
package com.fensatro.poketone;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;
import android.provider.Settings;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class StoragePermissionTest {

    @Before
    public void newProcess() throws Exception {
        Start.newProcess();
    }

    /**
     * Launches HomeActivity and taps its Accept button; the tests below expect a permission
     * request to have been started by this consent step.
     */
    private static HomeActivity launchAndAccept() throws Exception {
        HomeActivity home = (HomeActivity) Start.launch().get();
        Start.tap(home, "Accept");
        return home;
    }

    @Test
    public void allowingTheRequestAfterConsentHidesTheOverlayAndFillsTheList() throws Exception {
        HomeActivity home = launchAndAccept();
        assertEquals(View.VISIBLE, home.permissionOverlayFl.getVisibility());
        assertNull(home.recyclerView.getAdapter());

        // The request is the next activity the home screen started, and answering it with true
        // stands for the user granting it.
        Start.answerPermissionRequest(shadowOf(home).getNextStartedActivity(), true);

        assertEquals(View.GONE, home.permissionOverlayFl.getVisibility());
        // 151 is the item count the list must hold once permission is given; the already-granted
        // test expects the same count.
        assertEquals(151, home.recyclerView.getAdapter().getItemCount());
        assertNotNull(home.musicPlayer);
    }

    @Test
    public void denyingTheRequestKeepsTheOverlayAndAnEmptyList() throws Exception {
        HomeActivity home = launchAndAccept();

        Start.answerPermissionRequest(shadowOf(home).getNextStartedActivity(), false);

        assertEquals(View.VISIBLE, home.permissionOverlayFl.getVisibility());
        assertNull(home.recyclerView.getAdapter());
        assertNull(home.musicPlayer);
    }

    @Test
    public void anAlreadyGrantedPermissionFillsTheListWithoutAskingAndResumeKeepsTheAdapter() throws Exception {
        // Granting before launch means the activity finds the permission already held, so it shows
        // no overlay and starts no request.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        ActivityController<?> controller = Start.launch();
        HomeActivity home = (HomeActivity) controller.get();
        assertEquals(View.GONE, home.permissionOverlayFl.getVisibility());
        RecyclerView.Adapter<?> adapter = home.recyclerView.getAdapter();
        assertEquals(151, adapter.getItemCount());

        // Tapping Accept and then pausing and resuming must neither start a request nor build a
        // new adapter; assertSame checks the adapter by identity.
        Start.tap(home, "Accept");
        controller.pause().resume();

        assertNull(shadowOf(home).getNextStartedActivity());
        assertSame(adapter, home.recyclerView.getAdapter());
    }

    @Test
    public void theOverlayButtonOpensThisAppsDetailsInSettings() throws Exception {
        // Accept is never tapped here, so the button works before consent.
        HomeActivity home = (HomeActivity) Start.launch().get();

        home.enablePermissionButton.performClick();

        Intent details = shadowOf(home).getNextStartedActivity();
        assertEquals(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, details.getAction());
        // The URI carries the application id ending in .free, not the Java package of these
        // classes.
        assertEquals("package:com.fensatro.poketone.free", details.getDataString());
    }
}
