/*
 * Handles a package broadcast. It strips any scheme prefix from the name and ignores this app's
 * own packages, updates, and other actions. If the installed package is the one last clicked, it
 * tracks an install and forgets that package. Every event that passes the filter also queues an
 * install report on a BackgroundExecutor.
 */
package com.dallero.wallkit.core.applistener;

import android.app.Application;
import android.content.Intent;

import com.dallero.background.BackgroundExecutor;
import com.dallero.reporting.InstallReporter;
import com.dallero.wallkit.model.services.TrackingHelper;

public class PackageChangeHandler {
  private final String apiKey;

  private final Application application;

  private final LastClickedAppStore lastClickedAppStore;

  private final TrackingHelper trackingHelper;

  private final String ownPackage;

  public PackageChangeHandler(
      Application application,
      LastClickedAppStore lastClickedAppStore,
      TrackingHelper trackingHelper,
      String ownPackage,
      String apiKey) {
    this.application = application;
    this.lastClickedAppStore = lastClickedAppStore;
    this.trackingHelper = trackingHelper;
    this.ownPackage = ownPackage;
    this.apiKey = apiKey;
  }

  public void onPackageEvent(String intentAction, String packageName, boolean isPackageUpdated) {
    // Strips a scheme prefix such as "package:" from the package name
    if (packageName.indexOf(":") > 0) {
      packageName = packageName.substring(packageName.indexOf(":") + 1);
    }
    // The method goes on only for ACTION_PACKAGE_ADDED, or for ACTION_PACKAGE_INSTALL when
    // isPackageUpdated is false. For example, INSTALL with isPackageUpdated true returns here, but
    // ADDED with isPackageUpdated true does not.
    if (packageName.equals(ownPackage)
        || packageName.equals(ownPackage + ".test")
        || (!intentAction.equalsIgnoreCase(Intent.ACTION_PACKAGE_ADDED)
            && (!intentAction.equalsIgnoreCase(Intent.ACTION_PACKAGE_INSTALL) || isPackageUpdated))) {
      return;
    }
    // Clearing the stored name after tracking means a later event for the same package is not
    // counted as an install again.
    if (lastClickedAppStore.isLastClickedApp(packageName)) {
      trackingHelper.trackEvent("Install App", packageName);
      trackingHelper.trackInstalEvent("Install App");
      lastClickedAppStore.clearLastClickedApp();
    }
    // This runs whether or not the package matched the last click.
    scheduleInstallCheck();
  }

  private void scheduleInstallCheck() {
    // With no Application, nothing is queued and no report is sent.
    if (application != null) {
      BackgroundExecutor.with(application).execute(ReferrerReportAction.create(this));
    }
  }

  /**
   * Passes the stored Application and API key to InstallReporter.
   */
  final void sendInstallReport() {
    InstallReporter.sendInstallReport(application, apiKey);
  }
}
