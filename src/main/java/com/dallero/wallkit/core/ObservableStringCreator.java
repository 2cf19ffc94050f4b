/*
 * Rebuilds ObservableString instances from a Parcel and allocates typed arrays for Android's
 * Parcelable machinery.
 */
package com.dallero.wallkit.core;

import android.os.Parcel;
import android.os.Parcelable;

final class ObservableStringCreator implements Parcelable.Creator {
    @Override
    public Object createFromParcel(Parcel source) {
        return readFromParcel(source);
    }

    @Override
    public Object[] newArray(int size) {
        return createArray(size);
    }

    public ObservableString readFromParcel(Parcel source) {
        // Reads the single string written by writeToParcel, which may be null.
        return new ObservableString(source.readString());
    }

    public ObservableString[] createArray(int size) {
        return new ObservableString[size];
    }
}
