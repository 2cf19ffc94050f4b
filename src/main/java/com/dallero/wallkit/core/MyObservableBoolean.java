/*
 * Boolean holder for data binding that notifies observers only when its value actually changes,
 * and that can travel in a Parcel as a single int. Reading it back goes through
 * MyObservableBooleanCreator, which rebuilds it from that int.
 */
package com.dallero.wallkit.core;

import android.databinding.BaseObservable;
import android.os.Parcel;
import android.os.Parcelable;

import java.io.Serializable;

public class MyObservableBoolean extends BaseObservable implements Parcelable, Serializable {
    /**
     * Android requires a public static CREATOR to rebuild this type from a Parcel.
     */
    public static final Creator<MyObservableBoolean> CREATOR = new MyObservableBooleanCreator();

    private boolean value;

    public MyObservableBoolean(boolean value) {
        this.value = value;
    }

    /**
     * The no-argument constructor leaves the value at Java's default of false.
     */
    public MyObservableBoolean() {
    }

    public boolean getValue() {
        return value;
    }

    /**
     * Setting the current value again is a no-op, so a callback fires only on a real change from
     * true to false or back.
     */
    public void setValue(boolean value) {
        if (value != this.value) {
            this.value = value;
            notifyChange();
        }
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Encodes true as 1 and false as 0, the format the creator reads back.
        dest.writeInt(value ? 1 : 0);
    }
}
