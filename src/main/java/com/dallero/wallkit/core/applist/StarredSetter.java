package com.dallero.wallkit.core.applist;

import com.dallero.wallkit.model.BookmarkableApp;

/**
 * Stateless shared instance used to star every app in a bookmark list.
 */
final class StarredSetter implements com.b.a.a.b_2 {
  private static final StarredSetter instance = new StarredSetter();

  private StarredSetter() {
  }

  public static com.b.a.a.b_2 getInstance() {
    return instance;
  }

  @Override
  public void a(Object arg1) {
    AppListViewModel.markStarred((BookmarkableApp) arg1);
  }
}
