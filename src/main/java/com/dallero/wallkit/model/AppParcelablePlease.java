/*
 * Parcels an App as its single NativeAdData and restores it with that class's loader, so reading
 * and writing must stay in step.
 */
package com.dallero.wallkit.model;

import android.os.Parcel;

import com.dallero.nativeads.NativeAdData;

public class AppParcelablePlease {
    public static void writeToParcel(App target, Parcel dest, int flags) {
        dest.writeParcelable(target.data, flags);
    }

    public static void readFromParcel(App target, Parcel in) {
        target.data = in.readParcelable(NativeAdData.class.getClassLoader());
    }
}
