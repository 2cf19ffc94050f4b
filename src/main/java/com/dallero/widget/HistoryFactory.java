/*
 * Supplies an UpdateHistory by calling the module's provideHistory, with the preferences and clock
 * read from their providers on each call; get() delegates to createHistory(). The module chooses
 * the kind: a preferences-backed history when persistHistory is set, and a NullUpdateHistory
 * otherwise.
 */
package com.dallero.widget;

import com.dallero.wallkit.model.prefs2.PreferencesWrapper;
import com.dallero.wallkit.model.services.Clock;
import com.dallero.widget.history.UpdateHistory;

public final class HistoryFactory implements dagger.internal.Factory {
  private final WidgetModule module;
  private final javax.inject.Provider<PreferencesWrapper> preferencesProvider;
  private final javax.inject.Provider<Clock> clockProvider;

  @Override
  public Object get() {
    return createHistory();
  }

  public HistoryFactory(
    WidgetModule module,
    javax.inject.Provider<PreferencesWrapper> preferencesProvider,
    javax.inject.Provider<Clock> clockProvider) {
    // These asserts run only when assertions are enabled; without them a null provider is stored
    // and fails later, in createHistory.
    assert module != null;
    this.module = module;
    assert preferencesProvider != null;
    this.preferencesProvider = preferencesProvider;
    assert clockProvider != null;
    this.clockProvider = clockProvider;
  }

  public UpdateHistory createHistory() {
    UpdateHistory result = module.provideHistory(preferencesProvider.get(), clockProvider.get());
    // A null history becomes a NullPointerException here instead of being passed on.
    if (result == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return result;
  }

  public static dagger.internal.Factory<UpdateHistory> create(
    WidgetModule module,
    javax.inject.Provider<PreferencesWrapper> preferencesProvider,
    javax.inject.Provider<Clock> clockProvider) {
    return new HistoryFactory(module, preferencesProvider, clockProvider);
  }
}
