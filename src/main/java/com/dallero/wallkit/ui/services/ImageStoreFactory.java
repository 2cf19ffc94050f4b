package com.dallero.wallkit.ui.services;

import android.app.Application;

/**
 * Each get() builds a new GlideImageLoader, reading the Application from the provider at that
 * moment rather than at construction.
 */
public final class ImageStoreFactory implements a.a.a_2<GlideImageLoader> {
  private final c.a.a_2<Application> applicationProvider;

  @Override
  public GlideImageLoader get() {
    return newImageStore();
  }

  public ImageStoreFactory(c.a.a_2<Application> applicationProvider) {
    // This runs only with assertions enabled; otherwise a null provider fails later, in get().
    assert applicationProvider != null;
    this.applicationProvider = applicationProvider;
  }

  public GlideImageLoader newImageStore() {
      return new GlideImageLoader(
        applicationProvider.get());
  }

  public static a.a.a_2<GlideImageLoader> create(c.a.a_2<Application> applicationProvider) {
    return new ImageStoreFactory(applicationProvider);
  }
}
