/*
 * Every task, from load or runAsync, goes to one static single-thread executor, so tasks run one
 * at a time in submission order. Each runAsync task calls loadNow first, so it always sees the ids
 * already read. The results sit in volatile fields, so getters on other threads see them once they
 * are written.
 */
package com.dallero.core;

import android.content.Context;
import android.provider.Settings;

import com.dallero.core.util.log.Logger;
import com.google.android.gms.ads.identifier.AdvertisingIdClient;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Loads the advertising id and its do-not-track flag on a background thread; tasks given to
 * runAsync run on that same thread after the load. Without Play services the id stays null.
 */
public class AndroidDeviceIdProvider implements DeviceIdProvider {
  private static final ExecutorService EXECUTOR = Executors.newSingleThreadExecutor();

  private final Context context;
  private volatile boolean loaded;
  private volatile String gaid;
  private volatile boolean dnt;

  public AndroidDeviceIdProvider(Context context) {
    this.context = context;
  }

  @Override
  public void load() {
    EXECUTOR.execute(new Runnable() {
      @Override
      public void run() {
        loadNow();
      }
    });
  }

  /**
   * Runs only on the executor thread, so the unlocked loaded check cannot race. loaded is set even
   * after a failure, so a missing id is tried once per instance, not on every task.
   */
  private void loadNow() {
    if (loaded) {
      return;
    }
    try {
      AdvertisingIdClient.Info info = AdvertisingIdClient.getAdvertisingIdInfo(context);
      gaid = info.getId();
      dnt = info.isLimitAdTrackingEnabled();
    } catch (Exception e) {
      Logger.log("No advertising id: " + e.getMessage());
    }
    loaded = true;
  }

  @Override
  public void runAsync(final Runnable task) {
    EXECUTOR.execute(new Runnable() {
      @Override
      public void run() {
        loadNow();
        task.run();
      }
    });
  }

  @Override
  public String getGaid() {
    return gaid;
  }

  @Override
  public boolean isDnt() {
    return dnt;
  }

  @Override
  public String getAndroidId() {
    return Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
  }
}
