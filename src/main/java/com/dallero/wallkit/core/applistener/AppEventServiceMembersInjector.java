package com.dallero.wallkit.core.applistener;

import android.app.IntentService;

public final class AppEventServiceMembersInjector implements a.a_2 {
  private final a.a_2<IntentService> intentServiceInjector;

  private final c.a.a_2<PackageChangeHandler> packageChangeHandlerProvider;

  @Override
  public void injectMembers(Object instance) {
    injectService((AppEventService) instance);
  }

  public AppEventServiceMembersInjector(
      a.a_2<IntentService> intentServiceInjector,
      c.a.a_2<PackageChangeHandler> packageChangeHandlerProvider) {
    assert intentServiceInjector != null;
    this.intentServiceInjector = intentServiceInjector;
    assert packageChangeHandlerProvider != null;
    this.packageChangeHandlerProvider = packageChangeHandlerProvider;
  }

  /**
   * A null instance is rejected here, before either injector is touched.
   */
  public void injectService(AppEventService instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // IntentService members are injected first and the handler field last, so this class's field
    // is set after the superclass injection.
    intentServiceInjector.injectMembers(instance);
    instance.packageChangeHandler = packageChangeHandlerProvider.get();
  }

  public static a.a_2<AppEventService> create(
      a.a_2<IntentService> intentServiceInjector,
      c.a.a_2<PackageChangeHandler> packageChangeHandlerProvider) {
    return new AppEventServiceMembersInjector(intentServiceInjector, packageChangeHandlerProvider);
  }
}
