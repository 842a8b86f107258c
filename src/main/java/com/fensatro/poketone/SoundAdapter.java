/*
 * Shows sound entries as RecyclerView rows, each with a title, an image and ringtone, play and
 * notification buttons. The list is static so the ViewHolder click handlers can index it by
 * adapter position. Each click passes the entry and its position to the shared SoundItemListener
 * and logs an analytics event. Play marks the entry as playing, and stopSound clears that flag and
 * refreshes the matching rows.
 */
package com.fensatro.poketone;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.fensatro.poketone.free.R;
import com.fensatro.poketone.music.SoundModel;
import com.fensatro.poketone.util.Analytics;

import java.util.List;

public class SoundAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * The list is held by reference and replaced by each new adapter, so all adapters and holders
     * read the list passed in most recently.
     */
    static List<SoundModel> sounds;

    private SoundItemListener listener;

    public SoundAdapter(List<SoundModel> sounds, SoundItemListener listener) {
        SoundAdapter.sounds = sounds;
        this.listener = listener;
    }

    @Override
    public int getItemCount() {
        // Requires the constructor to have received a non-null list.
        return sounds.size();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup vg, int type) {
        // The view type is ignored; every row uses the same layout.
        return createSoundViewHolder(vg, type);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int pos) {

        // The cast holds because createSoundViewHolder only creates ViewHolder instances.
        bindSoundItem((ViewHolder) holder, pos);
    }

    /**
     * Marks every entry with this sound resource as not playing and passes its index to
     * notifyItemChanged.
     */
    public void stopSound(int soundRes) {
        for (SoundModel model : sounds) {
            if (model.getSoundRes() == soundRes) {
                model.setPlaying(false);
                notifyItemChanged(sounds.indexOf(model));
            }
        }
    }

    public void bindSoundItem(ViewHolder viewHolder, int position) {

        SoundModel sound = sounds.get(position);
        viewHolder.textView.setText(sound.getHumanReadableTitle());
        // Glide loads the drawable asynchronously into the reused ImageView and caches both
        // original and resized data on disk.
        Glide.with(viewHolder.image.getContext())
                .load(sound.getImageResId())
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .into(viewHolder.image);

        if (sound.isPlaying())
            viewHolder.playPauseButton.setBackgroundResource(R.drawable.play_button);
        else
            viewHolder.playPauseButton.setBackgroundResource(R.drawable.play_button);
    }

    public ViewHolder createSoundViewHolder(ViewGroup parent, int viewType) {
        // The row is inflated against the parent for layout params but not attached, since
        // RecyclerView attaches rows itself.
        View view = LayoutInflater
                .from(parent.getContext())
                .inflate(R.layout.adapter_sound_item, parent, false);
        return new ViewHolder(view, listener);
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.sound_title_tv)
        TextView textView;

        @BindView(R.id.ringtone_btn)
        ImageView ringtoneButton;

        @BindView(R.id.image_iv)
        ImageView image;

        @BindView(R.id.play_pause_btn)
        ImageView playPauseButton;

        private final SoundItemListener listener;

        public ViewHolder(View itemView, SoundItemListener listener) {
            super(itemView);
            this.listener = listener;
            ButterKnife.bind(this, itemView);
        }

        @OnClick(R.id.ringtone_btn)
        void onRingtoneClicked() {
            // getAdapterPosition() serves both as the index into the shared list and as the position passed to the
            // listener.
            SoundModel soundModel = sounds.get(getAdapterPosition());
            listener.onSetRingtone(soundModel, getAdapterPosition());

            // For example, a title of pika gives the label label_ringtone.pika.
            Analytics.trackEvent("category_general",
                    "action_click",
                    "label_ringtone." + soundModel.getTitle());

        }

        @OnClick(R.id.play_pause_btn)
        void onPlayPauseClicked() {
            SoundModel soundModel = sounds.get(getAdapterPosition());
            // The flag is set before the listener call, so a listener that refreshes the row, as
            // SoundItemActionHandler does, sees the entry as playing.
            soundModel.setPlaying(true);
            listener.onPlaySound(soundModel, getAdapterPosition());

            // The label keeps a space before the dot, for example label_play .pika.
            Analytics.trackEvent("category_general",
                    "action_click",
                    "label_play ." + soundModel.getTitle());
        }

        @OnClick(R.id.notification_btn)
        void onNotificationClicked() {
            SoundModel soundModel = sounds.get(getAdapterPosition());
            listener.onSetNotification(soundModel, getAdapterPosition());

            Analytics.trackEvent("category_general",
                    "action_click",
                    "label_notification ." + soundModel.getTitle());
        }
    }
}
