/*
 * Glide stream loader for string models: every request, at any width and height, gets a new
 * UrlDataFetcher whose cache id is that string.
 */
package com.dallero.wallkit.ui.services;

import java.io.InputStream;

final class UrlStreamLoader implements com.bumptech.glide.load.model.stream.StreamModelLoader<String> {

    UrlStreamLoader() {
    }

    @Override
    public com.bumptech.glide.load.data.DataFetcher<InputStream> getResourceFetcher(String s, int width, int height) {
        return new UrlDataFetcher(this, s);
    }
}
