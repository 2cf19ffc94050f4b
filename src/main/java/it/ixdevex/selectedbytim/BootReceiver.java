/*
 * On each broadcast it receives, registers with GCM first and then starts the widget update
 * service for the widget ids found. Those ids come from ReflectionUtils, applied to the provider
 * class named by WidgetProviderClasses. The update intent goes through startService, so the
 * refresh runs in UpdateWidgetIntentService rather than inside onReceive.
 */
package it.ixdevex.selectedbytim;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.dallero.widget.WidgetProvider;
import com.dallero.widget.WidgetProviderClasses;
import com.dallero.widget.scheduler.UpdateWidgetIntentService;
import com.dallero.widget.util.ReflectionUtils;

import instal.gcmlib.Core.GcmManager.GcmProvider;

public class BootReceiver extends BroadcastReceiver {
    @Override
    public void onReceive(Context context, Intent intent) {
        initGcm(context);
        startWidgetService(context);
    }

    private void initGcm(Context context) {
        GcmProvider.auto(context);
    }

    private void startWidgetService(Context context) {
        final int[] widgetIds = ReflectionUtils.getWidgetIds(context.getApplicationContext(), WidgetProviderClasses.getProviderClass(), WidgetProvider.class);

        final Intent updateIntent = UpdateWidgetIntentService.createIntent(context, widgetIds);
        context.startService(updateIntent);
    }
}
