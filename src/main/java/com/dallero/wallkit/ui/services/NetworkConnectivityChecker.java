/*
 * Reports enabled only while a Wi-Fi network is connected; mobile data or any other network counts
 * as disabled. It reads the connectivity service that it fetched once from the application at
 * construction.
 */
package com.dallero.wallkit.ui.services;

import android.app.Application;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import com.dallero.wallkit.core.Toggleable;

public class NetworkConnectivityChecker implements Toggleable {

    private final ConnectivityManager connectivityManager;

    public NetworkConnectivityChecker(Application application) {
        this.connectivityManager = (ConnectivityManager) application.getSystemService(Context.CONNECTIVITY_SERVICE);
    }

    @Override
    public boolean isEnabled() {
        // A device without Wi-Fi has no Wi-Fi network info.
        NetworkInfo wifi = this.connectivityManager.getNetworkInfo(ConnectivityManager.TYPE_WIFI);
        return wifi != null && wifi.isConnected();
    }
}
