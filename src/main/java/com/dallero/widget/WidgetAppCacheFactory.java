/*
 * Dagger factory that builds a new WidgetAppCache on every get call, using the preferences and
 * clock that the two injected providers return at that moment. The static of method is an
 * alternative to calling the constructor. The asserts reject null providers only when Java
 * assertions are enabled.
 */
package com.dallero.widget;

import com.dallero.wallkit.model.prefs2.PreferencesWrapper;
import com.dallero.wallkit.model.services.Clock;

public final class WidgetAppCacheFactory implements dagger.internal.Factory<WidgetAppCache> {
  private final javax.inject.Provider<PreferencesWrapper> sharedPrefsProvider;
  private final javax.inject.Provider<Clock> clockProvider;

  public WidgetAppCacheFactory(javax.inject.Provider<PreferencesWrapper> sharedPrefsProvider, javax.inject.Provider<Clock> clockProvider) {
    assert sharedPrefsProvider != null;
    this.sharedPrefsProvider = sharedPrefsProvider;
    assert clockProvider != null;
    this.clockProvider = clockProvider;
  }

  @Override
  public WidgetAppCache get() {
    return new WidgetAppCache(sharedPrefsProvider.get(), clockProvider.get());
  }

  public static dagger.internal.Factory<WidgetAppCache> of(javax.inject.Provider<PreferencesWrapper> sharedPrefsProvider, javax.inject.Provider<Clock> clockProvider) {
    return new WidgetAppCacheFactory(sharedPrefsProvider, clockProvider);
  }
}
