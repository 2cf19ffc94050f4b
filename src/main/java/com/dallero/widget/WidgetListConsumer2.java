package com.dallero.widget;

import java.util.List;

final class WidgetListConsumer2 implements rx.functions.Action1<List<WidgetApp>> {
  private final WidgetAppCache repository;

  private WidgetListConsumer2(WidgetAppCache repository) {
    this.repository = repository;
  }

  public static rx.functions.Action1<List<WidgetApp>> create(WidgetAppCache repository) {
    return new WidgetListConsumer2(repository);
  }

  @Override
  public void call(List<WidgetApp> list) {
    repository.saveApps(list);
  }
}
