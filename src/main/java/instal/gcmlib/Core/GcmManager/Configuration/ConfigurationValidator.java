/*
 * Checks an IGcmConfiguration before use. The title, endpoint and sender id must be non-empty, the
 * icon must differ from IGcmConfiguration.INVALID_ID, the callback, message handler and register
 * must be set, and the endpoint must parse as a URL.
 */
package instal.gcmlib.Core.GcmManager.Configuration;

import instal.gcmlib.Core.GcmManager.Configuration.Interfaces.IGcmConfiguration;
import instal.gcmlib.Utils.TextUtils;

import java.net.MalformedURLException;
import java.net.URL;

/**
 * Validates the configuration object
 */

public class ConfigurationValidator {



    /**
     * Returns true is the configuration is valid
     *
     * @param settings
     * @return
     */
    public static boolean isValid(IGcmConfiguration settings) {
        // Any single failing check makes the result false; the checks short-circuit left to right,
        // so validUrl only runs on a non-empty endpoint.
        return !(

                TextUtils.isEmpty(settings.appTitle())      ||
                        TextUtils.isEmpty(settings.endpoint())      ||
                        TextUtils.isEmpty(settings.getGcmSenderID())||
                        settings.iconResource() == IGcmConfiguration.INVALID_ID ||
                        settings.callback() == null                 ||
                        settings.messageHandler() == null           ||
                        settings.register() == null                 ||
                        !validUrl(settings.endpoint())
        );
    }





    /**
     * Returns the validation of an url
     * @param url
     * @return
     */
    private static boolean validUrl(String url){
        boolean valid = true;

        try{
            // Only parsing matters and the URL object is discarded; a string with no known
            // protocol, such as one lacking http, throws MalformedURLException.
            new URL(url);
        } catch (MalformedURLException e){
            valid = false;
        }

        return valid;
    }
}
