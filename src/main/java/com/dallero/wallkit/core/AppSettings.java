package com.dallero.wallkit.core;

import com.dallero.wallkit.core.detail.DetailEvent;
import com.dallero.wallkit.model.services.TimeOfTheDay;

public interface AppSettings {

  Frequency getFrequency();

  e.c_2<DetailEvent> getDetailObservable();

  String getSource();

  String getPackageName();

  /**
   * AppListViewModel treats this as the age in hours after which a list is reloaded.
   */
  int getHours();

  String getLink();

  String getTitle();

  String getSubtitle();

  e.c_2<Void> getRefreshSignal();

  void setFrequency(Frequency frequency);

  TimeOfTheDay getTimeOfTheDay();

  int getMaxCount();

  e.c_2<Integer> getCountObservable();
}
