/*
 * Func1 that passes each value, cast to String, to the ImageLoader's downloadCircleFile and emits
 * that call's result; other types fail the cast.
 */
package com.dallero.widget;

import com.dallero.wallkit.model.services.ImageLoader;

final class CircleDownloadFunction implements rx.functions.Func1 {
  private final ImageLoader loader;

  private CircleDownloadFunction(ImageLoader loader) {
    this.loader = loader;
  }

  public static rx.functions.Func1 create(ImageLoader loader) {
    return new CircleDownloadFunction(loader);
  }

  @Override
  public Object call(Object value) {
    return loader.downloadCircleFile((String) value);
  }
}
