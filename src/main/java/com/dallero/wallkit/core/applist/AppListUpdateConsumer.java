package com.dallero.wallkit.core.applist;

import java.util.List;

final class AppListUpdateConsumer implements e.c.b_2 {
  private final AppListViewModel presenter;

  private AppListUpdateConsumer(AppListViewModel presenter) {
    this.presenter = presenter;
  }

  public static e.c.b_2 create(AppListViewModel presenter) {
    return new AppListUpdateConsumer(presenter);
  }

  @Override
  public void a(Object response) {
    // Passes each fetched response to onAppsFetched; a value that is not a List fails the cast.
    this.presenter.onAppsFetched((List) response);
  }
}
