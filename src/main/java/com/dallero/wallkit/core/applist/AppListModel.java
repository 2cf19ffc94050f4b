/*
 * Holds an app list screen's state and packs it into a Parcel so it survives re-creation. The item
 * list is observable and the same instance is kept for the model's whole life, so bound views stay
 * attached to it. The load time and error flag are written and read in the same order as the list.
 */
package com.dallero.wallkit.core.applist;

import android.databinding.ObservableArrayList;
import android.databinding.ObservableList;
import android.os.Parcel;
import android.os.Parcelable;

import com.dallero.wallkit.model.BookmarkableApp;

import java.util.List;

/**
 * State of an app list screen, kept across re-creation: the loaded apps, when they were loaded, and
 * whether the last load failed.
 */
public class AppListModel implements Parcelable {
    /**
     * Final: the list is changed in place and never replaced, so observers keep listening to the
     * same list.
     */
    private final ObservableArrayList<BookmarkableApp> items = new ObservableArrayList<>();
    private long lastLoadTime;
    private boolean error;

    public AppListModel() {
    }

    public ObservableList<BookmarkableApp> getItems() {
        return items;
    }

    public void setItems(List<BookmarkableApp> items) {
        // Clearing and then adding in place notifies the list's observers; an empty argument
        // leaves an empty list. The load time is not changed here and must be set separately.
        this.items.clear();
        this.items.addAll(items);
        this.error = false;
    }

    public long getLastLoadTime() {
        return lastLoadTime;
    }

    public void setLastLoadTime(long lastLoadTime) {
        this.lastLoadTime = lastLoadTime;
    }

    public void setError() {
        // The items are kept, so the last loaded apps can still show alongside the error.
        this.error = true;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The write order here (list, time, flag) must match the read order in CREATOR, or the
        // fields come back mixed up.
        dest.writeTypedList(items);
        dest.writeLong(lastLoadTime);
        dest.writeInt(error ? 1 : 0);
    }

    public static final Creator<AppListModel> CREATOR = new Creator<AppListModel>() {
        @Override
        public AppListModel createFromParcel(Parcel in) {
            AppListModel model = new AppListModel();
            // The list is read straight into the new model's final list instead of being assigned.
            in.readTypedList(model.items, BookmarkableApp.CREATOR);
            model.lastLoadTime = in.readLong();
            model.error = in.readInt() != 0;
            return model;
        }

        @Override
        public AppListModel[] newArray(int size) {
            return new AppListModel[size];
        }
    };
}
