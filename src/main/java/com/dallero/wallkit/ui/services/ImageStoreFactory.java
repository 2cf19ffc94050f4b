/*
 * Dagger factory that builds a new GlideImageLoader on every get(), using the Application the
 * injected provider returns at that moment; nothing is cached between calls.
 */
package com.dallero.wallkit.ui.services;

import android.app.Application;

public final class ImageStoreFactory implements dagger.internal.Factory<GlideImageLoader> {
  private final javax.inject.Provider<Application> applicationProvider;

  @Override
  public GlideImageLoader get() {
    return newImageStore();
  }

  public ImageStoreFactory(javax.inject.Provider<Application> applicationProvider) {
    // Checked only when Java assertions are enabled; otherwise a null provider fails later, inside
    // newImageStore.
    assert applicationProvider != null;
    this.applicationProvider = applicationProvider;
  }

  public GlideImageLoader newImageStore() {
      return new GlideImageLoader(
        applicationProvider.get());
  }

  public static dagger.internal.Factory<GlideImageLoader> create(javax.inject.Provider<Application> applicationProvider) {
    return new ImageStoreFactory(applicationProvider);
  }
}
