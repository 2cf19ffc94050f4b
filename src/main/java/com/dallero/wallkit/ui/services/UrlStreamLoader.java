package com.dallero.wallkit.ui.services;

import java.io.InputStream;

final class UrlStreamLoader implements com.bumptech.glide.d.c.b.g<String> {

    UrlStreamLoader() {
    }

    @Override
    public com.bumptech.glide.d.a.c_2<InputStream> a(String s, int width, int height) {
        return new UrlDataFetcher(this, s);
    }
}
