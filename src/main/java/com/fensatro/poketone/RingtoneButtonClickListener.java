package com.fensatro.poketone;

import android.view.View;

/**
 * Forwards ringtone button clicks to the bound ViewHolder.
 */
class RingtoneButtonClickListener extends butterknife.a.a_2 {
    final SoundViewHolderUnbinder binder;
    final SoundAdapter.ViewHolder holder;

    RingtoneButtonClickListener(SoundViewHolderUnbinder binder, SoundAdapter.ViewHolder holder) {
        this.binder = binder;
        this.holder = holder;
    }

    @Override
    public void a(View view) {
        holder.onRingtoneClicked();
    }
}
