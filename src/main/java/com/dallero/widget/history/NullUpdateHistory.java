/*
 * UpdateHistory that discards every record and always returns an empty summary, for callers that
 * need the interface but keep no history.
 */
package com.dallero.widget.history;

import com.dallero.widget.WidgetApp;

import java.util.List;

public class NullUpdateHistory implements UpdateHistory {

  @Override public void recordUpdate(List<WidgetApp> result, boolean wifiAvailable) {

  }

  @Override public void recordAppDownload(String appName, long bytes) {

  }

  @Override public void recordError(String error) {

  }

  @Override public String getSummary() {
    return "";
  }
}
