/*
 * Stores FakeTrackPoint objects sharing one id in EventStorage, and closes and opens it as a pause
 * would. The first test checks that a point stored before close comes back exactly once in the
 * same instance after open. The second checks that points saved by one instance's close go ahead
 * of points a new instance stored before its open.
 */
package com.ixridor.adformtrackingsdk.storage;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;

import android.app.Application;

import com.ixridor.adformtrackingsdk.TrackPoint;
import com.ixridor.adformtrackingsdk.TrackPointType;
import com.ixridor.adformtrackingsdk.entities.FakeTrackPoint;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The send queue across a pause: kept once in the process, saved for the next one. */
@RunWith(RobolectricTestRunner.class)
public class EventStorageTest {

    private Application app;

    @Before
    public void setUp() {
        app = RuntimeEnvironment.getApplication();
    }

    private static TrackPoint point(TrackPointType type) {
        FakeTrackPoint point = new FakeTrackPoint();
        // Both points in a test share this id, so the second test tells them apart by type and
        // identity; the id reads back as the string "307530".
        point.setId(307530);
        point.setType(type);
        return point;
    }

    @Test
    public void aPauseAndResumeKeepEachPointOnce() {
        EventStorage storage = new EventStorage(app);
        TrackPoint start = point(TrackPointType.START);
        storage.store(start);

        storage.close(app);
        storage.open(app);

        // The same object comes back, and removing it empties the queue, so close and open added
        // no second copy.
        assertSame(start, storage.nextPoint());
        storage.remove(start);
        assertNull(storage.nextPoint());
    }

    @Test
    public void pointsLeftAtAPauseGoFirstInTheNextProcess() {
        EventStorage storage = new EventStorage(app);
        storage.store(point(TrackPointType.UPDATE));
        storage.close(app);

        EventStorage next = new EventStorage(app);
        TrackPoint start = point(TrackPointType.START);
        next.store(start);
        // open comes after the store, yet the saved UPDATE point must still come first.
        next.open(app);

        assertEquals(TrackPointType.UPDATE, next.nextPoint().getType());
        // nextPoint only peeks: both calls return the head, which is then removed, leaving the
        // START point next.
        assertEquals("307530", next.nextPoint().getTrackPointId());
        next.remove(next.nextPoint());
        assertSame(start, next.nextPoint());
    }
}
