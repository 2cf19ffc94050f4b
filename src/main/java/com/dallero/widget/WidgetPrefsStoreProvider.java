/*
 * A Dagger factory for WidgetPrefsStore: each get() takes a PreferencesWrapper from the injected
 * provider and wraps it in a new store. create only calls the constructor.
 */
package com.dallero.widget;

import com.dallero.wallkit.model.prefs2.PreferencesWrapper;

/**
 * Builds a new WidgetPrefsStore on every get(); the component scopes it.
 */
public final class WidgetPrefsStoreProvider implements dagger.internal.Factory<WidgetPrefsStore> {
  private final javax.inject.Provider<PreferencesWrapper> preferencesProvider;

  public WidgetPrefsStoreProvider(javax.inject.Provider<PreferencesWrapper> preferencesProvider) {
    // Checked only when assertions are enabled; otherwise a null provider fails with a
    // NullPointerException on the first get().
    assert preferencesProvider != null;
    this.preferencesProvider = preferencesProvider;
  }

  @Override
  public WidgetPrefsStore get() {
    return new WidgetPrefsStore(preferencesProvider.get());
  }

  public static dagger.internal.Factory<WidgetPrefsStore> create(javax.inject.Provider<PreferencesWrapper> preferencesProvider) {
    return new WidgetPrefsStoreProvider(preferencesProvider);
  }
}
