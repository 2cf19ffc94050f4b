/*
 * Injects an AppEventService for Dagger. The IntentService injector runs first, and then the
 * packageChangeHandler field is assigned from its provider. create is the static entry point that
 * returns this injector.
 */
package com.dallero.wallkit.core.applistener;

import android.app.IntentService;

public final class AppEventServiceMembersInjector implements dagger.MembersInjector {
  private final dagger.MembersInjector<IntentService> intentServiceInjector;

  private final javax.inject.Provider<PackageChangeHandler> packageChangeHandlerProvider;

  /**
   * Casts the untyped argument, so an instance of any other type fails with ClassCastException.
   */
  @Override
  public void injectMembers(Object instance) {
    injectService((AppEventService) instance);
  }

  public AppEventServiceMembersInjector(
      dagger.MembersInjector<IntentService> intentServiceInjector,
      javax.inject.Provider<PackageChangeHandler> packageChangeHandlerProvider) {
    assert intentServiceInjector != null;
    this.intentServiceInjector = intentServiceInjector;
    assert packageChangeHandlerProvider != null;
    this.packageChangeHandlerProvider = packageChangeHandlerProvider;
  }

  /**
   * A null instance is rejected before any injection. Otherwise the base injector runs first, and
   * then the provider is asked for a handler on every call.
   */
  public void injectService(AppEventService instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    intentServiceInjector.injectMembers(instance);
    instance.packageChangeHandler = packageChangeHandlerProvider.get();
  }

  public static dagger.MembersInjector<AppEventService> create(
      dagger.MembersInjector<IntentService> intentServiceInjector,
      javax.inject.Provider<PackageChangeHandler> packageChangeHandlerProvider) {
    return new AppEventServiceMembersInjector(intentServiceInjector, packageChangeHandlerProvider);
  }
}
