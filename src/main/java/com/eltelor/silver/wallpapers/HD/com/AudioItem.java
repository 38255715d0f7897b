/*
 * Parcelable with no fields: writeToParcel writes nothing, and CREATOR returns a fresh instance
 * without reading the parcel. With the constructor private, CREATOR is the only shown way to get
 * one.
 */
package com.eltelor.silver.wallpapers.HD.com;

import android.os.Parcel;
import android.os.Parcelable;

public final class AudioItem implements Parcelable {

    public static final Creator<AudioItem> CREATOR = new Creator<AudioItem>() {

        @Override public final AudioItem createFromParcel(Parcel source) {

            return new AudioItem();
        }

        @Override public final AudioItem[] newArray(int size) {

            return new AudioItem[size];
        }
    };

    private AudioItem() {
    }

    @Override public final int describeContents() {

        return 0;
    }

    @Override public final void writeToParcel(Parcel parcel, int flags) {
    }
}
