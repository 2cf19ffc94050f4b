/*
 * Supplies the widget's history and widget interface. provideHistory returns a PrefsUpdateHistory
 * over the preferences and clock when persistHistory is true, and a NullUpdateHistory otherwise.
 * provideService builds a new WidgetInterface from the given Application and the stored provider
 * class.
 */
package com.dallero.widget;

import android.app.Application;

import com.dallero.wallkit.model.prefs2.PreferencesWrapper;
import com.dallero.wallkit.model.services.Clock;
import com.dallero.widget.history.NullUpdateHistory;
import com.dallero.widget.history.PrefsUpdateHistory;
import com.dallero.widget.history.UpdateHistory;

public class WidgetModule {
  /**
   * The WidgetProvider subclass given to every WidgetInterface this module creates.
   */
  private Class<? extends WidgetProvider> actionClass;
  private final boolean persistHistory;

  public WidgetModule(boolean persistHistory, Class<? extends WidgetProvider> actionClass) {
    this.persistHistory = persistHistory;
    this.actionClass = actionClass;
  }

  UpdateHistory provideHistory(PreferencesWrapper preferences, Clock clock) {
    return persistHistory ? new PrefsUpdateHistory(preferences, clock) : new NullUpdateHistory();
  }

  WidgetInterface provideService(Application app) {
    return new WidgetInterface(app, actionClass);
  }
}
