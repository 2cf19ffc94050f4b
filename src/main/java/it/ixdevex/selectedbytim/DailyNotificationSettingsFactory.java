package it.ixdevex.selectedbytim;

import com.dallero.wallkit.model.prefs2.PreferencesWrapper;
import com.dallero.wallkit.model.services.ContainerHolderManager;

/**
 * A factory for creating DailyNotificationSettings objects.
 */
public final class DailyNotificationSettingsFactory implements a.a.a_2 {
  private final c.a.a_2<ContainerHolderManager> containerHolderProvider;
  private final c.a.a_2<PreferencesWrapper> preferencesProvider;

  /**
   * Both providers are required. The asserts check this only when assertions are enabled.
   */
  public DailyNotificationSettingsFactory(c.a.a_2<ContainerHolderManager> containerHolderProvider, c.a.a_2<PreferencesWrapper> preferencesProvider) {  
    assert containerHolderProvider != null;
    this.containerHolderProvider = containerHolderProvider;
    assert preferencesProvider != null;
    this.preferencesProvider = preferencesProvider;
  }

  @Override
  public DailyNotificationSettings get() {  
    // Every get builds a new settings object from fresh provider values. Nothing is cached, so
    // stored state lives only in the container and preferences.
    return new DailyNotificationSettings(
        containerHolderProvider.get(), 
        preferencesProvider.get());
  }

  public static a.a.a_2<DailyNotificationSettings> create(c.a.a_2<ContainerHolderManager> containerHolderProvider, c.a.a_2<PreferencesWrapper> preferencesProvider) {   
    return new DailyNotificationSettingsFactory(containerHolderProvider, preferencesProvider);
  }
}
