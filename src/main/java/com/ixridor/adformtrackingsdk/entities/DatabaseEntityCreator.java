/*
 * Backs DatabaseEntity.CREATOR. The raw Creator methods pass to typed helpers, which either
 * rebuild an entity through its Parcel constructor or allocate an array of the requested size.
 */
package com.ixridor.adformtrackingsdk.entities;

import android.os.Parcel;
import android.os.Parcelable;

final class DatabaseEntityCreator implements Parcelable.Creator {

    @Override
    public Object createFromParcel(Parcel parcel) {
        return createEntity(parcel);
    }

    @Override
    public Object[] newArray(int i) {
        return newEntityArray(i);
    }

    public DatabaseEntity createEntity(Parcel parcel) {
        return new DatabaseEntity(parcel);
    }

    public DatabaseEntity[] newEntityArray(int size) {
        return new DatabaseEntity[size];
    }
}
