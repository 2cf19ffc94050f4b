// Stand-in for Google Play services' common.api.PendingResult (not served by any registry): holds a
// result that is already computed and hands it to the callback on the main thread, as the real one
// delivers it. As the result exists before the callback is set, the timeout never elapses.
package com.google.android.gms.common.api;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.TimeUnit;

public class PendingResult<R> {

    private final R result;

    public PendingResult(R result) {
        this.result = result;
    }

    public void setResultCallback(final ResultCallback<? super R> callback, long time, TimeUnit units) {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                callback.onResult(result);
            }
        });
    }
}
