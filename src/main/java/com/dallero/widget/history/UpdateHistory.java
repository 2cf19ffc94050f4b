/*
 * Contract for recording widget update results, single app downloads and errors, and for rendering
 * them as one summary string.
 */
package com.dallero.widget.history;

import com.dallero.widget.WidgetApp;

import java.util.List;

public interface UpdateHistory {
  void recordUpdate(List<WidgetApp> result, boolean wifiAvailable);

  void recordAppDownload(String appName, long bytes);

  void recordError(String error);

  String getSummary();
}
