// Stand-in for Google Play services' analytics CampaignTrackingReceiver (play-services-analytics,
// not served by any registry): keeps the install referrer of an INSTALL_REFERRER broadcast in
// SharedPreferences "com.google.android.gms.analytics" (key "referrer").
package com.google.android.gms.analytics;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

public class CampaignTrackingReceiver extends BroadcastReceiver {

    @Override
    public void onReceive(Context context, Intent intent) {
        String referrer = intent.getStringExtra("referrer");
        if ("com.android.vending.INSTALL_REFERRER".equals(intent.getAction()) && referrer != null) {
            context.getSharedPreferences("com.google.android.gms.analytics", Context.MODE_PRIVATE)
                    .edit().putString("referrer", referrer).apply();
        }
    }
}
