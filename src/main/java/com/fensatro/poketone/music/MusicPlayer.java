/*
 * Plays one raw sound resource at a time through one shared MediaPlayer and tells a
 * PlaybackListener the resource id whenever a sound ends or is replaced. getInstance hands out the
 * single instance, swaps in the newest listener and rebuilds the player after release. play loads
 * and prepares the sound asynchronously, then onPrepared starts playback and onCompletion reports
 * the stop.
 */
package com.fensatro.poketone.music;

import android.content.Context;
import android.content.res.AssetFileDescriptor;
import android.content.res.Resources;
import android.media.AudioManager;
import android.media.MediaPlayer;

import java.io.IOException;

public class MusicPlayer implements MediaPlayer.OnCompletionListener, MediaPlayer.OnErrorListener, MediaPlayer.OnPreparedListener, Player {

    private static MediaPlayer mediaPlayer;
    private static PlaybackListener listener;

    private static Player instance = null;
    private static PlayerState state = PlayerState.destroyed;
    /**
     * Id last passed to play; it becomes -1 once its stop has been reported.
     */
    private int resId;

    private MusicPlayer() {
    }

    /**
     * Each call replaces the static listener, so only the latest caller hears about stops.
     */
    public static Player getInstance(Context context, PlaybackListener listener) {
        MusicPlayer.listener = listener;

        if (instance == null) {
            instance = new MusicPlayer();
        }

        if (state == PlayerState.destroyed) {
            initPlayer();
        }
        return instance;
    }

    private static void initPlayer() {
        mediaPlayer = new MediaPlayer();
        mediaPlayer.setAudioStreamType(AudioManager.STREAM_MUSIC);
        state = PlayerState.initialized;
    }

    private void reportStopped() {
        if (listener != null) {
            listener.onPlaybackStopped(resId);
        }
        state = PlayerState.stopped;
        resId = -1;
    }

    @Override
    public void pause() {
        if (mediaPlayer.isPlaying()) {
            mediaPlayer.pause();
            state = PlayerState.paused;
        }
    }

    @Override
    public void play(Resources res, int resId, final boolean loop) {

        // Checked first, as reportStopped below overwrites the state.
        if (state == PlayerState.destroyed) {
            initPlayer();
        }

        // Playing A then B notifies the listener with A; playing A twice reports nothing and just
        // restarts A.
        if (this.resId != resId) {
            reportStopped();
        }
        this.resId = resId;

        // reset returns the player to its idle state so a new data source can be set, even in the
        // middle of playback.
        mediaPlayer.reset();

        AssetFileDescriptor descriptor = null;
        try {
            descriptor = res.openRawResourceFd(resId);
            mediaPlayer.setDataSource(descriptor.getFileDescriptor(), descriptor.getStartOffset(), descriptor.getLength());
            mediaPlayer.setLooping(loop);
            mediaPlayer.setOnPreparedListener(this);
            mediaPlayer.setOnCompletionListener(this);
            mediaPlayer.setOnErrorListener(this);
            mediaPlayer.prepareAsync();
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            if (descriptor != null) {
                try {
                    descriptor.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
    }

    @Override
    public void stop() {
        mediaPlayer.stop();
        state = PlayerState.stopped;
    }

    @Override
    public void release() {
        mediaPlayer.release();
        // After this, the next play or getInstance builds a new MediaPlayer.
        state = PlayerState.destroyed;
    }

    @Override
    public void onCompletion(MediaPlayer mp) {
        reportStopped();
    }

    @Override
    public boolean onError(MediaPlayer mp, int what, int extra) {
        state = PlayerState.destroyed;
        // Returning false makes MediaPlayer call onCompletion next, so the listener still hears
        // the stop and the state ends as stopped.
        return false;
    }

    @Override
    public void onPrepared(MediaPlayer mp) {
        mp.start();
        state = PlayerState.playing;
    }
}
