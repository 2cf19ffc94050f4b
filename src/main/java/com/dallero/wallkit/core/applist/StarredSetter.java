/*
 * Shared stateless stream consumer that sets one BookmarkableApp to starred by delegating to
 * AppListViewModel.markStarred.
 */
package com.dallero.wallkit.core.applist;

import com.dallero.wallkit.model.BookmarkableApp;

final class StarredSetter implements com.annimon.stream.function.Consumer {
  private static final StarredSetter instance = new StarredSetter();

  private StarredSetter() {
  }

  public static com.annimon.stream.function.Consumer getInstance() {
    return instance;
  }

  @Override
  public void accept(Object app) {
    AppListViewModel.markStarred((BookmarkableApp) app);
  }
}
