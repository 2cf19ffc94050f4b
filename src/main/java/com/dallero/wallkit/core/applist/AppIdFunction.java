/*
 * Shared stateless function for annimon streams that maps a BookmarkableApp to its app id, used
 * when asking which apps are bookmarked.
 */
package com.dallero.wallkit.core.applist;

import com.dallero.wallkit.model.BookmarkableApp;

final class AppIdFunction implements com.annimon.stream.function.Function {
  private static final AppIdFunction instance = new AppIdFunction();

  private AppIdFunction() {
  }

  public static com.annimon.stream.function.Function getInstance() {
    return instance;
  }

  @Override
  public Object apply(Object arg) {
    // A non-BookmarkableApp element fails this cast with ClassCastException.
    return ((BookmarkableApp) arg).getAppId();
  }
}
