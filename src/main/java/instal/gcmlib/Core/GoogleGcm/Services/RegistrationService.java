/*
 * Runs on the IntentService worker thread to get a GCM registration token for the configured
 * sender ID. It subscribes the token to the topic list, caches it in GcmSettings and passes it to
 * the provider as a GCMToken. If the configuration is invalid or an exception is thrown, the
 * provider receives an invalid GCMToken with a message instead. In both cases a local
 * EVENT_TOKEN_CHANGED broadcast follows.
 */
package instal.gcmlib.Core.GoogleGcm.Services;

import android.app.IntentService;
import android.content.Intent;
import android.support.v4.content.LocalBroadcastManager;

import com.google.android.gms.gcm.GcmPubSub;
import com.google.android.gms.iid.InstanceID;

import instal.gcmlib.Core.GcmManager.Configuration.Interfaces.IGcmConfiguration;
import instal.gcmlib.Core.GcmManager.GcmProvider;
import instal.gcmlib.Core.GoogleGcm.Settings.GcmSettings;

import java.io.IOException;

public class RegistrationService extends IntentService {

    private static final String TAG = "RegistrationIntentService";

    /**
     * Each entry becomes a subscription to /topics/<name>, so with this single entry the token is
     * subscribed to /topics/global.
     */
    private static final String[] TOPICS = {"global"};
    private static final String GCM_SCOPE = "GCM";

    public RegistrationService() {
        super(TAG);
    }

    @Override
    protected void onHandleIntent(Intent intent) {
        // Fetched before the try so the catch block can still reset the sent flag.
        GcmSettings pref = GcmSettings.getInstance(this);
        try {
            // request the configuration from the provider
            IGcmConfiguration configuration = GcmProvider.getInstance().with(getApplicationContext()).getConfiguration();
            // An invalid configuration leaves the stored token and sent flag untouched; only the
            // provider is told.
            if (configuration.isValid()) {
                // invoked each time the token should be requested,
                // for example after the cache time expired (currently set to 2 hours)
                String token = getRegistrationToken(configuration.getGcmSenderID());

                // Subscription runs before anything is stored, so if it throws, the new token is
                // neither cached nor delivered, and the catch path marks it unsent.
                subscribeTopics(token);

                // setToken also stamps the update time, which restarts the two-hour window that
                // GcmSettings checks on later reads.
                pref.setToken(token);
                pref.setTokenSent(true);

                notifyInstalGcm(token);
            } else {
                onInvalidToken("Invalid configuration provided, unable to request the token");
            }
        } catch (Exception ex) {
            // if the token cannot be retrieved, set the sent flag to false and notify the provider about the error
            pref.setTokenSent(false);
            // getMessage() can be null, and then the invalid token's info is null.
            onInvalidToken(ex.getMessage());
        }
        // Reached after success, an invalid configuration or a caught exception, so the broadcast
        // alone does not tell receivers whether a token was obtained.
        Intent localIntent = new Intent(GcmSettings.EVENT_TOKEN_CHANGED);
        LocalBroadcastManager.getInstance(this).sendBroadcast(localIntent);
    }

    private void onInvalidToken(String message) {
        GcmProvider.getInstance().with(this)
                .onTokenReceived(GCMToken.invalidToken(message));
    }

    private String getRegistrationToken(String senderID) throws IOException {
        // A blocking network call, which works here because onHandleIntent runs off the main
        // thread; the scope is the GCM constant and no extras are passed.
        return InstanceID.getInstance(this).getToken(senderID, GCM_SCOPE, null);
    }

    private void notifyInstalGcm(String token) {
        GcmProvider.getInstance().with(getApplicationContext())
                .onTokenReceived(GCMToken.newToken(token));
    }

    private void subscribeTopics(String token) throws IOException {
        GcmPubSub pubSub = GcmPubSub.getInstance(this);
        for (String topic : TOPICS) {
            pubSub.subscribe(token, "/topics/" + topic, null);
        }
    }
}
