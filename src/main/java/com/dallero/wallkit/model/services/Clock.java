package com.dallero.wallkit.model.services;

import java.util.Calendar;
import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

/**
 * The current time, and how much of it has passed since a saved time. A saved time of 0 or less
 * means "never", which counts as elapsed.
 */
public class Clock {

    @Inject
    public Clock() {
    }

    public long now() {
        return System.currentTimeMillis();
    }

    public static long nowPlusDays(int days) {
        return System.currentTimeMillis() + TimeUnit.DAYS.toMillis(days);
    }

    public boolean isMillisElapsed(long since, long ms) {
        return since <= 0 || now() - since >= ms;
    }

    public boolean isSecondsElapsed(long since, long seconds) {
        return isMillisElapsed(since, TimeUnit.SECONDS.toMillis(seconds));
    }

    public boolean isMinutesElapsed(long since, long minutes) {
        return isMillisElapsed(since, TimeUnit.MINUTES.toMillis(minutes));
    }

    public boolean isHoursElapsed(long since, int hours) {
        return isMillisElapsed(since, TimeUnit.HOURS.toMillis(hours));
    }

    public boolean isDaysElapsed(long since, int days) {
        return isMillisElapsed(since, TimeUnit.DAYS.toMillis(days));
    }

    public TimeOfTheDay hourAndMinutesNow() {
        return new TimeOfTheDay(now());
    }

    /**
     * The next time, today or tomorrow, that the local clock shows hour:minute.
     */
    public long getNextTriggerAtTime(int hour, int minute) {
        return nextTrigger(hour, minute, 1);
    }

    /**
     * The next time that the local clock shows hour:minute, moving on by the given days when that
     * time has passed today.
     */
    public long getNextWeeklyTriggerAtTime(int hour, int minute, int days) {
        return nextTrigger(hour, minute, days);
    }

    private long nextTrigger(int hour, int minute, int days) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(now());
        calendar.set(Calendar.HOUR_OF_DAY, hour);
        calendar.set(Calendar.MINUTE, minute);
        calendar.set(Calendar.SECOND, 0);
        calendar.set(Calendar.MILLISECOND, 0);
        if (calendar.getTimeInMillis() <= now()) {
            calendar.add(Calendar.DAY_OF_YEAR, days);
        }
        return calendar.getTimeInMillis();
    }
}
