/*
 * Dagger provider that returns the Application held by AppModule and rejects a null value with
 * NullPointerException, so a module built with a null application fails on the first lookup.
 */
package it.ixdevex.selectedbytim;

import android.app.Application;

/**
 * A factory providing the Application held by AppModule.
 */
public final  class ApplicationProvider implements dagger.internal.Factory {
  private final AppModule module;

  public ApplicationProvider(AppModule module) {  
    assert module != null;
    this.module = module;
  }

  @Override
  public Application get() {  
    Application provided = module.getApplication();
    if (provided == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return provided;
  }

  public static dagger.internal.Factory<Application> create(AppModule module) {   
    return new ApplicationProvider(module);
  }
}
