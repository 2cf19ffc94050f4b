package com.dallero.wallkit.core.applist;

import java.util.List;

/**
 * Stateless shared instance that wraps each loaded App as a BookmarkableApp.
 */
final class ListCollector implements e.c.f_2 {
  private static final ListCollector instance = new ListCollector();

  private ListCollector() {
  }

  public static e.c.f_2 getInstance() {
    return instance;
  }

  @Override
  public Object a(Object arg) {
    return AppListViewModel.collectAll((List) arg);
  }
}
