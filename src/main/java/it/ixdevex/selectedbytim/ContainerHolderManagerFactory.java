/*
 * Factory that, on each get(), asks AppModule.provideContainerHolder for a ContainerHolderManager,
 * using the TrackingHelper taken from its provider, and turns a null result into a
 * NullPointerException. Nothing is cached here; AppComponentImpl wraps it in DoubleCheck to share
 * one instance.
 */
package it.ixdevex.selectedbytim;

import com.dallero.wallkit.model.services.ContainerHolderManager;
import com.dallero.wallkit.model.services.TrackingHelper;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class ContainerHolderManagerFactory implements Factory<ContainerHolderManager> {
  private final AppModule appModule;

  private final Provider<TrackingHelper> trackingHelperProvider;

  /**
   * The asserts reject null arguments only when assertions are enabled.
   */
  public ContainerHolderManagerFactory(
      AppModule appModule, Provider<TrackingHelper> trackingHelperProvider) {
    assert appModule != null;
    this.appModule = appModule;
    assert trackingHelperProvider != null;
    this.trackingHelperProvider = trackingHelperProvider;
  }

  @Override
  public ContainerHolderManager get() {
    return provideContainerHolderManager();
  }

  /**
   * Calls trackingHelperProvider.get() before the module, so a failure building the tracking
   * helper surfaces from this call.
   */
  public ContainerHolderManager provideContainerHolderManager() {
    ContainerHolderManager provided =
        appModule.provideContainerHolder(trackingHelperProvider.get());
    if (provided == null) {
      throw new NullPointerException(
          "Cannot return null from a non-@Nullable @Provides method");
    }
    return provided;
  }

  public static Factory<ContainerHolderManager> create(
      AppModule appModule, Provider<TrackingHelper> trackingHelperProvider) {
    return new ContainerHolderManagerFactory(appModule, trackingHelperProvider);
  }
}
