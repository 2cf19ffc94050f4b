package com.dallero.widget;

/**
 * On error, substitutes WidgetAppLoader.emptyCoverFile for the captured url.
 */
final class UrlErrorFallback implements e.c.f_2 {
  private final String url;

  private UrlErrorFallback(String url) {
    this.url = url;
  }

  public static e.c.f_2 create(String url) {
    return new UrlErrorFallback(url);
  }

  @Override
  public Object a(Object value) {
    return WidgetAppLoader.emptyCoverFile(url, (Throwable) value);
  }
}
