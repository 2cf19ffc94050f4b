package com.dallero.widget;

import com.dallero.wallkit.model.services.ImageLoader;

/**
 * Maps a string to loader.loadCircleFileFromCache. The input must be a String or the cast fails.
 */
final class CircleCacheLoadFunction implements e.c.f_2 {
  private final ImageLoader loader;

  private CircleCacheLoadFunction(ImageLoader loader) {
    this.loader = loader;
  }

  public static e.c.f_2 create(ImageLoader loader) {
    return new CircleCacheLoadFunction(loader);
  }

  @Override
  public Object a(Object value) {
    return loader.loadCircleFileFromCache((String) value);
  }
}
