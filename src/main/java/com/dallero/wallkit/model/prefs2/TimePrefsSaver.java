/*
 * Stores a timestamp as a long preference through a LongPrefsSaver, using -1 to mean unset, and
 * asks a Clock whether a given span has passed since the stored value. Cleared or never-saved keys
 * read back as -1, which isSetted reports as false.
 */
package com.dallero.wallkit.model.prefs2;

import com.dallero.wallkit.model.services.Clock;

public class TimePrefsSaver {
    public static final long DEFAULT_VALUE = -1;

    private LongPrefsSaver saver;
    /**
     * This clock serves the single-argument constructor; the three-argument one replaces it with
     * the given clock.
     */
    private Clock clock = new Clock();


    public TimePrefsSaver(LongPrefsSaver saver) {
        this.saver = saver;
    }

    public TimePrefsSaver(PreferencesWrapper preferences, Clock clock, String key) {
        this.saver = new LongPrefsSaver(preferences, key, DEFAULT_VALUE);
        this.clock = clock;
    }

    /**
     * Needed when the LongPrefsSaver was built without a key; it also resets the fallback to -1.
     */
    public void init(String key) {
        saver.init(key, DEFAULT_VALUE);
    }

    public void save(long time) {
        saver.save(time);
    }

    public void saveNow() {
        saver.save(clock.now());
    }

    /**
     * Calls the static Clock.nowPlusDays, so unlike saveNow it does not use the injected clock.
     */
    public void saveNowPlusDays(int days) {
        saver.save(Clock.nowPlusDays(days));
    }

    public void clear() {
        saver.clear();
    }

    public long get() {
        return saver.get();
    }

    public boolean isSetted() {
        return get() != DEFAULT_VALUE;
    }

    /**
     * These elapsed checks pass the stored value as it is, including -1 when nothing was saved,
     * and leave the comparison to the Clock.
     */
    public boolean isDaysElapsed(int days) {
        return clock.isDaysElapsed(saver.get(), days);
    }

    public boolean isHoursElapsed(int hours) {
        return clock.isHoursElapsed(saver.get(), hours);
    }

    public boolean isMillisElapsed(long ms) {
        return clock.isMillisElapsed(saver.get(), ms);
    }

    public boolean isMinutesElapsed(long minutes) {
        return clock.isMinutesElapsed(saver.get(), minutes);
    }

    public boolean isSecondsElapsed(long seconds) {
        return clock.isSecondsElapsed(saver.get(), seconds);
    }
}
