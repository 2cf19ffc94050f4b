/*
 * Callable bound to one loader and one key. call() runs owner.downloadFileBlocking(key) on
 * whatever thread invokes it and returns the result, and it declares interrupt, execution and
 * timeout exceptions so those reach the caller unchanged.
 */
package com.dallero.wallkit.ui.services;

import java.util.concurrent.Callable;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.TimeoutException;

final class ImageLoadCallable implements Callable {

    private final GlideImageLoader owner;
    private final String key;

    private ImageLoadCallable(GlideImageLoader owner, String key) {
        this.owner = owner;
        this.key = key;
    }

    public static Callable of(GlideImageLoader owner, String key) {
        return new ImageLoadCallable(owner, key);
    }

    @Override
    public Object call() throws InterruptedException, ExecutionException, TimeoutException {
        return owner.downloadFileBlocking(key);
    }
}
