/*
 * Action1 bound to one downloader and one WidgetApp. Each FileInfo it receives goes to cacheIcon,
 * which sets the app's icon cache name, saves the app and records any size above zero.
 */
package com.dallero.widget;

import com.dallero.wallkit.model.services.FileInfo;

final class IconCacheConsumer implements rx.functions.Action1 {
  private final WidgetAppDownloader downloader;
  private final WidgetApp app;

  private IconCacheConsumer(WidgetAppDownloader downloader, WidgetApp app) {
    this.downloader = downloader;
    this.app = app;
  }

  public static rx.functions.Action1 create(WidgetAppDownloader downloader, WidgetApp app) {
    return new IconCacheConsumer(downloader, app);
  }

  @Override
  public void call(Object value) {
    downloader.cacheIcon(app, (FileInfo) value);
  }
}
