/*
 * A Dagger factory that builds a new LastClickedAppStore on each get, wrapping the preferences its
 * provider returns.
 */
package com.dallero.wallkit.core.applistener;

import com.dallero.wallkit.model.prefs2.PreferencesWrapper;

public final class LastClickedAppStoreFactory implements dagger.internal.Factory {
  private final javax.inject.Provider<PreferencesWrapper> preferencesProvider;

  @Override
  public Object get() {
    return newInstance();
  }

  public LastClickedAppStoreFactory(javax.inject.Provider<PreferencesWrapper> preferencesProvider) {
    assert preferencesProvider != null;
    this.preferencesProvider = preferencesProvider;
  }

  /**
   * The provider is queried on each call, so each store wraps whatever preferences it supplies at
   * that moment.
   */
  public LastClickedAppStore newInstance() {
    return new LastClickedAppStore(preferencesProvider.get());
  }

  public static dagger.internal.Factory<LastClickedAppStore> create(javax.inject.Provider<PreferencesWrapper> preferencesProvider) {
    return new LastClickedAppStoreFactory(preferencesProvider);
  }
}
