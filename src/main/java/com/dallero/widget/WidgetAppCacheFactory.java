package com.dallero.widget;

import com.dallero.wallkit.model.prefs2.PreferencesWrapper;
import com.dallero.wallkit.model.services.Clock;

/**
 * Each get() builds a new WidgetAppCache, so two calls do not share an instance.
 */
public final class WidgetAppCacheFactory implements a.a.a_2<WidgetAppCache> {
  private final c.a.a_2<PreferencesWrapper> sharedPrefsProvider;
  private final c.a.a_2<Clock> clockProvider;

  public WidgetAppCacheFactory(c.a.a_2<PreferencesWrapper> sharedPrefsProvider, c.a.a_2<Clock> clockProvider) {
    // These checks run only when assertions are enabled. Otherwise a null provider is accepted
    // here and fails later, in get().
    assert sharedPrefsProvider != null;
    this.sharedPrefsProvider = sharedPrefsProvider;
    assert clockProvider != null;
    this.clockProvider = clockProvider;
  }

  @Override
  public WidgetAppCache get() {
    return new WidgetAppCache(sharedPrefsProvider.get(), clockProvider.get());
  }

  public static a.a.a_2<WidgetAppCache> of(c.a.a_2<PreferencesWrapper> sharedPrefsProvider, c.a.a_2<Clock> clockProvider) {
    return new WidgetAppCacheFactory(sharedPrefsProvider, clockProvider);
  }
}
