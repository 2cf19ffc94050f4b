/*
 * An RxJava Action1 that casts each emitted value to List and passes it to the view model's
 * registerStarredListeners.
 */
package com.dallero.wallkit.core.applist;

import java.util.List;

final class AppListShowConsumer implements rx.functions.Action1 {
  private final AppListViewModel presenter;

  private AppListShowConsumer(AppListViewModel presenter) {
    this.presenter = presenter;
  }

  public static rx.functions.Action1 create(AppListViewModel presenter) {
    return new AppListShowConsumer(presenter);
  }

  @Override
  public void call(Object boundApps) {
    this.presenter.registerStarredListeners((List) boundApps);
  }
}
