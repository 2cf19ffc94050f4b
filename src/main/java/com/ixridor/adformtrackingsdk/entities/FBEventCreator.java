/*
 * Parcelable creator for FBEvent: the raw Creator methods return Object and delegate to typed
 * helpers that call FBEvent's Parcel constructor or allocate a sized array.
 */
package com.ixridor.adformtrackingsdk.entities;

import android.os.Parcel;

final class FBEventCreator implements android.os.Parcelable.Creator {
    public FBEvent createFBEvent(Parcel parcel) {
        return new FBEvent(parcel);
    }

    public FBEvent[] newFBEventArray(int i) {
        return new FBEvent[i];
    }

    @Override
    public Object createFromParcel(Parcel source) {
        return createFBEvent(source);
    }

    @Override
    public Object[] newArray(int size) {
        return newFBEventArray(size);
    }
}
