package com.dallero.core;

/**
 * The device's ids for the ad server. runAsync runs its task off the main thread once the ids are
 * loaded.
 */
public interface DeviceIdProvider {
  void load();

  void runAsync(Runnable task);

  String getGaid();

  boolean isDnt();

  String getAndroidId();
}
