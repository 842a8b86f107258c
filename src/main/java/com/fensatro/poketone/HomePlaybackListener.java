/*
 * Passes a stopped sound's resource id to the adapter, so the matching rows are marked not
 * playing.
 */
package com.fensatro.poketone;

class HomePlaybackListener implements com.fensatro.poketone.music.PlaybackListener {

    final HomeActivity activity;

    HomePlaybackListener(HomeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onPlaybackStopped(int soundRes) {
        activity.soundAdapter.stopSound(soundRes);
    }
}
