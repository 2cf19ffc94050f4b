// Stand-in for Google Play services' InstanceIDListenerService (play-services-iid, not served by any
// registry): a Service that calls onTokenRefresh() on a worker thread each time it is started
// (by the action com.google.android.gms.iid.InstanceID, which GcmReceiver forwards).
package com.google.android.gms.iid;

import android.app.IntentService;
import android.content.Intent;

public class InstanceIDListenerService extends IntentService {

    public InstanceIDListenerService() {
        super("InstanceIDListenerService");
    }

    public void onTokenRefresh() {
    }

    @Override
    protected void onHandleIntent(Intent intent) {
        onTokenRefresh();
    }
}
