/*
 * Reads the bundle stored under the intent extra "al_applink_data", or null when absent.
 */
package com.ixridor.adformtrackingsdk.support;

import android.content.Intent;
import android.os.Bundle;

final public class AppLinkHelper {
    public static Bundle getAppLinkData(final Intent intent) {
        return intent.getBundleExtra("al_applink_data");
    }
}
