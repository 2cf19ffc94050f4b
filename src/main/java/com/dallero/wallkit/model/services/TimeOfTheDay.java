/*
 * Immutable hour and minute of the day. It can be built from explicit values or from epoch millis
 * in the device's default time zone. It gives the forward distance in minutes across midnight and
 * a zero-padded HH:mm text, and it parcels as two ints.
 */
package com.dallero.wallkit.model.services;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Calendar;
import java.util.Locale;

/**
 * An hour and minute of the local day.
 */
public class TimeOfTheDay implements Parcelable {
    /**
     * The wrap amount for delayInMinutes: 24 * 60 = 1440 minutes.
     */
    private static final int MINUTES_PER_DAY = 24 * 60;

    private final int hours;
    private final int minutes;

    /**
     * Values are neither checked nor normalized; delayInMinutes assumes hours 0-23 and minutes
     * 0-59.
     */
    public TimeOfTheDay(int hours, int minutes) {
        this.hours = hours;
        this.minutes = minutes;
    }

    public TimeOfTheDay(long epochMillis) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(epochMillis);
        this.hours = calendar.get(Calendar.HOUR_OF_DAY);
        this.minutes = calendar.get(Calendar.MINUTE);
    }

    public int getHours() {
        return hours;
    }

    public int getMinutes() {
        return minutes;
    }

    /**
     * Minutes from this time to now, going forward over midnight when now is earlier in the day.
     */
    public long delayInMinutes(TimeOfTheDay now) {
        // Example: this is 22:30 and now is 01:15, so 75 - 1350 = -1275, and adding 1440 gives 165
        // minutes. Equal times give 0, never 1440.
        int diff = (now.hours * 60 + now.minutes) - (hours * 60 + minutes);
        return diff < 0 ? diff + MINUTES_PER_DAY : diff;
    }

    @Override
    public String toString() {
        // Locale.US keeps ASCII digits; 9:05 prints as 09:05.
        return String.format(Locale.US, "%02d:%02d", hours, minutes);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(hours);
        dest.writeInt(minutes);
    }

    public static final Creator<TimeOfTheDay> CREATOR = new Creator<TimeOfTheDay>() {
        @Override
        public TimeOfTheDay createFromParcel(Parcel in) {
            // Arguments are evaluated left to right, so hours is read before minutes, as they were
            // written.
            return new TimeOfTheDay(in.readInt(), in.readInt());
        }

        @Override
        public TimeOfTheDay[] newArray(int size) {
            return new TimeOfTheDay[size];
        }
    };
}
