package com.dallero.wallkit.core.applist;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Argument of an app list screen: the bookmarked apps or one category (ad unit) of apps, the screen
 * name used in tracking, and whether a row's cover may open the detail with a shared-element
 * transition.
 */
public class AppListArgument implements Parcelable {
    private final boolean bookmarks;
    private final String screenName;
    private final String category;
    private final boolean detailOptions;

    public AppListArgument(boolean bookmarks, String screenName, String category, boolean detailOptions) {
        this.bookmarks = bookmarks;
        this.screenName = screenName;
        this.category = category;
        this.detailOptions = detailOptions;
    }

    public boolean isBookmarks() {
        return bookmarks;
    }

    public String getScreenName() {
        return screenName;
    }

    public String getCategory() {
        return category;
    }

    public boolean getDetailOptions() {
        return detailOptions;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(bookmarks ? 1 : 0);
        dest.writeString(screenName);
        dest.writeString(category);
        dest.writeInt(detailOptions ? 1 : 0);
    }

    public static final Creator<AppListArgument> CREATOR = new Creator<AppListArgument>() {
        @Override
        public AppListArgument createFromParcel(Parcel in) {
            return new AppListArgument(in.readInt() != 0, in.readString(), in.readString(), in.readInt() != 0);
        }

        @Override
        public AppListArgument[] newArray(int size) {
            return new AppListArgument[size];
        }
    };
}
