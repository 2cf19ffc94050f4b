/*
 * Raw RxJava function that casts each emitted value to a byte array and returns the owning
 * loader's writeBytesToFileObservable result; any other value type throws ClassCastException.
 */
package com.dallero.wallkit.ui.services;

final class ByteArrayStoreFunction implements rx.functions.Func1 {
    private final GlideImageLoader owner;

    private ByteArrayStoreFunction(GlideImageLoader owner) {
        this.owner = owner;
    }

    public static rx.functions.Func1 of(GlideImageLoader owner) {
        return new ByteArrayStoreFunction(owner);
    }

    @Override
    public Object call(Object bytes) {
        return owner.writeBytesToFileObservable((byte[]) bytes);
    }
}
