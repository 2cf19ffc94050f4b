/*
 * Func1 bound to one URL that maps a Throwable to WidgetAppLoader.emptyIconFile for that URL,
 * giving a fallback value in place of an error.
 */
package com.dallero.widget;

final class UrlErrorRecovery implements rx.functions.Func1 {
  private final String url;

  private UrlErrorRecovery(String url) {
    this.url = url;
  }

  public static rx.functions.Func1 create(String url) {
    return new UrlErrorRecovery(url);
  }

  @Override
  public Object call(Object value) {
    return WidgetAppLoader.emptyIconFile(url, (Throwable) value);
  }
}
