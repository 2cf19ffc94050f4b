/*
 * Persists the time of the latest refresh in the app's private shared preferences and judges from
 * it whether a new refresh is due. recordRefresh stamps the current wall-clock time. isRefreshDue
 * reads that time back, measures the gap and logs it in minutes. The state lives only in
 * preferences, so separate instances built from the same context see the same value.
 */
package com.dallero.wallkit.core.pushscheduler.refresh;

import android.content.Context;
import android.content.SharedPreferences;
import android.util.Log;

import java.util.Date;
import java.util.concurrent.TimeUnit;

/**
 * Stores the time of the last refresh and tells whether a new refresh is due.
 */
public class RefreshTracker implements RefreshPolicy {
    private Context context;

    public RefreshTracker(Context context) {
        this.context = context;
    }

    public static RefreshPolicy create(Context context) {
        return new RefreshTracker(context);
    }

    @Override
    public void recordRefresh() {
        long currentTime = currentTime();
        saveLastRefresh(currentTime);
        logMessage("Updated last refresh\u00a0@ " + currentTime);
    }

    @Override
    public long getLastRefreshTime() {
        return readLastRefresh();
    }

    @Override
    public boolean isRefreshDue() {
        long currentTime = currentTime();
        long hours = hoursBetween(currentTime, getLastRefreshTime());
        logMessage("Last update " + minutesBetween(currentTime, getLastRefreshTime()) + " minutes ago");
        // Whole hours are truncated: 11 h 59 min since the last refresh gives 11, not due, while
        // exactly 12 h gives 12, due. With nothing stored the time reads as 0, so the gap is huge
        // and a refresh is due.
        return hours >= 12;
    }

    private long hoursBetween(long newTime, long oldTime) {
        long diff = absoluteDifference(newTime, oldTime);
        return TimeUnit.MILLISECONDS.toHours(diff);
    }

    private long minutesBetween(long newTime, long oldTime) {
        long diff = absoluteDifference(newTime, oldTime);
        return TimeUnit.MILLISECONDS.toMinutes(diff);
    }

    private long absoluteDifference(long newTime, long oldTime) {
        // The subtraction runs in either direction, so a stored time ahead of the clock also
        // counts as elapsed time.
        return (newTime > oldTime ? newTime - oldTime : oldTime - newTime);
    }

    private long readLastRefresh() {
        return getPreferences().getLong("TAG_UPDATE", 0);
    }

    private void saveLastRefresh(long value) {
        // apply() updates the in-memory preferences at once and writes to disk in the background.
        getPreferencesEditor().putLong("TAG_UPDATE", value).apply();
    }

    private SharedPreferences getPreferences() {
        return context.getSharedPreferences(context.getPackageName(), Context.MODE_PRIVATE);
    }

    private SharedPreferences.Editor getPreferencesEditor() {
        return getPreferences().edit();
    }

    private long currentTime() {
        return new Date().getTime();
    }

    private void logMessage(String message) {
        Log.d("TagSettings", message);
    }

}
