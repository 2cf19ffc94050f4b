/*
 * Reacts to every received broadcast by having the shared GcmProvider, bound to the incoming
 * context, request a GCM token.
 */
package instal.gcmlib;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import instal.gcmlib.Core.GcmManager.GcmProvider;

public class BootReceiver extends BroadcastReceiver {
    @Override
    public void onReceive(Context context, Intent intent) {
        GcmProvider.getInstance().with(context).requestGCMToken(true, false);
    }
}
