package com.dallero.widget;

import java.util.List;

/**
 * Hands the finished list to the presenter's saveToCache. The value must be a List.
 */
final class WidgetListConsumer implements e.c.b_2 {
  private final WidgetAppLoader presenter;

  private WidgetListConsumer(WidgetAppLoader presenter) {
    this.presenter = presenter;
  }

  public static e.c.b_2 create(WidgetAppLoader presenter) {
    return new WidgetListConsumer(presenter);
  }

  @Override
  public void a(Object list) {
    presenter.saveToCache((List) list);
  }
}
