/*
 * Shared stateless Rx function that turns a List of App into a List of BookmarkableApp, used in
 * the category branch of the load chain.
 */
package com.dallero.wallkit.core.applist;

import java.util.List;

final class ListCollector implements rx.functions.Func1 {
  private static final ListCollector instance = new ListCollector();

  private ListCollector() {
  }

  public static rx.functions.Func1<List<com.dallero.wallkit.model.App>, List<com.dallero.wallkit.model.BookmarkableApp>> getInstance() {
    return instance;
  }

  @Override
  public Object call(Object arg) {
    // Delegates to AppListViewModel.collectAll, which wraps each App in order.
    return AppListViewModel.collectAll((List) arg);
  }
}
