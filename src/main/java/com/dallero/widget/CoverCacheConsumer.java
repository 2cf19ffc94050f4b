/*
 * Action1 bound to one downloader and one WidgetApp. Each FileInfo it receives goes to cacheCover,
 * which sets the app's cover cache name, saves the app and records any size above zero.
 */
package com.dallero.widget;

import com.dallero.wallkit.model.services.FileInfo;

final class CoverCacheConsumer implements rx.functions.Action1 {
  private final WidgetAppDownloader downloader;
  private final WidgetApp app;

  private CoverCacheConsumer(WidgetAppDownloader downloader, WidgetApp app) {
    this.downloader = downloader;
    this.app = app;
  }

  public static rx.functions.Action1 create(WidgetAppDownloader downloader, WidgetApp app) {
    return new CoverCacheConsumer(downloader, app);
  }

  @Override
  public void call(Object value) {
    downloader.cacheCover(app, (FileInfo) value);
  }
}
