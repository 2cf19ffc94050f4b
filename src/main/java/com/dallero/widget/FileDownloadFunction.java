/*
 * Func1 that sends each value, cast to String, to the ImageLoader's downloadFile and returns that
 * call's result; a non-String value fails the cast.
 */
package com.dallero.widget;

import com.dallero.wallkit.model.services.ImageLoader;

final class FileDownloadFunction implements rx.functions.Func1 {
  private final ImageLoader loader;

  private FileDownloadFunction(ImageLoader loader) {
    this.loader = loader;
  }

  public static rx.functions.Func1 create(ImageLoader loader) {
    return new FileDownloadFunction(loader);
  }

  @Override
  public Object call(Object value) {
    return loader.downloadFile((String) value);
  }
}
