package com.dallero.widget;

import java.util.List;

/**
 * Hands the finished list to the presenter's saveToCache. The value must be a List.
 */
final class WidgetListConsumer implements rx.functions.Action1 {
  private final WidgetAppLoader presenter;

  private WidgetListConsumer(WidgetAppLoader presenter) {
    this.presenter = presenter;
  }

  public static rx.functions.Action1 create(WidgetAppLoader presenter) {
    return new WidgetListConsumer(presenter);
  }

  @Override
  public void call(Object list) {
    presenter.saveToCache((List) list);
  }
}
