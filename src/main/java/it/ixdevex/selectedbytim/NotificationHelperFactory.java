/*
 * Supplies a TimAndroidNotificationHelper by fetching the ImageLoader from its provider and
 * passing it to AppModule.provideAndroidNotificationHelper, turning a null result into a
 * NullPointerException. Each get() calls the module anew; the DoubleCheck wrapper in
 * AppComponentImpl provides the single shared helper.
 */
package it.ixdevex.selectedbytim;

import com.dallero.wallkit.model.services.ImageLoader;

import dagger.internal.Factory;
import javax.inject.Provider;

import it.ixdevex.selectedbytim.push.TimAndroidNotificationHelper;

public final class NotificationHelperFactory implements Factory<TimAndroidNotificationHelper> {
  private final AppModule appModule;

  private final Provider<ImageLoader> imageLoaderProvider;

  /**
   * The asserts guard both arguments only when assertions are enabled; otherwise a null argument
   * is stored and the failure comes at the first get().
   */
  public NotificationHelperFactory(
      AppModule appModule, Provider<ImageLoader> imageLoaderProvider) {
    assert appModule != null;
    this.appModule = appModule;
    assert imageLoaderProvider != null;
    this.imageLoaderProvider = imageLoaderProvider;
  }

  @Override
  public TimAndroidNotificationHelper get() {
    return provideNotificationHelper();
  }

  public TimAndroidNotificationHelper provideNotificationHelper() {
    TimAndroidNotificationHelper provided =
        appModule.provideAndroidNotificationHelper(imageLoaderProvider.get());
    if (provided == null) {
      throw new NullPointerException(
          "Cannot return null from a non-@Nullable @Provides method");
    }
    return provided;
  }

  public static Factory<TimAndroidNotificationHelper> create(
      AppModule appModule, Provider<ImageLoader> imageLoaderProvider) {
    return new NotificationHelperFactory(appModule, imageLoaderProvider);
  }
}
