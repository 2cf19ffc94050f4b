/*
 * Supplies a WidgetInterface by calling the module's provideService with the Application from the
 * injected provider. Both get() and createService() build a new instance on each call.
 */
package com.dallero.widget;

import android.app.Application;

public final class AppWidgetServiceFactory implements dagger.internal.Factory {
  private final WidgetModule module;
  private final javax.inject.Provider<Application> applicationProvider;

  @Override
  public Object get() {
    return createService();
  }

  public AppWidgetServiceFactory(WidgetModule module, javax.inject.Provider<Application> applicationProvider) {
    assert module != null;
    this.module = module;
    assert applicationProvider != null;
    this.applicationProvider = applicationProvider;
  }

  public WidgetInterface createService() {
    // The Application is read from its provider on every call, not once at construction.
    WidgetInterface result = module.provideService(applicationProvider.get());
    // A null result from provideService ends in a NullPointerException instead of being returned.
    if (result == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return result;
  }

  public static dagger.internal.Factory<WidgetInterface> create(WidgetModule module, javax.inject.Provider<Application> applicationProvider) {
    return new AppWidgetServiceFactory(module, applicationProvider);
  }
}
