/*
 * Rebuilds a BookmarkableApp from a parcel by creating an empty one and letting
 * BookmarkableAppParcelablePlease restore its app and starred flag.
 */
package com.dallero.wallkit.model;

import android.os.Parcel;
import android.os.Parcelable;

final class BookmarkableAppCreator
        implements Parcelable.Creator<BookmarkableApp> {
    public BookmarkableApp createFromParcel(Parcel source) {
        BookmarkableApp target = new BookmarkableApp();
        BookmarkableAppParcelablePlease.readFromParcel(target, source);
        return target;
    }

    public BookmarkableApp[] newArray(int size) {
        return new BookmarkableApp[size];
    }
}
