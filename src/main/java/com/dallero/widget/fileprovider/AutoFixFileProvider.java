/*
 * Extends the cache file provider so that a request for a missing cache file starts a refresh of
 * every widget of the provider class, at most once per ten seconds. The due check and the
 * timestamp happen inside one synchronized call, so a burst of concurrent misses starts one
 * service.
 */
package com.dallero.widget.fileprovider;

import android.util.Log;

import com.dallero.widget.WidgetProvider;
import com.dallero.widget.WidgetProviderClasses;
import com.dallero.widget.scheduler.UpdateWidgetIntentService;
import com.dallero.widget.util.ReflectionUtils;

import java.io.File;

public class AutoFixFileProvider extends CacheFileProvider {
  private long lastUpdateTime = 0L;

  // Synchronized: misses arrive on several binder threads, and the check and the stamp must be one step.
  @Override protected synchronized void onFileNotFound(File file) {
    super.onFileNotFound(file);
    if (isUpdateDue() && hasContext()) {
      // Stamped before the service starts, so any further miss within the next 10 000 ms falls to
      // the warning branch.
      setLastUpdateTime(nowMillis());
      int[] appWidgetIds = ReflectionUtils.getWidgetIds(context, WidgetProviderClasses.getProviderClass(), WidgetProvider.class);
      context.startService(UpdateWidgetIntentService.createIntent(context, appWidgetIds, -1, -1));
      Log.d("FileProvider", "File not found, launching update service");
    } else {
      Log.w("FileProvider",
          "Unable to launch auto update, last update: " + (nowMillis() - lastUpdateTime) + "/"
              + 10 * 1000
      );
    }
  }

  // automatic updates are throttled to one per 10 seconds
  public boolean isUpdateDue() {
    // Strictly greater, so a miss exactly 10 000 ms after the stamp is still refused; starting
    // from 0, the first miss is due.
    return nowMillis() - lastUpdateTime > 10 * 1000;
  }

  public void setLastUpdateTime(long lastUpdateTime) {
    this.lastUpdateTime = lastUpdateTime;
  }

  public boolean hasContext() {
    return context != null;
  }

  private static long nowMillis() {
    return System.currentTimeMillis();
  }
}
