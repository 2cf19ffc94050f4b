/*
 * Saves each list of WidgetApp objects emitted by an RxJava stream, whole, through the
 * WidgetAppCache passed to create.
 */
package com.dallero.widget;

import java.util.List;

final class WidgetCacheConsumer implements rx.functions.Action1<List<WidgetApp>> {
  private final WidgetAppCache repository;

  private WidgetCacheConsumer(WidgetAppCache repository) {
    this.repository = repository;
  }

  public static rx.functions.Action1<List<WidgetApp>> create(WidgetAppCache repository) {
    return new WidgetCacheConsumer(repository);
  }

  @Override
  public void call(List<WidgetApp> list) {
    repository.saveApps(list);
  }
}
