package com.dallero.widget;

/**
 * On error, substitutes WidgetAppLoader.emptyIconFile for the captured url.
 */
final class UrlErrorRecovery implements e.c.f_2 {
  private final String url;

  private UrlErrorRecovery(String url) {
    this.url = url;
  }

  public static e.c.f_2 create(String url) {
    return new UrlErrorRecovery(url);
  }

  @Override
  public Object a(Object value) {
    return WidgetAppLoader.emptyIconFile(url, (Throwable) value);
  }
}
