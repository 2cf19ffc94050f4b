package com.dallero.widget;

import com.dallero.wallkit.model.services.FileInfo;

/**
 * Receives each downloaded cover FileInfo and stores it on the captured app through cacheCover.
 */
final class CoverCacheConsumer implements e.c.b_2 {
  private final WidgetAppDownloader downloader;
  private final WidgetApp app;

  private CoverCacheConsumer(WidgetAppDownloader downloader, WidgetApp app) {
    this.downloader = downloader;
    this.app = app;
  }

  public static e.c.b_2 create(WidgetAppDownloader downloader, WidgetApp app) {
    return new CoverCacheConsumer(downloader, app);
  }

  @Override
  public void a(Object value) {
    downloader.cacheCover(app, (FileInfo) value);
  }
}
