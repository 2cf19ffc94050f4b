/*
 * Dagger members injector for TimNotificationHandler. It holds one provider per field, and on each
 * injectMembers call it asks every provider for a value and stores it in the handler's
 * package-private field of that type. create is a static factory taking the same arguments as the
 * constructor.
 */
package it.ixdevex.selectedbytim.push;

import com.dallero.wallkit.core.pushscheduler.PushCoordinator;
import com.dallero.wallkit.model.services.TrackingHelper;

import dagger.MembersInjector;
import javax.inject.Provider;

/**
 * A {@link dagger.MembersInjector} for {@link TimNotificationHandler} objects.
 */
public final class TimNotificationHandler_MembersInjector implements MembersInjector<TimNotificationHandler> {
  private final Provider<TrackingHelper> trackingHelperProvider;

  private final Provider<TimAndroidNotificationHelper> notificationHelperProvider;

  private final Provider<PushCoordinator> pushSchedulerProvider;

  public TimNotificationHandler_MembersInjector(Provider<TrackingHelper> trackingHelperProvider,
      Provider<TimAndroidNotificationHelper> notificationHelperProvider,
      Provider<PushCoordinator> pushSchedulerProvider) {
    // These asserts check for null providers only when Java assertions are enabled.
    assert trackingHelperProvider != null;
    this.trackingHelperProvider = trackingHelperProvider;
    assert notificationHelperProvider != null;
    this.notificationHelperProvider = notificationHelperProvider;
    assert pushSchedulerProvider != null;
    this.pushSchedulerProvider = pushSchedulerProvider;
  }

  @Override
  public void injectMembers(TimNotificationHandler instance) {
    // A null instance fails with a NullPointerException before any provider is asked.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Fields are set in this order; a provider that throws leaves the fields after it unset.
    instance.trackingHelper = trackingHelperProvider.get();
    instance.notificationHelper = notificationHelperProvider.get();
    instance.pushScheduler = pushSchedulerProvider.get();
  }

  public static MembersInjector<TimNotificationHandler> create(Provider<TrackingHelper> trackingHelperProvider,
      Provider<TimAndroidNotificationHelper> notificationHelperProvider,
      Provider<PushCoordinator> pushSchedulerProvider) {
    return new TimNotificationHandler_MembersInjector(trackingHelperProvider, notificationHelperProvider, pushSchedulerProvider);
  }
}
