/*
 * Shared raw Comparator delegating to PrefsUpdateHistory.compareByTimestamp, so the untyped stream
 * can sort WidgetUpdateCall records newest first; other element types fail the cast.
 */
package com.dallero.widget.history;

import java.util.Comparator;

final class TimestampComparator implements Comparator {
  private static final TimestampComparator INSTANCE = new TimestampComparator();

  private TimestampComparator() {
  }

  public static Comparator getInstance() {
    return INSTANCE;
  }

  @Override
  public int compare(Object first, Object second) {
    return PrefsUpdateHistory.compareByTimestamp((WidgetUpdateCall) first, (WidgetUpdateCall) second);
  }
}
