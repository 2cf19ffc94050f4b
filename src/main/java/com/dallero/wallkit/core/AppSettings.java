/*
 * Read-only view of remote and local app configuration, together with the one writable frequency
 * setting and Rx streams that signal refreshes and config changes. In the shown code, the app list
 * consumes getSource, getHours and getRefreshSignal.
 */
package com.dallero.wallkit.core;

import com.dallero.wallkit.core.detail.PushLayout;
import com.dallero.wallkit.model.services.TimeOfTheDay;

public interface AppSettings {

  Frequency getFrequency();

  /**
   * AppListViewModel reads this once and caches it, so later changes are not seen by an existing
   * view model.
   */
  String getSource();

  String getImageUrl();

  /**
   * Used as the number of hours after which a non-bookmark app list is reloaded.
   */
  int getHours();

  String getTitle();

  String getSubtitle();

  /**
   * Every emission makes the app list re-emit its latest loaded apps through combineLatest, and no
   * list is delivered until this has emitted at least once.
   */
  rx.Observable<Void> getRefreshSignal();

  void setFrequency(Frequency frequency);

  TimeOfTheDay getTimeOfTheDay();

  String getNotificationTitle();

  String getNotificationText();

  /**
   * The URL of the notification's image.
   */
  String getNotificationImage();

  TimeOfTheDay getNotificationTime();

  /**
   * The notification time as HHMM.
   */
  rx.Observable<Integer> getNotificationTimeObservable();

  rx.Observable<PushLayout> getPushLayoutObservable();

  String getInstallCallToAction();

  int getAppListTimeout();

  String getDailyTitle();

  rx.Observable<Void> getConfigUpdates();

  /**
   * The drawable of the notification's small icon.
   */
  int getNotificationIcon();
}
