/*
 * Writes and reads an ObservableParcelable inside a Parcel, as a reusable helper for parceling
 * fields of that type.
 */
package com.dallero.wallkit.core;

import android.databinding.ObservableParcelable;
import android.os.Parcel;

public class ObservableParcelableSerializer {

    public void writeParcelable(ObservableParcelable value, Parcel dest, int flags) {
        dest.writeParcelable(value, flags);
    }

    public ObservableParcelable readParcelable(Parcel in) {
        // The class loader of ObservableParcelable is used to find the stored object's class when
        // it is read back.
        return in.readParcelable(ObservableParcelable.class.getClassLoader());
    }
}
