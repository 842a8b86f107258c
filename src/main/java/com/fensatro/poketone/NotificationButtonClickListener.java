package com.fensatro.poketone;

import android.view.View;

/**
 * Forwards notification button clicks to the bound ViewHolder.
 */
class NotificationButtonClickListener extends butterknife.a.a_2 {
    final SoundViewHolderUnbinder binder;
    final SoundAdapter.ViewHolder holder;

    NotificationButtonClickListener(SoundViewHolderUnbinder binder, SoundAdapter.ViewHolder holder) {
        this.binder = binder;
        this.holder = holder;
    }

    @Override
    public void a(View view) {
        holder.onNotificationClicked();
    }
}
