/*
 * Checks the sound list in HomeActivity's RecyclerView: each row's views, and binding as the list
 * scrolls. It also checks that the play button drives the shared player and each SoundModel's
 * playing flag, and that the player follows the activity's lifecycle. The controller from
 * Start.launch lets a test pause, stop and destroy the activity. SoundAdapter.sounds holds the
 * models behind the rows.
 */
package com.fensatro.poketone;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.graphics.Typeface;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.fensatro.poketone.free.R;
import com.fensatro.poketone.music.SoundModel;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowMediaPlayer;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class SoundListTest {

    private ActivityController<?> controller;
    private HomeActivity home;

    @Before
    public void startWithStoragePermission() throws Exception {
        Start.newProcess();
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        controller = Start.launch();
        home = (HomeActivity) controller.get();
    }

    private View row(int position) {
        // Works only for positions that are laid out; any other position has no view holder, so
        // scroll first.
        return home.recyclerView.findViewHolderForAdapterPosition(position).itemView;
    }

    @Test
    public void rowsShowTitleFontPictureAndPlayButtonAndBindAsTheListScrolls() throws Exception {
        // Lets image loads finish so the picture is in place before it is checked.
        Start.settle();
        TextView title = row(0).findViewById(R.id.sound_title_tv);
        assertEquals("Bulbasaur", title.getText().toString());
        // A typeface other than the default shows that the title uses its own font.
        assertNotEquals(Typeface.DEFAULT, title.getTypeface());
        assertNotNull(((ImageView) row(0).findViewById(R.id.image_iv)).getDrawable());
        assertNotNull(row(0).findViewById(R.id.play_pause_btn).getBackground());

        // Scrolling and idling lays out and binds row 150, which had never been bound.
        home.recyclerView.scrollToPosition(150);
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals("Mew", ((TextView) row(150).findViewById(R.id.sound_title_tv)).getText().toString());
    }

    @Test
    public void playingASoundStartsThePlayerAndTheNextOrTheEndClearsItsFlag() throws Exception {
        // Taps the consent dialog's accept button by its text, so the dialog no longer covers the
        // list.
        Start.tap(home, "Accept");
        List<SoundModel> sounds = SoundAdapter.sounds;

        row(0).findViewById(R.id.play_pause_btn).performClick();

        // The first player made; it plays every sound here, so it is also the one that completes
        // below.
        ShadowMediaPlayer player = Start.players.get(0);
        assertEquals(ShadowMediaPlayer.State.PREPARING, player.getState());
        assertTrue(sounds.get(0).isPlaying());
        assertTrue(ShadowLog.getLogsForTag("Analytics").stream().anyMatch(hit -> hit.msg.contains("&el=label_play .bulbasaur")));

        // Lets the first sound's preparation finish before the second tap.
        shadowOf(Looper.getMainLooper()).idle();
        row(1).findViewById(R.id.play_pause_btn).performClick();
        // Starting row 1 clears row 0's flag.
        assertFalse(sounds.get(0).isPlaying());
        assertTrue(sounds.get(1).isPlaying());

        // One second outruns the quarter-second sound, so it completes and row 1's flag clears.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertEquals(ShadowMediaPlayer.State.PLAYBACK_COMPLETED, player.getState());
        assertFalse(sounds.get(1).isPlaying());
    }

    @Test
    public void thePlayerPausesStopsAndIsReleasedWithTheScreenAndANewStartMakesANewOne() throws Exception {
        // Sixty-second sounds are set after launch, so the sound is still playing when the
        // activity pauses.
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(60_000, 0));
        Start.tap(home, "play_pause_btn@0");
        ShadowMediaPlayer player = Start.players.get(0);

        controller.pause();
        assertEquals(ShadowMediaPlayer.State.PAUSED, player.getState());
        controller.stop();
        assertEquals(ShadowMediaPlayer.State.STOPPED, player.getState());
        controller.destroy();
        // END means the player was released along with the activity.
        assertEquals(ShadowMediaPlayer.State.END, player.getState());

        Start.launch();
        assertEquals(2, Start.players.size());
        // The new launch makes a fresh player that has loaded nothing yet.
        assertEquals(ShadowMediaPlayer.State.IDLE, Start.players.get(1).getState());
    }

    @Test
    public void stopSoundClearsEveryEntryOfThatSoundAndRedrawsIt() {
        SoundModel first = new SoundModel(R.raw.byte_data_219, "a", "A", R.drawable.afh_534);
        SoundModel other = new SoundModel(R.raw.byte_data_220, "b", "B", R.drawable.afh_535);
        // Shares its raw id with first, so stopping that id must reach both entries.
        SoundModel again = new SoundModel(R.raw.byte_data_219, "c", "C", R.drawable.afh_536);
        SoundAdapter adapter = new SoundAdapter(Arrays.asList(first, other, again), null);
        List<Integer> redrawn = new ArrayList<>();
        adapter.registerAdapterDataObserver(new RecyclerView.AdapterDataObserver() {
            @Override
            public void onItemRangeChanged(int positionStart, int itemCount, Object payload) {
                // Records the position of each change notice the adapter sends.
                redrawn.add(positionStart);
            }
        });
        for (SoundModel sound : Arrays.asList(first, other, again)) {
            sound.setPlaying(true);
        }

        adapter.stopSound(R.raw.byte_data_219);

        assertFalse(first.isPlaying());
        assertTrue(other.isPlaying());
        assertFalse(again.isPlaying());
        // Only positions 0 and 2 are redrawn, and other keeps its flag.
        assertEquals(Arrays.asList(0, 2), redrawn);
    }
}
