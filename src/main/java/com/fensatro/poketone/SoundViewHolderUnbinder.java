/*
 * Binds a sound row's title, image, ringtone and play buttons into SoundAdapter.ViewHolder, and
 * attaches debounced click listeners to the ringtone, play and notification buttons. The listener
 * views are kept so that unbind can detach them after clearing the holder's fields.
 */
package com.fensatro.poketone;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.fensatro.poketone.free.R;

public class SoundViewHolderUnbinder implements Unbinder {
    protected SoundAdapter.ViewHolder viewHolder;

    private View ringtoneView;
    private View playPauseView;
    private View notificationView;

    public SoundViewHolderUnbinder(final SoundAdapter.ViewHolder viewHolder, Finder finder, Object source) {
        this.viewHolder = viewHolder;

        viewHolder.textView = finder.findRequiredViewAsType(source, R.id.sound_title_tv, "field 'textView'", TextView.class);
        View view;
        // One lookup feeds both the field cast and the listener; the quoted text names them in the
        // error thrown when the id is missing.
        view = finder.findRequiredView(source, R.id.ringtone_btn, "field 'ringtoneButton' and method 'onRingtoneClicked'");
        viewHolder.ringtoneButton = finder.castView(view, R.id.ringtone_btn, "field 'ringtoneButton'", ImageView.class);
        ringtoneView = view;
        view.setOnClickListener(new RingtoneButtonClickListener(this, viewHolder));
        viewHolder.image = finder.findRequiredViewAsType(source, R.id.image_iv, "field 'image'", ImageView.class);
        View view2;
        view2 = finder.findRequiredView(source, R.id.play_pause_btn, "field 'playPauseButton' and method 'onPlayPauseClicked'");
        viewHolder.playPauseButton = finder.castView(view2, R.id.play_pause_btn, "field 'playPauseButton'", ImageView.class);
        playPauseView = view2;
        view2.setOnClickListener(new PlayPauseClickListener(this, viewHolder));
        // The notification button has no holder field, only a click method, so just its view is
        // kept.
        notificationView = finder.findRequiredView(source, R.id.notification_btn, "method 'onNotificationClicked'");
        notificationView.setOnClickListener(new NotificationButtonClickListener(this, viewHolder));

    }

    /**
     * Clears the ViewHolder fields and the three click listeners.
     */
    @Override
    public void unbind() {
        viewHolder.textView = null;
        viewHolder.ringtoneButton = null;
        viewHolder.image = null;
        viewHolder.playPauseButton = null;
        // After this the holder and the three views are null, so unbind runs once per binding.
        viewHolder = null;

        ringtoneView.setOnClickListener(null);
        ringtoneView = null;
        playPauseView.setOnClickListener(null);
        playPauseView = null;
        notificationView.setOnClickListener(null);
        notificationView = null;
    }
}
