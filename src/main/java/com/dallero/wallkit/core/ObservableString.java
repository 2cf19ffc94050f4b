/*
 * String holder for data binding that notifies observers on change and can be written to a Parcel.
 * The matching creator rebuilds it from that Parcel. A null value is allowed and round-trips
 * through the Parcel.
 */
package com.dallero.wallkit.core;

import android.databinding.BaseObservable;
import android.os.Parcel;
import android.os.Parcelable;

import com.annimon.stream.Objects;

import java.io.Serializable;

public class ObservableString extends BaseObservable implements Parcelable, Serializable {

    /**
     * Android looks up this static CREATOR to rebuild instances from a Parcel.
     */
    public static final Creator<ObservableString> CREATOR = new ObservableStringCreator();

    private String value;

    public ObservableString(String value) {
        this.value = value;
    }

    /**
     * The no-argument constructor leaves the value null.
     */
    public ObservableString() {
    }

    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        // A notification fires only when Objects.equals(value, this.value) is false.
        if (!Objects.equals(value, this.value)) {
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
        // Parcel.writeString accepts null, so an unset value is written and later read back as
        // null.
        dest.writeString(value);
    }
}
