/*
 * Parcels a BookmarkableApp as its App and then its starred flag, and reads them back in that
 * order with each class's loader, so both sides must change together.
 */
package com.dallero.wallkit.model;

import android.os.Parcel;

import com.dallero.wallkit.core.MyObservableBoolean;

public class BookmarkableAppParcelablePlease {
    public static void writeToParcel(BookmarkableApp target, Parcel dest, int flags) {
        dest.writeParcelable(target.app, flags);
        dest.writeParcelable(target.starred, flags);
    }

    public static void readFromParcel(BookmarkableApp target, Parcel in) {
        target.app = in.readParcelable(App.class.getClassLoader());
        target.starred = in.readParcelable(MyObservableBoolean.class.getClassLoader());
    }
}
