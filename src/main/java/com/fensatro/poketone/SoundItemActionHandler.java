/*
 * Carries out HomeActivity's actions for sound rows. Play refreshes the row and plays the sound's
 * resource. Ringtone and notification both save the sound through saveAsRingtone, with true for
 * ringtone and false for notification.
 */
package com.fensatro.poketone;

import android.os.Build;
import android.provider.Settings;

import com.fensatro.poketone.music.SoundModel;

class SoundItemActionHandler implements SoundItemListener {
    final HomeActivity activity;

    SoundItemActionHandler(HomeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onPlaySound(SoundModel sound, int position) {
        activity.soundAdapter.notifyItemChanged(position);

        int soundRes = sound.getSoundRes();
        activity.musicPlayer.play(activity.getResources(), soundRes, false);
    }

    @Override
    public void onSetRingtone(SoundModel sound, int position) {

        // From Android 6.0 (M), writing system settings needs Settings.System.canWrite; without
        // that permission the write-settings screen opens and nothing is saved on this tap.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            if (Settings.System.canWrite(activity)) {
                activity.saveAsRingtone(sound, true);

            } else {
                activity.openWriteSettings();
            }
        } else {
            // skip permission checking
            activity.saveAsRingtone(sound, true);
        }
    }

    @Override
    public void onSetNotification(SoundModel sound, int position) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            if (Settings.System.canWrite(activity)) {
                activity.saveAsRingtone(sound, false);

            } else {
                activity.openWriteSettings();
            }
        } else {
            // skip permission checking
            activity.saveAsRingtone(sound, false);
        }
    }
}
