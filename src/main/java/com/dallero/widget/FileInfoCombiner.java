package com.dallero.widget;

import com.dallero.wallkit.model.services.FileInfo;

/**
 * Stateless singleton that adds each image's size to the running total.
 */
final class FileInfoCombiner implements rx.functions.Func2 {
  private static final FileInfoCombiner INSTANCE = new FileInfoCombiner();

  private FileInfoCombiner() {}

  public static rx.functions.Func2 getInstance() {
    return INSTANCE;
  }

  @Override
  public Object call(Object total, Object fileInfo) {
    return ImageDownloaderIntentService.sumSizes((Long) total, (FileInfo) fileInfo);
  }
}
