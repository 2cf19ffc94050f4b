package com.dallero.wallkit.ui.services;

import android.graphics.Bitmap;

/**
 * Passes each incoming value, cast to Bitmap, to the owner; any other type throws
 * ClassCastException.
 */
final class BitmapResultFunction implements e.c.f_2 {
    private final GlideImageLoader owner;

    private BitmapResultFunction(GlideImageLoader owner) {
        this.owner = owner;
    }

    public static e.c.f_2 of(GlideImageLoader owner) {
        return new BitmapResultFunction(owner);
    }

    @Override
    public Object a(Object bitmap) {
        return owner.encodeBitmapObservable((Bitmap) bitmap);
    }
}
