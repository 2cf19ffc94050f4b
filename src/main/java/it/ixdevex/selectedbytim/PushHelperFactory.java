/*
 * Builds the PushSender by passing the ImageLoader from its provider to
 * AppModule.provideNotificationBuilder and rejects a null result with a NullPointerException.
 * Nothing is cached, so each get() reaches the module; the DoubleCheck wrapper in AppComponentImpl
 * keeps one sender.
 */
package it.ixdevex.selectedbytim;

import com.dallero.wallkit.core.pushscheduler.PushSender;
import com.dallero.wallkit.model.services.ImageLoader;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class PushHelperFactory implements Factory<PushSender> {
  private final AppModule appModule;

  private final Provider<ImageLoader> imageLoaderProvider;

  public PushHelperFactory(
      AppModule appModule, Provider<ImageLoader> imageLoaderProvider) {
    assert appModule != null;
    this.appModule = appModule;
    assert imageLoaderProvider != null;
    this.imageLoaderProvider = imageLoaderProvider;
  }

  @Override
  public PushSender get() {
    return providePushHelper();
  }

  /**
   * The image loader is resolved on every call, but in the wired graph it is a DoubleCheck
   * singleton, so each call receives the same loader.
   */
  public PushSender providePushHelper() {
    PushSender provided = appModule.provideNotificationBuilder(imageLoaderProvider.get());
    if (provided == null) {
      throw new NullPointerException(
          "Cannot return null from a non-@Nullable @Provides method");
    }
    return provided;
  }

  public static Factory<PushSender> create(
      AppModule appModule, Provider<ImageLoader> imageLoaderProvider) {
    return new PushHelperFactory(appModule, imageLoaderProvider);
  }
}
