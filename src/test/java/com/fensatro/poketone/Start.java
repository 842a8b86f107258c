/*
 * Runs the app the way a phone would and holds the helpers the other tests share. A test begins
 * with newProcess, which resets statics that the app and its libraries keep between tests. launch
 * then registers a fresh media store, hooks up the speaker and starts the launcher activity. After
 * that, tap, allowWriteSettings and answerPermissionRequest act as the user and the system.
 * players and mediaStore are static, so they hand whatever the latest launch made to the test that
 * asks.
 */
package com.fensatro.poketone;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AppOpsManager;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.provider.Settings;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowToast;

import com.bumptech.glide.Glide;
import com.fensatro.poketone.music.MusicPlayer;
import com.karumi.dexter.Dexter;
import com.karumi.dexter.DexterActivity;

import butterknife.internal.DebouncingOnClickListener;

import java.io.FileOutputStream;
import java.lang.reflect.Field;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * The start (see README): Robolectric is the phone. As a launcher does, the host creates the
 * Application from the manifest and starts the manifest's MAIN/LAUNCHER activity through to
 * resumed. The user's touches, given as -Dtaps="step;step", follow: a visible text or a view id
 * name (with @n for the n-th row's), "back", "wait" (a second passes), "allow" or "deny" (the
 * system's permission dialog) and "allow-write-settings" (the system's settings screen). This class
 * prints what each touch starts and toasts, then writes a picture of the screen to
 * target/screen.png and prints the texts on screen.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w411dp-h731dp")
public class Start {

    /** The host's MediaStore of the latest launch. */
    static MediaStoreProvider mediaStore;

    /** Every media player that the app has made, for the phone's speaker. */
    static final List<ShadowMediaPlayer> players = new ArrayList<>();

    /**
     * With no taps property it only launches, prints the default tones and draws the screen.
     */
    @Test
    public void start() throws Exception {
        // As on a phone, the app may not change the default tones until the user allows it.
        allowWriteSettings(false);
        Activity activity = launch().get();
        // The latest intent that started Dexter's activity; an allow or deny step answers it, so
        // such a step needs an earlier step that made a request.
        Intent pendingRequest = null;
        String taps = System.getProperty("taps", "");
        // "".split(";") gives one empty step, so an empty property is turned into no steps at all.
        for (String step : taps.isEmpty() ? new String[0] : taps.split(";")) {
            System.out.println("> " + step);
            if (step.equals("allow") || step.equals("deny")) {
                answerPermissionRequest(pendingRequest, step.equals("allow"));
            } else if (step.equals("allow-write-settings")) {
                allowWriteSettings(true);
            } else if (step.equals("wait")) {
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
            } else if (step.equals("back")) {
                // A showing dialog sits on top and takes back first.
                Dialog dialog = ShadowDialog.getLatestDialog();
                if (dialog != null && dialog.isShowing()) {
                    dialog.onBackPressed();
                } else {
                    activity.onBackPressed();
                }
            } else {
                find(activity, step).performClick();
            }
            // Runs whatever the step posted before its effects are read.
            shadowOf(Looper.getMainLooper()).idle();
            // getNextStartedActivity takes each started intent off the queue, so every one is
            // printed once.
            for (Intent started; (started = shadowOf(activity).getNextStartedActivity()) != null; ) {
                System.out.println("  started " + started);
                // Implicit intents, such as a view intent, have no component, hence the null
                // guard.
                if (DexterActivity.class.getName().equals(started.getComponent() == null ? null : started.getComponent().getClassName())) {
                    pendingRequest = started;
                }
            }
            if (ShadowToast.getLatestToast() != null) {
                System.out.println("  toast: " + ShadowToast.getTextOfLatestToast());
                // Reset so that the next step prints only a toast it caused itself.
                ShadowToast.reset();
            }
            // Printed after every step while any player is in STARTED, not only on the step that
            // started it.
            if (players.stream().anyMatch(player -> player.getState() == ShadowMediaPlayer.State.STARTED)) {
                System.out.println("  speaker: a sound plays");
            }
            if (activity.isFinishing()) {
                System.out.println("  " + activity.getLocalClassName() + " finished");
            }
        }
        // Setting a default tone writes its URI into Settings.System, so it is read back from
        // there.
        System.out.println("Default ringtone: " + Settings.System.getString(activity.getContentResolver(), Settings.System.RINGTONE));
        System.out.println("Default notification sound: "
                + Settings.System.getString(activity.getContentResolver(), Settings.System.NOTIFICATION_SOUND));
        // A path relative to the working directory.
        String picture = "target/screen.png";
        show(activity, picture);
        System.out.println("Screen: " + picture);
    }

    /**
     * Robolectric keeps the statics of the app and its libraries from test to test, where a phone
     * starts each process anew: Dexter's instance, Glide's (with its loads in flight), the shared
     * player and ButterKnife's click gate (which a click left shut) are cleared, and the
     * Application's onCreate, which makes Dexter's, runs again.
     */
    static void newProcess() throws ReflectiveOperationException {
        // Cleared first, so players lists only those made after this reset.
        players.clear();
        clear(Dexter.class, "instance", null);
        clear(Glide.class, "glide", null);
        // Set to true, its open state.
        clear(DebouncingOnClickListener.class, "enabled", true);
        clear(MusicPlayer.class, "instance", null);
        clear(MusicPlayer.class, "mediaPlayer", null);
        // The enum is found by name and its constant "destroyed" is looked up by name; either one
        // missing throws.
        clear(MusicPlayer.class, "state", Enum.valueOf(
                Class.forName("com.fensatro.poketone.music.PlayerState").asSubclass(Enum.class), "destroyed"));
        // Rebuilds Dexter's instance cleared above, so this must come after the clears.
        RuntimeEnvironment.getApplication().onCreate();
    }

    private static void clear(Class<?> type, String name, Object value) throws ReflectiveOperationException {
        // getDeclaredField sees only fields declared on that class itself, and a renamed field
        // throws NoSuchFieldException.
        Field field = type.getDeclaredField(name);
        field.setAccessible(true);
        // A null target works only for a static field.
        field.set(null, value);
    }

    /** The host's decoder, for which the bundled sounds are quarter-second tones, and its speaker. */
    static void connectSpeaker() {
        // Every source reports a 250 ms duration and a preparation delay of 0.
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(250, 0));
        // Each new MediaPlayer's shadow is appended, so index 0 is the first player made.
        ShadowMediaPlayer.setCreateListener((player, shadow) -> players.add(shadow));
    }

    /** Starts the launcher activity as the phone's launcher does, through to resumed. */
    static ActivityController<? extends Activity> launch() throws ClassNotFoundException {
        // Called on every launch, so media info a test sets after launching lasts only until the
        // next launch.
        connectSpeaker();
        // A new provider under "media" on each launch, so mediaStore starts empty and rows from an
        // earlier launch are gone.
        mediaStore = Robolectric.setupContentProvider(MediaStoreProvider.class, "media");
        Application application = RuntimeEnvironment.getApplication();
        // The launch intent names the manifest's launcher activity; a package without one gives
        // null here.
        Intent intent = application.getPackageManager().getLaunchIntentForPackage(application.getPackageName());
        Class<? extends Activity> type = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
        // setup takes the activity through create, start and resume until it is visible.
        ActivityController<? extends Activity> controller = Robolectric.buildActivity(type, intent).setup();
        // Runs work posted during startup, so the caller sees the settled first screen.
        shadowOf(Looper.getMainLooper()).idle();
        return controller;
    }

    /**
     * The system's answer to the permission request that Dexter started: the host builds Dexter's
     * activity from the started intent, grants what it asks for when allowed, and reports the result.
     */
    static void answerPermissionRequest(Intent request, boolean allow) {
        // Setting up Dexter's activity with the started intent makes it request its permissions,
        // which Robolectric records.
        Activity dexter = Robolectric.buildActivity(DexterActivity.class, request).setup().get();
        ShadowActivity.PermissionsRequest asked = shadowOf(dexter).getLastRequestedPermission();
        // When nothing was requested, only the looper is idled.
        if (asked != null) {
            // One result per requested permission, all granted or all denied.
            int[] results = new int[asked.requestedPermissions.length];
            Arrays.fill(results, allow ? PackageManager.PERMISSION_GRANTED : PackageManager.PERMISSION_DENIED);
            if (allow) {
                // Granted before the result is reported, so checks made during the callback
                // already see the grant.
                shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(asked.requestedPermissions);
            }
            dexter.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions, results);
        }
        // Runs what the result callback posted.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The user's choice on the system's screen that lets this app modify system settings. */
    static void allowWriteSettings(boolean allow) {
        Application application = RuntimeEnvironment.getApplication();
        // The op is set for this app's uid and package; denial uses MODE_ERRORED.
        shadowOf(application.getSystemService(AppOpsManager.class)).setMode(AppOpsManager.OP_WRITE_SETTINGS,
                application.getApplicationInfo().uid, application.getPackageName(),
                allow ? AppOpsManager.MODE_ALLOWED : AppOpsManager.MODE_ERRORED);
    }

    /** The user's touch on the shown view with this text or id name, and what follows on the main looper. */
    static void tap(Activity activity, String target) {
        find(activity, target).performClick();
        // Idles so the click's posted work is done before the caller checks anything.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The shown view with this text, or with this id name (the n-th of them for name@n). */
    private static View find(Activity activity, String target) {
        // "ringtone_btn@2" splits into the id name and row 2; a target without '@' means row 0.
        String[] idAndRow = target.split("@");
        // getIdentifier gives 0 when no id has that name, as for a visible text like "Accept";
        // then only text can match.
        int id = activity.getResources().getIdentifier(idAndRow[0], "id", activity.getPackageName());
        List<View> found = new ArrayList<>();
        Dialog dialog = ShadowDialog.getLatestDialog();
        // A showing dialog is searched first, so its views come before the activity's in found.
        if (dialog != null && dialog.isShowing()) {
            collect(dialog.getWindow().getDecorView(), target, id, found);
        }
        collect(activity.getWindow().getDecorView(), target, id, found);
        int row = idAndRow.length > 1 ? Integer.parseInt(idAndRow[1]) : 0;
        // For "ringtone_btn@2", at least three matches must exist.
        if (found.size() <= row) {
            throw new IllegalArgumentException("Nothing on screen to tap: " + target);
        }
        return found.get(row);
    }

    private static void collect(View view, String text, int id, List<View> found) {
        // isShown is false when this view or any ancestor is hidden, so a hidden subtree is
        // skipped whole.
        if (!view.isShown()) {
            return;
        }
        // The whole target, any "@n" included, is compared as text, ignoring case.
        if ((id != 0 && view.getId() == id)
                || (view instanceof TextView && ((TextView) view).getText().toString().equalsIgnoreCase(text))) {
            found.add(view);
        }
        // Each parent is visited before its children, in child order, so list rows come in the
        // order they are laid out.
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collect(((ViewGroup) view).getChildAt(i), text, id, found);
            }
        }
    }

    /** Lets background work, such as Glide's loads, finish and post its results to the screen. */
    static void settle() throws InterruptedException {
        // About half a second in all: the sleeps give background threads time to post, and each
        // idle runs what they posted.
        for (int i = 0; i < 20; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(25);
        }
    }

    /** Draws the activity's window, and the dialog's over it, to a PNG and prints their texts. */
    static void show(Activity activity, String picture) throws Exception {
        settle();
        View screen = activity.getWindow().getDecorView();
        // Sized to the laid-out decor view; createBitmap throws on a zero width or height.
        Bitmap bitmap = Bitmap.createBitmap(screen.getWidth(), screen.getHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        screen.draw(canvas);
        printTexts(screen);
        Dialog dialog = ShadowDialog.getLatestDialog();
        if (dialog != null && dialog.isShowing()) {
            View window = dialog.getWindow().getDecorView();
            // Dims the activity beneath, as a dialog's window does.
            canvas.drawARGB(120, 0, 0, 0);
            // Centres the dialog: a 1080-wide screen and a 900-wide dialog shift the canvas 90
            // across.
            canvas.translate((screen.getWidth() - window.getWidth()) / 2f, (screen.getHeight() - window.getHeight()) / 2f);
            window.draw(canvas);
            printTexts(window);
        }
        try (FileOutputStream out = new FileOutputStream(picture)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
    }

    private static void printTexts(View view) {
        if (!view.isShown()) {
            return;
        }
        // Empty texts are skipped.
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            System.out.println("  " + ((TextView) view).getText());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                printTexts(((ViewGroup) view).getChildAt(i));
            }
        }
    }
}
