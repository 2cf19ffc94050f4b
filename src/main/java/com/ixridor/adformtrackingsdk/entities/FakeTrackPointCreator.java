/*
 * Rebuilds FakeTrackPoint instances from a Parcel for the Android Parcelable mechanism; the
 * untyped createFromParcel and newArray overrides forward to typed helpers that call
 * FakeTrackPoint's Parcel constructor or allocate arrays.
 */
package com.ixridor.adformtrackingsdk.entities;

import android.os.Parcel;

final class FakeTrackPointCreator implements android.os.Parcelable.Creator {
    public FakeTrackPoint createFakeTrackPoint(Parcel parcel) {
        return new FakeTrackPoint(parcel);
    }

    public FakeTrackPoint[] newFakeTrackPointArray(int i) {
        return new FakeTrackPoint[i];
    }

    @Override
    public Object createFromParcel(Parcel source) {
        return createFakeTrackPoint(source);
    }

    @Override
    public Object[] newArray(int size) {
        return newFakeTrackPointArray(size);
    }
}
