/*
 * One history entry, whose kind depends on the constructor that built it: an update with its app
 * list and Wi-Fi flag, an error message, or a single app download. getFormattedString renders it
 * as one line prefixed with a "dd/MM HH:mm" time, with sizes in whole KiB.
 */
package com.dallero.widget.history;

import com.annimon.stream.Collectors;
import com.annimon.stream.Stream;
import com.dallero.widget.WidgetApp;

import java.text.MessageFormat;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

public class WidgetUpdateCall {
  private long timestamp;
  private List<WidgetApp> result;
  private boolean wifiAvailable;
  private String errorMessage;

  private String appName;
  private long downloadSize;

  public WidgetUpdateCall(long timestamp, List<WidgetApp> result, boolean wifiAvailable) {
    this.timestamp = timestamp;
    this.result = result;
    this.wifiAvailable = wifiAvailable;
  }

  public WidgetUpdateCall(long timestamp, String errorMessage) {
    this.timestamp = timestamp;
    this.errorMessage = errorMessage;
  }

  public WidgetUpdateCall(long timestamp, String appName, long downloadSize) {
    this.timestamp = timestamp;
    this.appName = appName;
    this.downloadSize = downloadSize;
  }

  public List<WidgetApp> getResult() {
    return result;
  }

  public long getTimestamp() {
    return timestamp;
  }

  public String getFormattedString() {
    // SimpleDateFormat here uses the device's default time zone.
    String utcString = new SimpleDateFormat("dd/MM HH:mm").format(new Date(getTimestamp())) + " ";

    // Branch order matters: an error message wins, then appName, so only entries with neither, the
    // update kind, reach the branch that iterates result.
    if (errorMessage != null) {
      return utcString + errorMessage;
    } else if (appName != null) {
      // Integer division truncates: 2500 bytes prints as 2.
      return utcString + appName + " " + downloadSize / 1024;
    } else {
      // Two apps, Alpha with no downloads and Beta with a 3072-byte icon and 1024-byte cover, over
      // Wi-Fi give "[4 WIFI] Alpha, Beta [3/1]" after the time.
      return utcString + '[' + getTotalDownloadSize() + (wifiAvailable ? " WIFI" : "") + "] "
          + (String) Stream.of(getResult()).map(AppLabelFunction.forCall(this)).collect(Collectors.joining(", "));
    }
  }

  final String getAppNameAndDownloadSize(WidgetApp app) {
    // Apps that downloaded nothing show just the title; otherwise icon and cover sizes follow in
    // truncated KiB, so 1500 and 0 bytes show "[1/0]".
    if (app.getIconDownloadSize() == 0 && app.getCoverDownloadSize() == 0) {
      return app.getTitle();
    } else {
      return MessageFormat.format("{0} [{1}/{2}]", app.getTitle(),
          app.getIconDownloadSize() / 1024, app.getCoverDownloadSize() / 1024);
    }
  }

  private long getTotalDownloadSize() {
    long totalDownloadSize = 0;
    for (WidgetApp app : result) {
      totalDownloadSize += app.getIconDownloadSize();
      totalDownloadSize += app.getCoverDownloadSize();
    }
    // Bytes are summed first and divided once, so two 600-byte files give 1 rather than 0.
    return totalDownloadSize / 1024L;
  }
}
