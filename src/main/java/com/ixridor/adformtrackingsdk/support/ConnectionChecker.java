/*
 * Reports whether the device has a usable network. isNetworkAvailable hands the context to
 * getConnectionType, which reads the active network from ConnectivityManager and sorts it into a
 * ConnectionType.
 */
package com.ixridor.adformtrackingsdk.support;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

public class ConnectionChecker {

    public static boolean isNetworkAvailable(Context context) {
        // A null context returns false before any system service lookup; every category except
        // UNAVAILABLE, OTHER included, counts as available.
        return !(context == null || getConnectionType(context) == ConnectionType.UNAVAILABLE);
    }

    private static ConnectionType getConnectionType(final Context context) {
        // Stays UNAVAILABLE when there is no active network or it is neither connected nor
        // connecting.
        ConnectionType connType = ConnectionType.UNAVAILABLE;

        ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo activeNetwork = cm.getActiveNetworkInfo();

        if (activeNetwork != null && activeNetwork.isConnectedOrConnecting()) {
            // All five mobile subtypes fall into the single DATA_NETWORK category.
            if (activeNetwork.getType() == ConnectivityManager.TYPE_MOBILE || activeNetwork.getType() == ConnectivityManager.TYPE_MOBILE_DUN ||
                    activeNetwork.getType() == ConnectivityManager.TYPE_MOBILE_HIPRI || activeNetwork.getType() == ConnectivityManager.TYPE_MOBILE_MMS ||
                    activeNetwork.getType() == ConnectivityManager.TYPE_MOBILE_SUPL) {

                connType = ConnectionType.DATA_NETWORK;

            } else if (activeNetwork.getType() == ConnectivityManager.TYPE_WIFI) {
                connType = ConnectionType.WIFI;

            } else {
                connType = ConnectionType.OTHER;
            }
        }

        return connType;
    }
}
