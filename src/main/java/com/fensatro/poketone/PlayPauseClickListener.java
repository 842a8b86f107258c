/*
 * Sends clicks on a sound row's play button to the holder's onPlayPauseClicked; ButterKnife's
 * debouncing drops rapid repeat clicks.
 */
package com.fensatro.poketone;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class PlayPauseClickListener extends DebouncingOnClickListener {
    final SoundViewHolderUnbinder binder;
    final SoundAdapter.ViewHolder holder;

    PlayPauseClickListener(SoundViewHolderUnbinder binder, SoundAdapter.ViewHolder holder) {
        this.binder = binder;
        this.holder = holder;
    }

    @Override
    public void doClick(View view) {
        holder.onPlayPauseClicked();
    }
}
