/*
 * Checks saving a bundled sound as the phone's ringtone or notification sound. A save copies the
 * raw sound into the app's external storage folder, adds a media-store row and sets that row's URI
 * as the default. Start.mediaStore holds the inserted rows, and RingtoneManager holds the
 * defaults, which defaultTone reads back. Each test starts a new process with storage permission
 * granted. It then sets the write-settings grant itself, which decides whether a save may change
 * defaults.
 */
package com.fensatro.poketone;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.ContentValues;
import android.content.Intent;
import android.media.RingtoneManager;
import android.net.Uri;
import android.os.Environment;
import android.provider.MediaStore;
import android.provider.Settings;

import com.fensatro.poketone.free.R;

import org.apache.commons.io.FileUtils;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowContentResolver;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.InputStream;
import java.nio.file.Files;

@RunWith(RobolectricTestRunner.class)
public class SaveToneTest {

    private HomeActivity home;
    /**
     * Where saving row 0's sound writes the file; tests compare its bytes, and its path against
     * the row.
     */
    private final File saved = new File(Environment.getExternalStorageDirectory(),
            "Android/data/com.fensatro.poketone.free/bulbasaur.wav");

    @Before
    public void startWithStoragePermission() throws Exception {
        Start.newProcess();
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        home = (HomeActivity) Start.launch().get();
    }

    private String defaultTone(int type) {
        // String.valueOf turns an unset default into "null", so it can be compared as text.
        return String.valueOf(RingtoneManager.getActualDefaultRingtoneUri(home, type));
    }

    @Test
    public void ringtoneCopiesTheSoundAndSetsItsOneRowAsTheDefaultRingtone() throws Exception {
        Start.allowWriteSettings(true);

        Start.tap(home, "ringtone_btn@0");
        // Saving twice still leaves one row, so a repeated save does not pile up entries.
        Start.tap(home, "ringtone_btn@0");

        try (InputStream raw = home.getResources().openRawResource(R.raw.byte_data_219)) {
            // The saved file must match the raw resource byte for byte.
            assertArrayEquals(raw.readAllBytes(), Files.readAllBytes(saved.toPath()));
        }
        assertEquals(1, Start.mediaStore.rows.size());
        long id = Start.mediaStore.rows.keySet().iterator().next();
        ContentValues row = Start.mediaStore.rows.get(id);
        assertEquals(saved.getAbsolutePath(), row.getAsString(MediaStore.MediaColumns.DATA));
        assertEquals("bulbasaur", row.getAsString(MediaStore.MediaColumns.TITLE));
        // Resolving the default ringtone URI reaches MediaStoreProvider.getType, which answers
        // with the row's MIME type.
        assertTrue(home.getContentResolver().getType(RingtoneManager.getActualDefaultRingtoneUri(home, RingtoneManager.TYPE_RINGTONE)).startsWith("audio/"));
        assertEquals("PokeTone", row.getAsString(MediaStore.Audio.Media.ARTIST));
        assertEquals(saved.length(), (long) row.getAsLong(MediaStore.MediaColumns.SIZE));
        assertTrue(row.getAsBoolean(MediaStore.Audio.Media.IS_RINGTONE));
        // The default points at the row by its id.
        assertTrue(defaultTone(RingtoneManager.TYPE_RINGTONE).endsWith("/audio/media/" + id));
        assertEquals("New tone set!", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void notificationSetsTheDefaultNotificationSoundOnly() {
        Start.allowWriteSettings(true);

        Start.tap(home, "notification_btn@0");

        long id = Start.mediaStore.rows.keySet().iterator().next();
        assertTrue(defaultTone(RingtoneManager.TYPE_NOTIFICATION).endsWith("/audio/media/" + id));
        // The ringtone default stays unset.
        assertEquals("null", defaultTone(RingtoneManager.TYPE_RINGTONE));
    }

    @Test
    public void withoutTheWriteSettingsGrantTheSettingsScreenOpensAndNothingIsSaved() {
        Start.allowWriteSettings(false);

        Start.tap(home, "ringtone_btn@0");

        // Without the grant, the tap opens the system's write-settings screen for this package
        // instead of saving.
        Intent intent = shadowOf(home).getNextStartedActivity();
        assertEquals(Settings.ACTION_MANAGE_WRITE_SETTINGS, intent.getAction());
        assertEquals("package:com.fensatro.poketone.free", intent.getDataString());
        assertFalse(saved.exists());
        assertTrue(Start.mediaStore.rows.isEmpty());
    }

    @Test
    public void withTheStoragePermissionRevokedSavingWarnsAndWritesNothing() {
        Start.allowWriteSettings(true);
        // Permission is taken away after launch, so the app finds out only when it saves.
        shadowOf(RuntimeEnvironment.getApplication()).denyPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);

        Start.tap(home, "ringtone_btn@0");

        assertEquals("This app won't work without storage permission", ShadowToast.getTextOfLatestToast());
        assertFalse(saved.exists());
        assertNull(RingtoneManager.getActualDefaultRingtoneUri(home, RingtoneManager.TYPE_RINGTONE));
    }

    @Test
    public void aSaveThatCannotWriteTheFileOrAddTheRowKeepsThePhonesTone() throws Exception {
        Start.allowWriteSettings(true);
        // A default set beforehand, so the test can see whether a failed save changed it.
        Uri phoneTone = Uri.parse("content://media/internal/audio/media/99");
        RingtoneManager.setActualDefaultRingtoneUri(home, RingtoneManager.TYPE_RINGTONE, phoneTone);
        File folder = saved.getParentFile();

        // A file stands where the folder goes.
        FileUtils.deleteDirectory(folder);
        // A plain file sits at the folder's path, so the folder cannot be made. The copy then
        // fails before any row is added.
        assertTrue(folder.getParentFile().mkdirs() && folder.createNewFile());
        Start.tap(home, "ringtone_btn@0");
        assertTrue(Start.mediaStore.rows.isEmpty());

        // The folder can be made, but the media store refuses the row.
        assertTrue(folder.delete());
        // Replaces the "media" provider for later resolver calls; Start.mediaStore still points at
        // the earlier one, whose rows stay empty.
        ShadowContentResolver.registerProviderInternal("media", new MediaStoreProvider() {
            @Override
            public Uri insert(Uri uri, ContentValues values) {
                return null;
            }
        });
        Start.tap(home, "ringtone_btn@0");

        assertEquals(phoneTone, RingtoneManager.getActualDefaultRingtoneUri(home, RingtoneManager.TYPE_RINGTONE));
        // No toast in the whole test means neither failed save showed one.
        assertNull(ShadowToast.getLatestToast());
    }
}
