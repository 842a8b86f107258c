/*
 * Rebuilds SoundModel objects from a parcel and allocates arrays of them during Parcelable
 * unmarshalling.
 */
package com.fensatro.poketone.music;

import android.os.Parcel;
import android.os.Parcelable;

final class SoundModelCreator implements Parcelable.Creator<SoundModel> {

    @Override
    public SoundModel createFromParcel(Parcel in) {
        return new SoundModel(in);
    }

    @Override
    public SoundModel[] newArray(int size) {
        return new SoundModel[size];
    }
}
