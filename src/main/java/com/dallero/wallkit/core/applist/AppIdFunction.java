package com.dallero.wallkit.core.applist;

import com.dallero.wallkit.model.BookmarkableApp;

/**
 * Stateless shared instance that maps a BookmarkableApp to its app id.
 */
final class AppIdFunction implements com.b.a.a.c_2 {
  private static final AppIdFunction instance = new AppIdFunction();

  private AppIdFunction() {
  }

  public static com.b.a.a.c_2 getInstance() {
    return instance;
  }

  @Override
  public Object a(Object arg) {
    return ((BookmarkableApp) arg).getAppId();
  }
}
