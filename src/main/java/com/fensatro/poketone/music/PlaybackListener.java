/*
 * Callback that receives the resource id of a sound whose playback has stopped.
 */
package com.fensatro.poketone.music;

public interface PlaybackListener {
    void onPlaybackStopped(int resId);
}
