/*
 * Drives the MusicPlayer singleton directly, with a callback that appends each reported sound id
 * to stopped. Start.connectSpeaker makes every bundled sound a quarter of a second long. It also
 * adds each player the singleton creates to Start.players, so tests can reach and inspect them.
 */
package com.fensatro.poketone;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.res.Resources;
import android.os.Looper;

import com.fensatro.poketone.free.R;
import com.fensatro.poketone.music.MusicPlayer;
import com.fensatro.poketone.music.Player;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowMediaPlayer;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class MusicPlayerTest {

    private final List<Integer> stopped = new ArrayList<>();
    private final Resources resources = RuntimeEnvironment.getApplication().getResources();
    private Player player;

    @Before
    public void newProcess() throws Exception {
        Start.newProcess();
        Start.connectSpeaker();
        // stopped::add receives the id of each sound that stops.
        player = MusicPlayer.getInstance(RuntimeEnvironment.getApplication(), stopped::add);
    }

    @Test
    public void switchingReportsThePreviousSoundAndReplayingTheSameReportsNothing() {
        player.play(resources, R.raw.byte_data_219, false);
        player.play(resources, R.raw.byte_data_219, false);
        player.play(resources, R.raw.byte_data_220, false);

        // The first play reports 0, replaying the same id reports nothing, and switching to
        // another id reports the one before.
        assertEquals(Arrays.asList(0, R.raw.byte_data_219), stopped);
    }

    @Test
    public void theEndAndAnErrorReportTheSoundThatStoppedAndTheNextPlayStillPlays() {
        player.play(resources, R.raw.byte_data_219, false);
        // One second is past the quarter-second sound's end, so its ending reports byte_data_219.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertEquals(Arrays.asList(0, R.raw.byte_data_219), stopped);

        player.play(resources, R.raw.byte_data_220, false);
        // The error goes to the first player made, which the second play reused, and reports the
        // sound that player had.
        Start.players.get(0).invokeErrorListener(1, 0);
        assertEquals(R.raw.byte_data_220, (int) stopped.get(stopped.size() - 1));

        player.play(resources, R.raw.byte_data_221, false);
        // A new sound reaching PREPARING shows the player still works after an error.
        assertEquals(ShadowMediaPlayer.State.PREPARING, Start.players.get(Start.players.size() - 1).getState());
    }

    @Test
    public void afterReleaseTheNextSoundPlaysOnANewPlayer() {
        player.play(resources, R.raw.byte_data_219, false);
        player.release();

        player.play(resources, R.raw.byte_data_220, false);

        // Release drops the old player, so the next play makes a second one.
        assertEquals(2, Start.players.size());
        assertEquals(ShadowMediaPlayer.State.PREPARING, Start.players.get(1).getState());
    }
}
