/*
 * Binds one (app id, isIcon) pair to an RxJava callback: create captures the pair, and each
 * emitted FileInfo is passed with it to ImageDownloaderIntentService.logDownloaded.
 */
package com.dallero.widget;

import com.dallero.wallkit.model.services.FileInfo;

/**
 * Logs each image downloaded for the captured (app id, isIcon) pair.
 */
final class FileInfoConsumer implements rx.functions.Action1 {
  private final android.support.v4.util.Pair<String, Boolean> appIdAndIsIcon;

  private FileInfoConsumer(android.support.v4.util.Pair<String, Boolean> appIdAndIsIcon) {
    this.appIdAndIsIcon = appIdAndIsIcon;
  }

  public static rx.functions.Action1 create(android.support.v4.util.Pair<String, Boolean> appIdAndIsIcon) {
    return new FileInfoConsumer(appIdAndIsIcon);
  }

  @Override
  public void call(Object fileInfo) {
    // A value of any other type fails this cast with a ClassCastException.
    ImageDownloaderIntentService.logDownloaded(appIdAndIsIcon, (FileInfo) fileInfo);
  }
}
