/*
 * A parcelable base that holds one numeric id, which stays -1 until a subclass or the Parcel
 * constructor sets it. Its parcel form is just that long: writeToParcel writes it, and CREATOR
 * reads it back.
 */
package com.ixridor.adformtrackingsdk.entities;

import android.os.Parcel;
import android.os.Parcelable;

public class DatabaseEntity implements Parcelable {
    protected long id = -1;

    public DatabaseEntity() {
    }

    @Override
    public String toString() {
        return "DatabaseEntity{" +
                "_id=" + id +
                '}';
    }

    public static final Parcelable.Creator<DatabaseEntity> CREATOR = new DatabaseEntityCreator();

    protected DatabaseEntity(Parcel in) {
        this.id = in.readLong();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeLong(this.id);
    }
}
