package it.ixdevex.selectedbytim;

import com.dallero.wallkit.core.applistener.LastClickedAppStore;
import com.dallero.wallkit.model.services.TrackingHelper;

/**
 * A {@link a.a_2} for {@link AppActionHandler} objects.
 */
public final class AppActionHandlerMembersInjector implements a.a_2<AppActionHandler> {
  private final c.a.a_2<TrackingHelper> trackingHelperProvider;

  private final c.a.a_2<LastClickedAppStore> appListenerProvider;

  public AppActionHandlerMembersInjector(c.a.a_2<TrackingHelper> trackingHelperProvider, c.a.a_2<LastClickedAppStore> appListenerProvider) {  
    assert trackingHelperProvider != null;
    this.trackingHelperProvider = trackingHelperProvider;
    assert appListenerProvider != null;
    this.appListenerProvider = appListenerProvider;
  }

  @Override
  public void injectMembers(AppActionHandler instance) {  
    // Fails at once with a clear message instead of at the first field write.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Fields are assigned directly. They must stay non-private and in this package for this to
    // compile.
    instance.trackingHelper = trackingHelperProvider.get();
    instance.appListener = appListenerProvider.get();
  }

  public static a.a_2<AppActionHandler> create(c.a.a_2<TrackingHelper> trackingHelperProvider, c.a.a_2<LastClickedAppStore> appListenerProvider) {   
    return new AppActionHandlerMembersInjector(trackingHelperProvider, appListenerProvider);
  }
}
