/*
 * Immutable parcelable argument for the detail screen, built only through the three create
 * factories. The list factory fixes source and layout to DETAIL with no time. The push factories
 * fix source to PUSH, starred and the cover transition to false and the title to null, and the
 * daily push one also leaves the app null. writeToParcel and CREATOR must keep the same field
 * order, because the parcel stores values by position and holds no names.
 */
package com.dallero.wallkit.core.detail;

import android.os.Parcel;
import android.os.Parcelable;

import com.dallero.wallkit.model.App;
import com.dallero.wallkit.model.services.TimeOfTheDay;

/**
 * Argument of the detail screen. From the list it carries the app, its starred flag, the title and
 * whether the cover may travel as a shared element; from a push it carries the time of the push,
 * the daily layout and, when known, the app.
 */
public class AppDetailArgument implements Parcelable {
    private final App app;
    private final AppDetailSource source;
    private final DetailLayout layout;
    private final TimeOfTheDay timeOfTheDay;
    private final boolean starred;
    private final String title;
    private final boolean coverTransition;

    private AppDetailArgument(App app, AppDetailSource source, DetailLayout layout, TimeOfTheDay timeOfTheDay,
                              boolean starred, String title, boolean coverTransition) {
        this.app = app;
        this.source = source;
        this.layout = layout;
        this.timeOfTheDay = timeOfTheDay;
        this.starred = starred;
        this.title = title;
        this.coverTransition = coverTransition;
    }

    public static AppDetailArgument create(App app, boolean starred, String title, boolean coverTransition) {
        // From the list no time of the day applies, so it stays null; writeValue in writeToParcel
        // can carry that null.
        return new AppDetailArgument(app, AppDetailSource.DETAIL, DetailLayout.DETAIL, null, starred, title, coverTransition);
    }

    public static AppDetailArgument create(App app, TimeOfTheDay timeOfTheDay, DetailLayout layout) {
        return new AppDetailArgument(app, AppDetailSource.PUSH, layout, timeOfTheDay, false, null, false);
    }

    /**
     * The daily push: the app is picked when the screen loads.
     */
    public static AppDetailArgument create(TimeOfTheDay timeOfTheDay, PushLayout pushLayout) {
        // Maps by constant name, so every PushLayout constant needs a DetailLayout constant of the
        // same name, or valueOf throws IllegalArgumentException; for example PushLayout.LAYOUT_2
        // becomes DetailLayout.LAYOUT_2.
        return create(null, timeOfTheDay, DetailLayout.valueOf(pushLayout.name()));
    }

    public App getApp() {
        return app;
    }

    public AppDetailSource getSource() {
        return source;
    }

    public DetailLayout getLayout() {
        return layout;
    }

    public TimeOfTheDay getTimeOfTheDay() {
        return timeOfTheDay;
    }

    public boolean isStarred() {
        return starred;
    }

    public String getTitle() {
        return title;
    }

    public boolean hasCoverTransition() {
        return coverTransition;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // app is null for the daily push; writeParcelable writes a null marker that readParcelable
        // turns back into null.
        dest.writeParcelable(app, flags);
        // Source and layout are written by name and restored through valueOf, so renaming a
        // constant makes reading a parcel written under the old name fail.
        dest.writeString(source.name());
        dest.writeString(layout.name());
        // writeValue tags the value's type, so both null (the list case) and a TimeOfTheDay
        // round-trip; the reader casts the result back.
        dest.writeValue(timeOfTheDay);
        // Booleans travel as one byte, 1 or 0, and are read back with == 1.
        dest.writeByte((byte) (starred ? 1 : 0));
        dest.writeString(title);
        dest.writeByte((byte) (coverTransition ? 1 : 0));
    }

    public static final Creator<AppDetailArgument> CREATOR = new Creator<AppDetailArgument>() {
        @Override
        public AppDetailArgument createFromParcel(Parcel in) {
            // Reads in exactly the write order: app, source, layout, time, starred, title, cover
            // transition. Going through the private constructor keeps every field final.
            return new AppDetailArgument(in.<App>readParcelable(App.class.getClassLoader()),
                    AppDetailSource.valueOf(in.readString()), DetailLayout.valueOf(in.readString()),
                    (TimeOfTheDay) in.readValue(TimeOfTheDay.class.getClassLoader()),
                    in.readByte() == 1, in.readString(), in.readByte() == 1);
        }

        @Override
        public AppDetailArgument[] newArray(int size) {
            return new AppDetailArgument[size];
        }
    };
}
