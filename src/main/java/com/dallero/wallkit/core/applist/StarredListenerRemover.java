/*
 * Shared stateless stream consumer that detaches the starred listener from a BookmarkableApp, run
 * before stored bookmark flags are re-applied to a list.
 */
package com.dallero.wallkit.core.applist;

import com.dallero.wallkit.model.BookmarkableApp;

final class StarredListenerRemover implements com.annimon.stream.function.Consumer {
  private static final StarredListenerRemover instance = new StarredListenerRemover();

  private StarredListenerRemover() {
  }

  public static com.annimon.stream.function.Consumer getInstance() {
    return instance;
  }

  @Override
  public void accept(Object arg) {
    ((BookmarkableApp) arg).removeOnStarredListener();
  }
}
