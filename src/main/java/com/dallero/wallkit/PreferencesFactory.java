/*
 * Supplies the preferences wrapper to Dagger by calling the stored module on each request. A null
 * wrapper causes a NullPointerException instead of being injected.
 */
package com.dallero.wallkit;

import com.dallero.wallkit.model.prefs2.PreferencesWrapper;

import dagger.internal.Factory;

public final class PreferencesFactory implements Factory {
  private final CoreModule module;
  @Override
  public Object get() {
    return createPreferences();
  }

  public PreferencesFactory(CoreModule module) {
    assert module != null;
    this.module = module;
  }

  /**
   * The module method takes no arguments, so nothing is looked up before the call.
   */
  public PreferencesWrapper createPreferences() {
    PreferencesWrapper ret = module.providePreferencesWrapper();
    if (ret == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return ret;
  }

  public static Factory<PreferencesWrapper> create(CoreModule module) {
    return new PreferencesFactory(module);
  }
}
