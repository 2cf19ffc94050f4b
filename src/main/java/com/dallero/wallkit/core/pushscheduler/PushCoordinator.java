/*
 * Picks an app to push from the loaded feed, remembers recently pushed app ids in preferences, and
 * sends the daily notification. getPushCandidates flattens the feed and takes its first app,
 * optionally skipping ids stored by recordPush. recordPush keeps that JSON list under the
 * last_pushes key, bounded by a container-configured size. sendPush builds the notification from
 * settings, shows it through PushSender, then tracks a push event carrying the minute difference
 * from the configured time.
 */
package com.dallero.wallkit.core.pushscheduler;

import com.dallero.wallkit.core.AppSettings;
import com.dallero.wallkit.core.detail.AppDetailArgument;
import com.dallero.wallkit.core.detail.PushLayout;
import com.dallero.wallkit.model.App;
import com.dallero.wallkit.model.prefs2.JsonListPrefsSaver;
import com.dallero.wallkit.model.prefs2.PreferencesWrapper;
import com.dallero.wallkit.model.services.AppLoader;
import com.dallero.wallkit.model.services.Clock;
import com.dallero.wallkit.model.services.ContainerHolderManager;
import com.dallero.wallkit.model.services.TimeOfTheDay;
import com.dallero.wallkit.model.services.TrackingHelper;

import java.util.List;

public class PushCoordinator {

  private final AppSettings config;
  private final TrackingHelper tracker;
  private final Clock clock;
  private final PushSender notifier;
  private final AppLoader appLoader;
  private final JsonListPrefsSaver<String> recentPushes;
  private String feedKey;
  private final ContainerHolderManager containerHolder;

  public PushCoordinator(AppSettings config,
                         PushSender notifier,
                         TrackingHelper tracker,
                         Clock clock,
                         AppLoader appLoader,
                         PreferencesWrapper preferences,
                         ContainerHolderManager containerHolder, String feedKey) {
    this.feedKey = feedKey;
    this.config = config;
    this.notifier = notifier;
    this.tracker = tracker;
    this.clock = clock;
    this.appLoader = appLoader;
    this.containerHolder = containerHolder;
    recentPushes = new JsonListPrefsSaver<>(preferences, new com.google.gson.Gson(), "last_pushes", String.class);
  }

  public rx.Observable<App> getPushCandidates(boolean excludeClicked) {
    // The recent-id list is read here, when the Observable is built, rather than on each
    // subscription.
    List<String> recentlyPushed = recentPushes.get();

    rx.Observable candidates = appLoader.loadApps(feedKey)
      .flatMapIterable(PushAppIterableFunction.getInstance());

    // first emits the first qualifying app and completes, or errors with NoSuchElementException
    // when none qualifies.
    candidates =  excludeClicked
      ? candidates.filter(PushFilterPredicate.create(recentlyPushed))
      .first()
      : candidates.first();

    return candidates;
  }

  static Iterable toIterable(List list) {
    return list;
  }

  static Boolean isNotRecentlyPushed(List recentlyPushed, App app) {
    return !recentlyPushed.contains(app.getAppId());
  }

  public rx.Observable<App> getDefaultPushCandidates() {
    return getPushCandidates(containerHolder.getBoolean("daily_remove_clicked_apps"));
  }

  public void recordPush(String id) {
    // Falls back to 5 entries when the container holds no value.
    int cacheSize = containerHolder.getInt("push_cache_size", 5);
    List<String> cached = recentPushes.get();
    cached.add(id);
    // Trims one oldest entry per call: with a size of 5 and five cached ids, adding a sixth drops
    // the first, leaving 5.
    if(cached.size() > cacheSize) {
      cached.remove(0);
    }
    recentPushes.save(cached);
  }

  public ContainerHolderManager getContainerHolder(){
    return containerHolder;
  }

  public void sendPush(){
      sendNotification();
  }

  private void sendNotification() {
    String title = config.getTitle();
    String subtitle = config.getSubtitle();
    String imageUrl = config.getImageUrl();
    int smallIconRes = config.getNotificationIcon();
    // Blocks the calling thread until the layout Observable emits its first value.
    PushLayout pushLayout = config.getPushLayoutObservable()
      .toBlocking().first();
    TimeOfTheDay time = config.getTimeOfTheDay();
    AppDetailArgument args = AppDetailArgument.create(time, pushLayout);
    notifier.showNotification(title, subtitle, imageUrl, args, smallIconRes);

    // Minutes between the configured time of day and now, sent as the tracked event's value.
    long diff = time.delayInMinutes(clock.hourAndMinutesNow());
    tracker.trackEvent("push","notification", lastPathSegment(imageUrl), diff);

  }

  private String lastPathSegment(String url) {
    // A null or empty URL is labelled default; otherwise the text after the last slash is used, so
    // img/top.png yields top.png.
    if (url == null || url.isEmpty()) {
      return "default";
    }
    String[] segments = url.split("/");
    return segments[segments.length - 1];
  }

}
