package com.dallero.wallkit.ui.services;

/**
 * Passes each incoming value, cast to byte[], to the owner so it can be written to a file.
 */
final class ByteArrayStoreFunction implements e.c.f_2 {
    private final GlideImageLoader owner;

    private ByteArrayStoreFunction(GlideImageLoader owner) {
        this.owner = owner;
    }

    public static e.c.f_2 of(GlideImageLoader owner) {
        return new ByteArrayStoreFunction(owner);
    }

    @Override
    public Object a(Object bytes) {
        return owner.writeBytesToFileObservable((byte[]) bytes);
    }
}
