/*
 * Dagger provider that delegates to AppModule.provideBookmarkManager. That method builds a new
 * EmptyBookmarkManager on every call, so every get() returns a fresh instance. A null result is
 * rejected with NullPointerException.
 */
package it.ixdevex.selectedbytim;

import com.dallero.wallkit.model.services.BookmarkManager;

/**
 * A factory providing the BookmarkManager built by AppModule.
 */
public final  class BookmarkManagerProvider implements dagger.internal.Factory {
  private final AppModule module;

  public BookmarkManagerProvider(AppModule module) {  
    assert module != null;
    this.module = module;
  }

  @Override
  public BookmarkManager get() {  
    BookmarkManager provided = module.provideBookmarkManager();
    if (provided == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return provided;
  }

  public static dagger.internal.Factory<BookmarkManager> create(AppModule module) {   
    return new BookmarkManagerProvider(module);
  }
}
