/*
 * Sends clicks on a sound row's ringtone button to the holder's onRingtoneClicked; ButterKnife's
 * debouncing drops rapid repeat clicks.
 */
package com.fensatro.poketone;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class RingtoneButtonClickListener extends DebouncingOnClickListener {
    final SoundViewHolderUnbinder binder;
    final SoundAdapter.ViewHolder holder;

    RingtoneButtonClickListener(SoundViewHolderUnbinder binder, SoundAdapter.ViewHolder holder) {
        this.binder = binder;
        this.holder = holder;
    }

    @Override
    public void doClick(View view) {
        holder.onRingtoneClicked();
    }
}
