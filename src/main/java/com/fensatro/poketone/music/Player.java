/*
 * Playback controls that MusicPlayer implements over raw sound resources.
 */
package com.fensatro.poketone.music;

import android.content.res.Resources;

public interface Player {

    void pause();

    void play(Resources res, int resId, boolean loop);

    void stop();

    void release();

}
