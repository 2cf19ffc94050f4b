/*
 * Shared stateless Rx action that marks every app in an emitted list as starred, applied to the
 * bookmark list as it loads.
 */
package com.dallero.wallkit.core.applist;

import java.util.List;

final class StarAllConsumer implements rx.functions.Action1 {
  private static final StarAllConsumer instance = new StarAllConsumer();

  private StarAllConsumer() {
  }

  public static rx.functions.Action1 getInstance() {
    return instance;
  }

  @Override
  public void call(Object arg) {
    // Mutates each app in place, so downstream steps see them already starred.
    AppListViewModel.markAllStarred((List) arg);
  }
}
