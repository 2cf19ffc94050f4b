package com.dallero.widget;

import java.util.List;

final class WidgetListConsumer2 implements e.c.b_2<List<WidgetApp>> {
  private final WidgetAppCache repository;

  private WidgetListConsumer2(WidgetAppCache repository) {
    this.repository = repository;
  }

  public static e.c.b_2<List<WidgetApp>> create(WidgetAppCache repository) {
    return new WidgetListConsumer2(repository);
  }

  @Override
  public void a(List<WidgetApp> list) {
    repository.saveApps(list);
  }
}
