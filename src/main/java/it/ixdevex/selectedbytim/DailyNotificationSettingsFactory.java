/*
 * Dagger factory that builds a new DailyNotificationSettings on every get(), passing the current
 * values of the container holder and preferences providers. Nothing is cached here, so each
 * instance creates its own StringPrefsSaver over the same "push_enabled_enum" key. Instances
 * therefore share the stored frequency only through preferences.
 */
package it.ixdevex.selectedbytim;

import com.dallero.wallkit.model.prefs2.PreferencesWrapper;
import com.dallero.wallkit.model.services.ContainerHolderManager;

/**
 * A factory for creating DailyNotificationSettings objects.
 */
public final class DailyNotificationSettingsFactory implements dagger.internal.Factory {
  private final javax.inject.Provider<ContainerHolderManager> containerHolderProvider;
  private final javax.inject.Provider<PreferencesWrapper> preferencesProvider;

  public DailyNotificationSettingsFactory(javax.inject.Provider<ContainerHolderManager> containerHolderProvider, javax.inject.Provider<PreferencesWrapper> preferencesProvider) {  
    // The asserts only run with JVM assertions enabled; without them a null provider is stored and
    // fails later, in get().
    assert containerHolderProvider != null;
    this.containerHolderProvider = containerHolderProvider;
    assert preferencesProvider != null;
    this.preferencesProvider = preferencesProvider;
  }

  @Override
  public DailyNotificationSettings get() {  
    return new DailyNotificationSettings(
        containerHolderProvider.get(), 
        preferencesProvider.get());
  }

  public static dagger.internal.Factory<DailyNotificationSettings> create(javax.inject.Provider<ContainerHolderManager> containerHolderProvider, javax.inject.Provider<PreferencesWrapper> preferencesProvider) {   
    return new DailyNotificationSettingsFactory(containerHolderProvider, preferencesProvider);
  }
}
