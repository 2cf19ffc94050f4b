/*
 * Logs token callbacks under one tag: new tokens shortened at debug level, invalid tokens with
 * their info at error level, and token requests at debug level.
 */
package instal.gcmlib.Core.GcmManager.Listeners.Impl.Loggers;

import instal.gcmlib.Core.GcmManager.Core.GcmAbstract;
import instal.gcmlib.Core.GcmManager.Listeners.Interface.IGcmTokenListener;
import instal.gcmlib.Core.GoogleGcm.Services.GCMToken;
import instal.gcmlib.Utils.TextUtils;

public class GcmLogger extends LoggerListener implements IGcmTokenListener {

    public GcmLogger(String tag) {
        super(tag);
    }

    public static GcmLogger create(String defaultTag){
        return new GcmLogger(defaultTag);
    }

    @Override
    public void onNewToken(GcmAbstract ga, GCMToken token) {
        // Tokens longer than 10 characters show only their first 9 plus "..."; a 12-character
        // token shows 9, while a 10-character one prints whole.
        logd("Got new valid token: " +
                (token.getToken().length() > 10 ? token.getToken().substring(0,9) + "..." : token.getToken()));
    }

    @Override
    public void onInvalidToken(GcmAbstract ga, GCMToken token) {
        // Falls back to fixed text when TextUtils.isEmpty reports the token info empty.
        loge("Gcm token error: " +  (TextUtils.isEmpty(token.getInfo()) ? "No info available" : token.getInfo()));
    }

    @Override
    public void onTokenRequest(GcmAbstract ga) {
       logd("Gcm token request");
    }

}
