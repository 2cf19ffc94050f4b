package com.dallero.wallkit.core.applist;

import com.dallero.wallkit.model.BookmarkableApp;

/**
 * Stateless, so one shared instance serves all lists.
 */
final class StarredListenerRemover implements com.b.a.a.b_2 {
  private static final StarredListenerRemover instance = new StarredListenerRemover();

  private StarredListenerRemover() {
  }

  public static com.b.a.a.b_2 getInstance() {
    return instance;
  }

  /**
   * Detaches an app's starred listener before its flag is reset.
   */
  @Override
  public void a(Object arg) {
    ((BookmarkableApp) arg).removeOnStarredListener();
  }
}
