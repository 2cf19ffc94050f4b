/*
 * Checks WidgetPrefsStore on an in-memory MapPreferencesWrapper. addWidget and saveSize return
 * true only the first time for an id. A later saveSize still replaces the stored size, and
 * removeWidget drops both the id and its size.
 */
package com.dallero.widget;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.dallero.wallkit.model.prefs2.MapPreferencesWrapper;

import org.junit.Test;

/**
 * The placed widgets and their sizes, on which a new widget and a first resize are counted once.
 */
public class WidgetPrefsStoreTest {

  @Test
  public void countsEachWidgetAndItsFirstSizeOnceAndForgetsADeletedOne() {
    WidgetPrefsStore store = new WidgetPrefsStore(new MapPreferencesWrapper());
    assertTrue(store.addWidget(4));
    assertTrue(store.addWidget(9));
    assertFalse(store.addWidget(4));
    // Ids come back in the order they were added, and the repeated 4 is stored once.
    assertArrayEquals(new int[] { 4, 9 }, store.getWidgetIds());

    assertNull(store.getSize(4));
    assertTrue(store.saveSize(4, 250, 110));
    // false means this is not the widget's first size, yet the new size is still stored, as the
    // next assertion shows.
    assertFalse(store.saveSize(4, 420, 200));
    assertArrayEquals(new int[] { 420, 200 }, store.getSize(4));

    store.removeWidget(4);
    assertArrayEquals(new int[] { 9 }, store.getWidgetIds());
    assertNull(store.getSize(4));
  }
}
