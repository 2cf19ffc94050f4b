/*
 * Func1 bound to one URL that maps a Throwable to WidgetAppLoader.emptyCoverFile for that URL,
 * giving a fallback value in place of an error.
 */
package com.dallero.widget;

final class UrlErrorFallback implements rx.functions.Func1 {
  private final String url;

  private UrlErrorFallback(String url) {
    this.url = url;
  }

  public static rx.functions.Func1 create(String url) {
    return new UrlErrorFallback(url);
  }

  @Override
  public Object call(Object value) {
    return WidgetAppLoader.emptyCoverFile(url, (Throwable) value);
  }
}
