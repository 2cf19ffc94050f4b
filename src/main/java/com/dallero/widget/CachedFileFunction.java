/*
 * Adapts ImageLoader.loadFileFromCache to an Rx Func1, so a URL can be mapped to the loader's
 * cached-file result; each input must be a String.
 */
package com.dallero.widget;

import com.dallero.wallkit.model.services.ImageLoader;

final class CachedFileFunction implements rx.functions.Func1 {
    private final ImageLoader loader;

    private CachedFileFunction(ImageLoader loader) {
        this.loader = loader;
    }

    public static rx.functions.Func1 of(ImageLoader loader) {
        return new CachedFileFunction(loader);
    }

    @Override
    public Object call(Object url) {
        return loader.loadFileFromCache((String) url);
    }
}
