/*
 * The actions a sound row reports, each with the sound and its adapter position.
 */
package com.fensatro.poketone;

import com.fensatro.poketone.music.SoundModel;

public interface SoundItemListener {
    void onPlaySound(SoundModel sound, int position);

    void onSetRingtone(SoundModel sound, int position);

    void onSetNotification(SoundModel model, int position);
}
