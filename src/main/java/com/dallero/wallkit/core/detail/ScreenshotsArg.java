/*
 * Immutable parcelable argument for opening the screenshots screen: the app, the index of the
 * first screenshot and the title. It is written as app, position, title and read back in that same
 * order through the public constructor.
 */
package com.dallero.wallkit.core.detail;

import android.os.Parcel;
import android.os.Parcelable;

import com.dallero.wallkit.model.App;

/**
 * Argument of the screenshots screen: the app, the screenshot to show first and the title.
 */
public class ScreenshotsArg implements Parcelable {
    private final App app;
    private final int position;
    private final String title;

    /**
     * Nothing is checked: position is kept as given, and a null app or title survives the parcel
     * round trip.
     */
    public ScreenshotsArg(App app, int position, String title) {
        this.app = app;
        this.position = position;
        this.title = title;
    }

    public App getApp() {
        return app;
    }

    public int getPosition() {
        return position;
    }

    public String getTitle() {
        return title;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeParcelable(app, flags);
        dest.writeInt(position);
        dest.writeString(title);
    }

    public static final Creator<ScreenshotsArg> CREATOR = new Creator<ScreenshotsArg>() {
        @Override
        public ScreenshotsArg createFromParcel(Parcel in) {
            // Java evaluates arguments left to right, so the reads run in write order: app, then
            // position, then title.
            return new ScreenshotsArg(in.<App>readParcelable(App.class.getClassLoader()), in.readInt(), in.readString());
        }

        @Override
        public ScreenshotsArg[] newArray(int size) {
            return new ScreenshotsArg[size];
        }
    };
}
