/*
 * Passes each broadcast it receives to several receivers, calling their onReceive with the same
 * context and intent. Each call sits in its own try block, so an exception from one receiver is
 * logged as a warning and the receivers after it still run.
 */
package it.ixdevex.selectedbytim;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.util.Log;

import com.ixridor.adformtrackingsdk.service.InstallReferrerReceiver;

public class MultiCampaignReceiver extends BroadcastReceiver {
    @Override
    public void onReceive(Context context, Intent intent) {
        try {
            new InstallReferrerReceiver().onReceive(context, intent);
        } catch (Exception e) {
            Log.w("CampaignReceiver", "Error invoking adform receiver", e);
        }

        try {
            new InstallReferrerReceiver().onReceive(context, intent);
        } catch (Exception e) {
            Log.w("CampaignReceiver", "Error invoking brightwave receiver", e);
        }

        try {
            new com.google.android.gms.analytics.CampaignTrackingReceiver().onReceive(context, intent);
        } catch (Exception e) {
            Log.w("CampaignReceiver", "Error invoking analytics receiver", e);
        }
    }
}
