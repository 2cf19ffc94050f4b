/*
 * Receives incoming GCM messages through the Google Play services listener service and hands the
 * sender and data bundle to the provider's manager, with this service as its context, for
 * handling.
 */
package instal.gcmlib.Core.GoogleGcm.Services;

import android.os.Bundle;
import android.util.Log;

import com.google.android.gms.gcm.GcmListenerService;

import instal.gcmlib.Core.GcmManager.GcmProvider;

public class MessageListenerService extends GcmListenerService {

    private static final String TAG = "InstalGCM-Listener";

    @Override
    public void onMessageReceived(String from, Bundle data) {
        Log.d(TAG, "Message received");
        GcmProvider.getInstance().with(this).handleGcmMessage(from, data);
    }
}
