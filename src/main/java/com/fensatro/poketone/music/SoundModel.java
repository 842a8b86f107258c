/*
 * Describes one selectable sound: its raw sound resource, an internal title, a display title, an
 * image resource and whether it is playing. It can be passed between Android components as a
 * Parcelable, with SoundModelCreator rebuilding it from the parcel.
 */
package com.fensatro.poketone.music;

import android.os.Parcel;
import android.os.Parcelable;

public class SoundModel implements Parcelable {

    /**
     * Android looks up this static CREATOR field to rebuild instances from a parcel.
     */
    public static final Creator CREATOR = new SoundModelCreator();

    private String musicPath;

    private int soundRes;
    private String title;
    private String humanReadableTitle;
    /**
     * Set only through setPlaying.
     */
    private boolean playing;
    private int imageResId;

    public SoundModel(int soundRes, String title, String humanReadableTitle, int imageResId) {
        this.soundRes = soundRes;
        this.title = title;
        this.humanReadableTitle = humanReadableTitle;
        this.imageResId = imageResId;
    }

    /**
     * Reads fields in the order writeToParcel writes them: musicPath, then title. Fields that are
     * not in the parcel keep their defaults (zero, null, false).
     */
    protected SoundModel(Parcel in) {
        musicPath = in.readString();
        title = in.readString();
    }

    public String getTitle() {
        return title;
    }

    public void setPlaying(boolean playing) {
        this.playing = playing;
    }

    public int getImageResId() {
        return imageResId;
    }

    public String getHumanReadableTitle() {
        return humanReadableTitle;
    }

    public int getSoundRes() {
        return soundRes;
    }

    /**
     * The file that this sound is saved to: its title with the bundled sounds' extension.
     */
    public String getFileName() {
        return title + ".wav";
    }

    @Override
    public int describeContents() {
        // No file descriptors are written, so no special content flags are set.
        return 0;
    }

    public boolean isPlaying() {
        return playing;
    }

    @Override
    public String toString() {
        return "SoundModel{" +
                "musicPath='" + musicPath + '\'' +
                ", soundRes=" + soundRes +
                ", title='" + title + '\'' +
                ", humanReadableTitle='" + humanReadableTitle + '\'' +
                ", playing=" + playing +
                ", imageResId=" + imageResId +
                '}';
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(musicPath);
        dest.writeString(title);
    }
}
