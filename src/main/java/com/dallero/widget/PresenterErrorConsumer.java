package com.dallero.widget;

/**
 * Forwards an error to the loader's logError. The value must be a Throwable.
 */
final class PresenterErrorConsumer implements rx.functions.Action1 {
  private final WidgetAppLoader loader;

  private PresenterErrorConsumer(WidgetAppLoader loader) {
    this.loader = loader;
  }

  public static rx.functions.Action1 create(WidgetAppLoader loader) {
    return new PresenterErrorConsumer(loader);
  }

  @Override
  public void call(Object value) {
    loader.logError((Throwable) value);
  }
}
