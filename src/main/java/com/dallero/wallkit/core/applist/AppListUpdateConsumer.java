/*
 * An RxJava Action1 that casts each emitted response to List and passes it to the view model's
 * onAppsFetched.
 */
package com.dallero.wallkit.core.applist;

import java.util.List;

final class AppListUpdateConsumer implements rx.functions.Action1 {
  private final AppListViewModel presenter;

  private AppListUpdateConsumer(AppListViewModel presenter) {
    this.presenter = presenter;
  }

  public static rx.functions.Action1 create(AppListViewModel presenter) {
    return new AppListUpdateConsumer(presenter);
  }

  @Override
  public void call(Object response) {
    this.presenter.onAppsFetched((List) response);
  }
}
