package com.dallero.widget;

import com.dallero.wallkit.model.prefs2.IntSetPrefsSaver;
import com.dallero.wallkit.model.prefs2.PreferencesWrapper;

/**
 * Keeps the ids of the placed widgets and each widget's last known size (in dp) in preferences.
 */
public class WidgetPrefsStore {
  private final PreferencesWrapper preferences;
  private final IntSetPrefsSaver widgetIds;

  public WidgetPrefsStore(PreferencesWrapper preferences) {
    this.preferences = preferences;
    this.widgetIds = new IntSetPrefsSaver(preferences, "widget_ids");
  }

  /**
   * True when the id was not stored yet.
   */
  public boolean addWidget(int widgetId) {
    return widgetIds.add(widgetId);
  }

  public void removeWidget(int widgetId) {
    widgetIds.delete(widgetId);
    preferences.remove(sizeKey(widgetId));
  }

  public int[] getWidgetIds() {
    return widgetIds.get();
  }

  /**
   * Always stores the size; true when it is the first size stored for this widget.
   */
  public boolean saveSize(int widgetId, int width, int height) {
    boolean first = getSize(widgetId) == null;
    preferences.putString(sizeKey(widgetId), width + "x" + height);
    return first;
  }

  /**
   * The stored {width, height} in dp, or null when none is stored.
   */
  public int[] getSize(int widgetId) {
    String size = preferences.getString(sizeKey(widgetId), null);
    if (size == null) {
      return null;
    }
    String[] parts = size.split("x");
    return new int[] { Integer.parseInt(parts[0]), Integer.parseInt(parts[1]) };
  }

  private static String sizeKey(int widgetId) {
    return "widget_size_" + widgetId;
  }
}
