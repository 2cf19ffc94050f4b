package it.ixdevex.selectedbytim;

import com.dallero.wallkit.core.AppSettings;

import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Factory for AppSettings, built by AppModule.provideNotificationSettings from
 * DailyNotificationSettings.
 */
public final class CoreFactory implements Factory<AppSettings> {
  private final AppModule appModule;

  private final Provider<DailyNotificationSettings> adProvider;

  public CoreFactory(
      AppModule appModule, Provider<DailyNotificationSettings> adProvider) {
    assert appModule != null;
    this.appModule = appModule;
    assert adProvider != null;
    this.adProvider = adProvider;
  }

  @Override
  public AppSettings get() {
    return provideCore();
  }

  /**
   * Resolves DailyNotificationSettings first; a null AppSettings from the module throws
   * NullPointerException.
   */
  public AppSettings provideCore() {
    AppSettings provided = appModule.provideNotificationSettings(adProvider.get());
    if (provided == null) {
      throw new NullPointerException(
          "Cannot return null from a non-@Nullable @Provides method");
    }
    return provided;
  }

  public static Factory<AppSettings> create(
      AppModule appModule, Provider<DailyNotificationSettings> adProvider) {
    return new CoreFactory(appModule, adProvider);
  }
}
