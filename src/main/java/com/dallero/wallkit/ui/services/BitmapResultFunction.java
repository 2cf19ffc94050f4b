/*
 * Raw RxJava function that casts each emitted value to a Bitmap and returns whatever
 * owner.encodeBitmapObservable gives for it; a value that is not a Bitmap throws
 * ClassCastException.
 */
package com.dallero.wallkit.ui.services;

import android.graphics.Bitmap;

final class BitmapResultFunction implements rx.functions.Func1 {
    private final GlideImageLoader owner;

    private BitmapResultFunction(GlideImageLoader owner) {
        this.owner = owner;
    }

    public static rx.functions.Func1 of(GlideImageLoader owner) {
        return new BitmapResultFunction(owner);
    }

    @Override
    public Object call(Object bitmap) {
        return owner.encodeBitmapObservable((Bitmap) bitmap);
    }
}
