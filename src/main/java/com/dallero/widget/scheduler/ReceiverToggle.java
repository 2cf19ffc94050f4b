/*
 * Switches ConnectionChangedReceiver on or off at the package-manager level, so while it is
 * disabled the system delivers no broadcasts to it. DONT_KILL_APP keeps the running process alive
 * across the change, and the setting persists until changed again.
 */
package com.dallero.widget.scheduler;

import android.app.Application;
import android.content.ComponentName;
import android.content.pm.PackageManager;

public class ReceiverToggle {
  private final Application application;

  public ReceiverToggle(Application application) {
    this.application = application;
  }

  public void disable() {
    setEnabledState(PackageManager.COMPONENT_ENABLED_STATE_DISABLED);
  }

  public void enable() {
    setEnabledState(PackageManager.COMPONENT_ENABLED_STATE_ENABLED);
  }

  private void setEnabledState(int newState) {
    ComponentName component = new ComponentName(application, ConnectionChangedReceiver.class);
    PackageManager pm = application.getPackageManager();
    pm.setComponentEnabledSetting(
        component, newState, PackageManager.DONT_KILL_APP);
  }
}
