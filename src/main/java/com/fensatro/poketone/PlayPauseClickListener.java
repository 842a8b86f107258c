package com.fensatro.poketone;

import android.view.View;

/**
 * Forwards play button clicks to the bound ViewHolder.
 */
class PlayPauseClickListener extends butterknife.a.a_2 {
    final SoundViewHolderUnbinder binder;
    final SoundAdapter.ViewHolder holder;

    PlayPauseClickListener(SoundViewHolderUnbinder binder, SoundAdapter.ViewHolder holder) {
        this.binder = binder;
        this.holder = holder;
    }

    @Override
    public void a(View view) {
        holder.onPlayPauseClicked();
    }
}
