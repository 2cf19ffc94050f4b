// Stand-in for Google Play services' common.api.ResultCallback (not served by any registry):
// receives the result of a PendingResult.
package com.google.android.gms.common.api;

public interface ResultCallback<R> {
    void onResult(R result);
}
