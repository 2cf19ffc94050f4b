/*
 * Dagger members injector that fills AppActionHandler's two package-visible fields from providers.
 * injectMembers asks each provider for a value on every call, so whether handlers share a
 * TrackingHelper or LastClickedAppStore is decided by those providers.
 */
package it.ixdevex.selectedbytim;

import com.dallero.wallkit.core.applistener.LastClickedAppStore;
import com.dallero.wallkit.model.services.TrackingHelper;

/**
 * A {@link dagger.MembersInjector} for {@link AppActionHandler} objects.
 */
public final class AppActionHandlerMembersInjector implements dagger.MembersInjector<AppActionHandler> {
  private final javax.inject.Provider<TrackingHelper> trackingHelperProvider;

  private final javax.inject.Provider<LastClickedAppStore> lastClickedAppStoreProvider;

  public AppActionHandlerMembersInjector(javax.inject.Provider<TrackingHelper> trackingHelperProvider, javax.inject.Provider<LastClickedAppStore> lastClickedAppStoreProvider) {  
    // The asserts only run when the JVM has assertions enabled; without them a null provider is
    // stored and fails later, inside injectMembers.
    assert trackingHelperProvider != null;
    this.trackingHelperProvider = trackingHelperProvider;
    assert lastClickedAppStoreProvider != null;
    this.lastClickedAppStoreProvider = lastClickedAppStoreProvider;
  }

  @Override
  public void injectMembers(AppActionHandler instance) {  
    // A null target fails with NullPointerException before either provider is asked.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.trackingHelper = trackingHelperProvider.get();
    instance.lastClickedAppStore = lastClickedAppStoreProvider.get();
  }

  public static dagger.MembersInjector<AppActionHandler> create(javax.inject.Provider<TrackingHelper> trackingHelperProvider, javax.inject.Provider<LastClickedAppStore> lastClickedAppStoreProvider) {   
    return new AppActionHandlerMembersInjector(trackingHelperProvider, lastClickedAppStoreProvider);
  }
}
