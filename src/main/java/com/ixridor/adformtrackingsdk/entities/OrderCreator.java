/*
 * Parcelable creator for Order: createFromParcel forwards to the Order(Parcel) constructor and
 * newArray to an Order array of the requested size, both through typed helpers.
 */
package com.ixridor.adformtrackingsdk.entities;

import android.os.Parcel;

final class OrderCreator implements android.os.Parcelable.Creator {
    public Order createOrder(Parcel parcel) {
        return new Order(parcel);
    }

    public Order[] newOrderArray(int i) {
        return new Order[i];
    }

    @Override
    public Object createFromParcel(Parcel source) {
        return createOrder(source);
    }

    @Override
    public Object[] newArray(int size) {
        return newOrderArray(size);
    }
}
