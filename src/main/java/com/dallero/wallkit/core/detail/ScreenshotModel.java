/*
 * Mutable, parcelable state for the screenshots screen: the app, the index of the screenshot shown
 * and a title that getSubtitle hands back. Fields stay null or 0 until their setters run.
 * writeToParcel and CREATOR keep the same order: app, position, title.
 */
package com.dallero.wallkit.core.detail;

import android.os.Parcel;
import android.os.Parcelable;

import com.dallero.wallkit.model.App;

/**
 * State of the screenshots screen. The title it is given shows as the screen's subtitle.
 */
public class ScreenshotModel implements Parcelable {
    private App app;
    private int position;
    private String title;

    public App getApp() {
        return app;
    }

    public void setApp(App app) {
        this.app = app;
    }

    public int getPosition() {
        return position;
    }

    public void setPosition(int position) {
        this.position = position;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    /**
     * There is no getTitle; the title given to setTitle is read back here under the subtitle name.
     */
    public String getSubtitle() {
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

    public static final Creator<ScreenshotModel> CREATOR = new Creator<ScreenshotModel>() {
        @Override
        public ScreenshotModel createFromParcel(Parcel in) {
            ScreenshotModel model = new ScreenshotModel();
            // Reads back in write order and assigns the fields directly; a null app or title that
            // was written comes back as null.
            model.app = in.readParcelable(App.class.getClassLoader());
            model.position = in.readInt();
            model.title = in.readString();
            return model;
        }

        @Override
        public ScreenshotModel[] newArray(int size) {
            return new ScreenshotModel[size];
        }
    };
}
