package com.dallero.wallkit.ui.services;

import com.bumptech.glide.load.data.DataFetcher;
import com.bumptech.glide.Priority;

import java.io.IOException;
import java.io.InputStream;

/**
 * openStream is public and can be overridden, so a subclass can supply the stream; loadData(priority)
 * always delegates to it.
 */
class UrlDataFetcher implements DataFetcher<InputStream> {

    final UrlStreamLoader loader;
    final String url;

    UrlDataFetcher(UrlStreamLoader loader, String url) {
        this.loader = loader;
        this.url = url;
    }

    @Override
    public InputStream loadData(Priority priority) throws IOException {
        return openStream(priority);
    }

    public InputStream openStream(Priority priority) throws IOException {
        throw new IOException();
    }

    @Override
    public void cleanup() {

    }

    @Override
    public String getId() {
        return url;
    }

    @Override
    public void cancel() {

    }
}
