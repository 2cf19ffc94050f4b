/*
 * Keeps the latest 100 update records as one JSON list in preferences through JsonListPrefsSaver.
 * Each record method stamps a WidgetUpdateCall with the injected clock and appends it; getSummary
 * reads the list back, sorts it newest first and joins the formatted lines with a blank line
 * between entries.
 */
package com.dallero.widget.history;

import com.annimon.stream.Collectors;
import com.annimon.stream.Stream;
import com.google.gson.Gson;
import com.dallero.wallkit.model.prefs2.JsonListPrefsSaver;
import com.dallero.wallkit.model.prefs2.PreferencesWrapper;
import com.dallero.wallkit.model.services.Clock;
import com.dallero.widget.WidgetApp;

import java.util.List;

public class PrefsUpdateHistory implements UpdateHistory {
  private Clock clock;
  private JsonListPrefsSaver<WidgetUpdateCall> history;

  public PrefsUpdateHistory(PreferencesWrapper prefs, Clock clock) {
    this.clock = clock;
    history = new JsonListPrefsSaver<>(prefs, new Gson(), "update_history_3", WidgetUpdateCall.class);
  }

  @Override public void recordUpdate(List<WidgetApp> result, boolean wifiAvailable) {
    append(new WidgetUpdateCall(clock.now(), result, wifiAvailable));
  }

  @Override public void recordAppDownload(String appName, long downloadSize) {
    append(new WidgetUpdateCall(clock.now(), appName, downloadSize));
  }

  private void append(WidgetUpdateCall updateCall) {
    // Read, add, trim and save form one step under the lock, so two threads appending at once
    // cannot both load the old list and overwrite each other's entry.
    synchronized (this) {
      List<WidgetUpdateCall> historyList = history.get();
      historyList.add(updateCall);
      // With 100 stored, the 101st append drops the entry at index 0, the oldest, so the size
      // stays 100.
      if (historyList.size() > 100) historyList.remove(0);
      history.save(historyList);
    }
  }

  public List<WidgetUpdateCall> getHistory() {
    return history.get();
  }

  @Override public void recordError(String error) {
    append(new WidgetUpdateCall(clock.now(), error));
  }

  @Override public String getSummary() {
    // Sorting goes through compareByTimestamp, so entries stored out of timestamp order still
    // print newest first; an empty history joins to "".
    return (String) Stream
        .of(getHistory())
        .sorted(TimestampComparator.getInstance())
        .map(FormattedStringFunction.getInstance())
        .collect(Collectors.joining("\n\n"));
  }

  // newest first
  static int compareByTimestamp(WidgetUpdateCall first, WidgetUpdateCall second) {
    // Arguments are swapped from ascending order: for timestamps 5 and 9, compare(5, 9) is
    // positive, so 9 sorts first.
    return Long.compare(second.getTimestamp(), first.getTimestamp());
  }
}
