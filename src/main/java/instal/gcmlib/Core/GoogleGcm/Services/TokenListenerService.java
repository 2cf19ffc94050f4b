/*
 * When Google Play services reports that the instance ID token was refreshed, starts
 * RegistrationService so a new token is requested, subscribed and cached.
 */
package instal.gcmlib.Core.GoogleGcm.Services;

import android.content.Intent;
import android.util.Log;

import com.google.android.gms.iid.InstanceIDListenerService;

public class TokenListenerService extends InstanceIDListenerService {

    @Override
    public void onTokenRefresh() {
        Log.d("TokenListenerService", "Token refreshed, restarting registration service");
        Intent intent = new Intent(this, RegistrationService.class);
        startService(intent);
    }
}
