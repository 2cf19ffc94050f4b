package it.ixdevex.selectedbytim.push;

import android.content.Context;

import instal.gcmlib.Core.GcmManager.Configuration.AndroidConfiguration;
import instal.gcmlib.Core.GcmManager.GcmProvider;

import it.ixdevex.selectedbytim.MainActivity;
import it.ixdevex.selectedbytim.R;

/**
 * The push library's configuration, named by the manifest meta-data instal_gcm_config. The library
 * creates it once a context is set on the provider, and its values come from that context's
 * resources: the app label, the backend endpoint and the sender id settings.
 */
public class TimGcmConfiguration extends AndroidConfiguration {

    public TimGcmConfiguration() {
        Context context = GcmProvider.getInstance().getContext();
        with(context)
                .messagesOn(new TimNotificationHandler())
                .bindOn(MainActivity.class)
                .notificationIcon(R.drawable.notification_icon)
                .instalEndpoint(context.getString(R.string.instal_endpoint))
                .gcmSenderId(context.getString(R.string.gcm_sender_id));
    }
}
