/*
 * Callbacks for a token request, a new token and an invalid token, each given the manager and, for
 * the latter two, a GCMToken.
 */
package instal.gcmlib.Core.GcmManager.Listeners.Interface;

import instal.gcmlib.Core.GcmManager.Core.GcmAbstract;
import instal.gcmlib.Core.GoogleGcm.Services.GCMToken;

public interface IGcmTokenListener {

    void onTokenRequest(GcmAbstract manager);

    void onNewToken(GcmAbstract manager, GCMToken newToken);

    void onInvalidToken(GcmAbstract manager, GCMToken invalidToken);
}
