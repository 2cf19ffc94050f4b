package com.dallero.wallkit.ui.services;

import com.bumptech.glide.d.a.c_2;
import com.bumptech.glide.k;

import java.io.IOException;
import java.io.InputStream;

/**
 * openStream is public and can be overridden, so a subclass can supply the stream; b(priority)
 * always delegates to it.
 */
class UrlDataFetcher implements c_2<InputStream> {

    final UrlStreamLoader loader;
    final String url;

    UrlDataFetcher(UrlStreamLoader loader, String url) {
        this.loader = loader;
        this.url = url;
    }

    @Override
    public InputStream b(k priority) throws IOException {
        return openStream(priority);
    }

    public InputStream openStream(k priority) throws IOException {
        throw new IOException();
    }

    @Override
    public void a() {

    }

    @Override
    public String b() {
        return url;
    }

    @Override
    public void c() {

    }
}
