/*
 * Sends clicks on a sound row's notification button to the holder's onNotificationClicked;
 * ButterKnife's debouncing drops rapid repeat clicks.
 */
package com.fensatro.poketone;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class NotificationButtonClickListener extends DebouncingOnClickListener {
    final SoundViewHolderUnbinder binder;
    final SoundAdapter.ViewHolder holder;

    NotificationButtonClickListener(SoundViewHolderUnbinder binder, SoundAdapter.ViewHolder holder) {
        this.binder = binder;
        this.holder = holder;
    }

    @Override
    public void doClick(View view) {
        holder.onNotificationClicked();
    }
}
