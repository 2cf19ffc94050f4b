package com.dallero.wallkit.core;

import com.dallero.wallkit.core.detail.DetailEvent;
import com.dallero.wallkit.model.services.TimeOfTheDay;

public interface AppSettings {

  Frequency getFrequency();

  rx.Observable<DetailEvent> getDetailObservable();

  String getSource();

  String getPackageName();

  /**
   * AppListViewModel treats this as the age in hours after which a list is reloaded.
   */
  int getHours();

  String getLink();

  String getTitle();

  String getSubtitle();

  rx.Observable<Void> getRefreshSignal();

  void setFrequency(Frequency frequency);

  TimeOfTheDay getTimeOfTheDay();

  int getMaxCount();

  rx.Observable<Integer> getCountObservable();
}
