package com.dallero.widget;

import java.util.List;

/**
 * Hands the finished list to the loader's recordUpdate. The value must be a List.
 */
final class WidgetListConsumer implements rx.functions.Action1 {
  private final WidgetAppLoader loader;

  private WidgetListConsumer(WidgetAppLoader loader) {
    this.loader = loader;
  }

  public static rx.functions.Action1 create(WidgetAppLoader loader) {
    return new WidgetListConsumer(loader);
  }

  @Override
  public void call(Object list) {
    loader.recordUpdate((List) list);
  }
}
