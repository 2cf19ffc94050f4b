package com.dallero.wallkit.core.applist;

import java.util.List;

/**
 * Stars the whole loaded list. It is used only on the bookmarks path.
 */
final class StarAllConsumer implements e.c.b_2 {
  private static final StarAllConsumer instance = new StarAllConsumer();

  private StarAllConsumer() {
  }

  public static e.c.b_2 getInstance() {
    return instance;
  }

  @Override
  public void a(Object arg) {
    AppListViewModel.markAllStarred((List) arg);
  }
}
