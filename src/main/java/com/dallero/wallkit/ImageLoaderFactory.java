/*
 * Adapts the module's image-loader provision to Dagger's Factory interface. Each
 * createImageLoader() call passes the provider's current GlideImageLoader to the module, and get()
 * simply delegates to it. A null image loader from the module fails immediately with a
 * NullPointerException.
 */
package com.dallero.wallkit;

import com.dallero.wallkit.model.services.ImageLoader;
import com.dallero.wallkit.ui.services.GlideImageLoader;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class ImageLoaderFactory implements Factory {
  private final CoreModule module;
  private final Provider<GlideImageLoader> uiProvider;
  @Override
  public Object get() {
    return createImageLoader();
  }

  public ImageLoaderFactory(CoreModule module, Provider<GlideImageLoader> uiProvider) {
    assert module != null;
    this.module = module;
    assert uiProvider != null;
    this.uiProvider = uiProvider;
  }

  public ImageLoader createImageLoader() {
    // The module receives the concrete Glide-based loader and returns it typed as the ImageLoader
    // service.
    ImageLoader ret = module.provideImageLoader(uiProvider.get());
    if (ret == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return ret;
  }

  public static Factory<ImageLoader> create(CoreModule module, Provider<GlideImageLoader> uiProvider) {
    return new ImageLoaderFactory(module, uiProvider);
  }
}
