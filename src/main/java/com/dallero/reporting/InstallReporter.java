package com.dallero.reporting;

import android.content.Context;
import android.text.format.DateUtils;

import com.dallero.core.AndroidDeviceIdProvider;
import com.dallero.core.ApiConstants;
import com.dallero.core.DeviceIdProvider;
import com.dallero.core.async.RequestExecutor;
import com.dallero.core.util.ConnectivityChecker;
import com.dallero.nativeads.HttpAdClient;

/**
 * Sends the installed-app list to the install endpoint, only while connected and at most once per
 * 24 hours.
 */
public class InstallReporter {
  ThrottleTimer throttle;
  private ConnectivityChecker connectivity;
  private DeviceIdProvider deviceIds;
  private InstalledAppsProvider apps;
  private RequestExecutor executor;
  private HttpAdClient httpClient;

  InstallReporter(ThrottleTimer throttle, ConnectivityChecker connectivity, DeviceIdProvider deviceIds, InstalledAppsProvider apps, RequestExecutor executor, HttpAdClient httpClient) {
    this.throttle = throttle;
    this.connectivity = connectivity;
    this.deviceIds = deviceIds;
    this.apps = apps;
    this.executor = executor;
    this.httpClient = httpClient;
  }

  public static void sendInstallReport(Context context, String apiKey) {
    if (context == null) {
      throw new IllegalArgumentException("Context may not be null.");
    }

    // Switches to the application context so the helpers created below do not hold an Activity.
    context = context.getApplicationContext();

    ConnectivityChecker connectivity = new ConnectivityChecker(context);

    new InstallReporter(
        new ThrottleTimer(context),
        connectivity,
        new AndroidDeviceIdProvider(context),
        new InstalledAppsProvider(context),
        new RequestExecutor(),
        new HttpAdClient(connectivity)
    ).reportIfDue(apiKey);
  }

  public void reportIfDue(String apiKey) {
    if (connectivity.isConnected()) {
      // Elapsed milliseconds are compared with a day's (86400000). A lastSent of 0 makes any current
      // time due.
      long lastSent = throttle.getLastSentTime();

      // report at most once a day
      if (throttle.currentTime() - lastSent >= DateUtils.DAY_IN_MILLIS) {
        deviceIds.runAsync(new ReportRunnable(this, apiKey));
      }
    }
  }

  /**
   * apiKey is concatenated straight into the query string. The outcome goes to SendResultCallback.
   */
  final void postAppList(String apiKey) {
    executor.execute(
        new DeviceInfoTask(httpClient, apps, deviceIds),
        ApiConstants.BASE_URL + ApiConstants.INSTALL_PATH + "?api_key=" + apiKey,
        new SendResultCallback(this));
  }
}
