package com.dallero.wallkit.core.applist;

import com.dallero.wallkit.model.App;
import com.dallero.wallkit.model.BookmarkableApp;

/**
 * Stateless shared instance that wraps an App as a BookmarkableApp, not starred.
 */
final class BookmarkableAppMapper implements com.annimon.stream.function.Function {
  private static final BookmarkableAppMapper instance = new BookmarkableAppMapper();

  private BookmarkableAppMapper() {
  }

  public static com.annimon.stream.function.Function<App, BookmarkableApp> getInstance() {
    return instance;
  }

  @Override
  public Object apply(Object app) {
    return new BookmarkableApp((App) app);
  }
}
