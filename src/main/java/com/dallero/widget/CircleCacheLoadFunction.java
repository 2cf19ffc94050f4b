/*
 * Func1 that casts each value to String and maps it through the ImageLoader's
 * loadCircleFileFromCache; any other type fails with ClassCastException.
 */
package com.dallero.widget;

import com.dallero.wallkit.model.services.ImageLoader;

final class CircleCacheLoadFunction implements rx.functions.Func1 {
  private final ImageLoader loader;

  private CircleCacheLoadFunction(ImageLoader loader) {
    this.loader = loader;
  }

  public static rx.functions.Func1 create(ImageLoader loader) {
    return new CircleCacheLoadFunction(loader);
  }

  @Override
  public Object call(Object value) {
    return loader.loadCircleFileFromCache((String) value);
  }
}
