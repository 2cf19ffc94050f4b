/*
 * Rebuilds MyObservableBoolean instances from a Parcel and allocates typed arrays for the Android
 * Parcelable machinery.
 */
package com.dallero.wallkit.core;

import android.os.Parcel;
import android.os.Parcelable;

final class MyObservableBooleanCreator implements Parcelable.Creator {
    @Override
    public Object createFromParcel(Parcel source) {
        return readFromParcel(source);
    }

    @Override
    public Object[] newArray(int size) {
        return createArray(size);
    }

    public MyObservableBoolean readFromParcel(Parcel source) {
        // Only the int 1 reads as true; 0 or any other value reads as false.
        return new MyObservableBoolean(source.readInt() == 1);
    }

    public MyObservableBoolean[] createArray(int size) {
        return new MyObservableBoolean[size];
    }
}
