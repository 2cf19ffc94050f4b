/*
 * Lists the package name of each application the package manager reports as installed, as a JSON
 * array of strings kept in the order the package manager returns them; an empty list gives an
 * empty array.
 */
package com.dallero.reporting;

import android.content.Context;
import android.content.pm.ApplicationInfo;

import org.json.JSONArray;

/**
 * The package names of the apps installed on the device.
 */
public class InstalledAppsProvider {
  private final Context context;

  public InstalledAppsProvider(Context context) {
    this.context = context;
  }

  public JSONArray getApps() {
    JSONArray apps = new JSONArray();
    // Flags 0 asks for no extra metadata, since only packageName is read from each entry.
    for (ApplicationInfo info : context.getPackageManager().getInstalledApplications(0)) {
      apps.put(info.packageName);
    }
    return apps;
  }
}
