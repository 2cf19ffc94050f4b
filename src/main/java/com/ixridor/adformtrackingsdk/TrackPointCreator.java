/*
 * Parcelable factory behind TrackPoint.CREATOR: it rebuilds a point with TrackPoint's Parcel
 * constructor and allocates arrays of the requested size.
 */
package com.ixridor.adformtrackingsdk;

import android.os.Parcel;
import android.os.Parcelable;

final class TrackPointCreator implements Parcelable.Creator<TrackPoint> {

    /**
     * {@inheritDoc}
     */
    @Override
    public TrackPoint createFromParcel(Parcel in) {
        return new TrackPoint(in);
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public TrackPoint[] newArray(int size) {
        return new TrackPoint[size];
    }
}
