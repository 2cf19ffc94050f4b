// Stand-in for Google Play services' GcmReceiver (play-services-gcm, not served by any registry):
// delivers a received broadcast (com.google.android.c2dm.intent.RECEIVE, or the InstanceID refresh
// action) to the app's own service that declares that action, with the message extras.
package com.google.android.gms.gcm;

import android.content.BroadcastReceiver;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.util.Log;

import java.util.List;

public class GcmReceiver extends BroadcastReceiver {

    @Override
    public void onReceive(Context context, Intent intent) {
        String action = intent.getAction() != null ? intent.getAction() : "com.google.android.c2dm.intent.RECEIVE";
        Intent query = new Intent(action).setPackage(context.getPackageName());
        List<ResolveInfo> services = context.getPackageManager().queryIntentServices(query, 0);
        if (services == null || services.isEmpty()) {
            Log.e("GcmReceiver", "No service in " + context.getPackageName() + " handles " + action);
            return;
        }
        Intent service = new Intent(action);
        service.setComponent(new ComponentName(context.getPackageName(), services.get(0).serviceInfo.name));
        if (intent.getExtras() != null) {
            service.putExtras(intent.getExtras());
        }
        context.startService(service);
    }
}
