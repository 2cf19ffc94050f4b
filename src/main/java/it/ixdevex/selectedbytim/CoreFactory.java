/*
 * Builds AppSettings by handing the DailyNotificationSettings from its provider to
 * AppModule.provideNotificationSettings; a null result becomes a NullPointerException. Nothing is
 * cached here, so each get() calls the module; AppComponentImpl wraps it in DoubleCheck.
 */
package it.ixdevex.selectedbytim;

import com.dallero.wallkit.core.AppSettings;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class CoreFactory implements Factory<AppSettings> {
  private final AppModule appModule;

  private final Provider<DailyNotificationSettings> dailyNotificationSettingsProvider;

  public CoreFactory(
      AppModule appModule, Provider<DailyNotificationSettings> dailyNotificationSettingsProvider) {
    assert appModule != null;
    this.appModule = appModule;
    assert dailyNotificationSettingsProvider != null;
    this.dailyNotificationSettingsProvider = dailyNotificationSettingsProvider;
  }

  @Override
  public AppSettings get() {
    return provideAppSettings();
  }

  /**
   * The settings provider is resolved before the module runs, so any failure building
   * DailyNotificationSettings, or the container holder and preferences it is wired to, propagates
   * from here.
   */
  public AppSettings provideAppSettings() {
    AppSettings provided = appModule.provideNotificationSettings(dailyNotificationSettingsProvider.get());
    if (provided == null) {
      throw new NullPointerException(
          "Cannot return null from a non-@Nullable @Provides method");
    }
    return provided;
  }

  public static Factory<AppSettings> create(
      AppModule appModule, Provider<DailyNotificationSettings> dailyNotificationSettingsProvider) {
    return new CoreFactory(appModule, dailyNotificationSettingsProvider);
  }
}
