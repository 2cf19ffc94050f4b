/*
 * Plain unit tests of Clock and TimeOfTheDay. They cover isHoursElapsed on saved times,
 * delayInMinutes across midnight, and getNextTriggerAtTime landing on the next 12:00 within one
 * day.
 */
package com.dallero.wallkit.model.services;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.util.Calendar;
import java.util.concurrent.TimeUnit;

import org.junit.Test;

/**
 * The time rules the list reload, the push delay and the alarms rest on.
 */
public class ClockTest {

    @Test
    public void elapsedTimes() {
        Clock clock = new Clock();
        // a time never saved counts as elapsed
        assertTrue(clock.isHoursElapsed(-1, 8));
        assertTrue(clock.isHoursElapsed(0, 8));
        // Seven hours back is under the eight-hour limit and eight hours back reaches it, so the
        // limit is inclusive.
        assertFalse(clock.isHoursElapsed(clock.now() - TimeUnit.HOURS.toMillis(7), 8));
        assertTrue(clock.isHoursElapsed(clock.now() - TimeUnit.HOURS.toMillis(8), 8));
    }

    @Test
    public void delayGoesForwardOverMidnight() {
        assertEquals(90, new TimeOfTheDay(12, 0).delayInMinutes(new TimeOfTheDay(13, 30)));
        // 23:45 to 00:15 wraps: 15 minutes to midnight plus 15 after gives 30, not a negative
        // delay.
        assertEquals(30, new TimeOfTheDay(23, 45).delayInMinutes(new TimeOfTheDay(0, 15)));
    }

    @Test
    public void nextTriggerIsTheNextTimeTheClockShowsIt() {
        Clock clock = new Clock();
        long now = clock.now();
        Calendar next = Calendar.getInstance();
        next.setTimeInMillis(clock.getNextTriggerAtTime(12, 0));
        assertEquals(12, next.get(Calendar.HOUR_OF_DAY));
        assertEquals(0, next.get(Calendar.MINUTE));
        // The trigger must be strictly after now and at most a day ahead, so a 12:00 that has
        // already passed today moves to tomorrow.
        assertTrue(next.getTimeInMillis() > now && next.getTimeInMillis() <= now + TimeUnit.DAYS.toMillis(1));
    }
}
