package com.dallero.wallkit.core.applistener;

import com.dallero.wallkit.model.prefs2.PreferencesWrapper;

/**
 * Every get() creates a new LastClickedAppStore around whatever PreferencesWrapper the provider
 * returns at that moment.
 */
public final class LastClickedAppStoreFactory implements a.a.a_2 {
  private final c.a.a_2<PreferencesWrapper> preferencesProvider;

  @Override
  public Object get() {
    return newInstance();
  }

  public LastClickedAppStoreFactory(c.a.a_2<PreferencesWrapper> preferencesProvider) {
    // Checked only when assertions are enabled.
    assert preferencesProvider != null;
    this.preferencesProvider = preferencesProvider;
  }

  public LastClickedAppStore newInstance() {
    return new LastClickedAppStore(preferencesProvider.get());
  }

  public static a.a.a_2<LastClickedAppStore> create(c.a.a_2<PreferencesWrapper> preferencesProvider) {
    return new LastClickedAppStoreFactory(preferencesProvider);
  }
}
