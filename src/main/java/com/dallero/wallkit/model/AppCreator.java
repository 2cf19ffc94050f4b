/*
 * Rebuilds an App from a parcel by creating an empty App that AppParcelablePlease fills, and
 * allocates App arrays.
 */
package com.dallero.wallkit.model;

import android.os.Parcel;
import android.os.Parcelable;

final class AppCreator
        implements Parcelable.Creator<App> {
    public App createFromParcel(Parcel source) {
        App target = new App();
        AppParcelablePlease.readFromParcel(target, source);
        return target;
    }

    public App[] newArray(int size) {
        return new App[size];
    }
}
