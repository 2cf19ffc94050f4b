/*
 * Parcelable state of the settings screen: an ObservableString holding the chosen push frequency
 * name, which views can observe, and a flag telling whether the screen view has been tracked. Both
 * survive being written to and restored from a parcel, in the order frequency then flag.
 */
package com.dallero.wallkit.core.settings;

import android.os.Parcel;
import android.os.Parcelable;

import com.dallero.wallkit.core.ObservableString;

/**
 * The settings screen's state: the push frequency shown by the radio group (a Frequency name) and
 * whether the screen view has been tracked.
 */
public class SettingsModel implements Parcelable {

    public static final Creator<SettingsModel> CREATOR = new Creator<SettingsModel>() {
        @Override
        public SettingsModel createFromParcel(Parcel in) {
            SettingsModel model = new SettingsModel();
            // Replaces the ObservableString made by the field initializer with the restored one;
            // it is read before the flag because it was written first.
            model.pushFrequency = in.readParcelable(ObservableString.class.getClassLoader());
            // The flag travels as an int, 1 for true and 0 for false.
            model.viewTracked = in.readInt() == 1;
            return model;
        }

        @Override
        public SettingsModel[] newArray(int size) {
            return new SettingsModel[size];
        }
    };

    /**
     * Starts as a fresh ObservableString, so a model built with new never returns null from
     * getPushFrequency.
     */
    private ObservableString pushFrequency = new ObservableString();
    private boolean viewTracked;

    public ObservableString getPushFrequency() {
        return pushFrequency;
    }

    public boolean isViewTracked() {
        return viewTracked;
    }

    public void setViewTracked(boolean viewTracked) {
        this.viewTracked = viewTracked;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeParcelable(pushFrequency, flags);
        dest.writeInt(viewTracked ? 1 : 0);
    }
}
