/*
 * Raw RxJava function bound to a single key: given a Throwable, it returns
 * owner.fallbackToDownload for that key and error, so the failed key reaches the loader along with
 * its error.
 */
package com.dallero.wallkit.ui.services;

final class ErrorHandlerFunction implements rx.functions.Func1 {
    private final GlideImageLoader owner;
    private final String key;

    private ErrorHandlerFunction(GlideImageLoader owner, String key) {
        this.owner = owner;
        this.key = key;
    }

    public static rx.functions.Func1 of(GlideImageLoader owner, String key) {
        return new ErrorHandlerFunction(owner, key);
    }

    @Override
    public Object call(Object throwable) {
        return owner.fallbackToDownload(key, (Throwable) throwable);
    }
}
