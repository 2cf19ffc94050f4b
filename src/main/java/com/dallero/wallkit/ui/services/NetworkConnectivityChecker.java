package com.dallero.wallkit.ui.services;

import android.app.Application;
import android.content.Context;
import android.net.ConnectivityManager;

import com.dallero.wallkit.core.Toggleable;

/**
 * Enabled only while a Wi-Fi network is connected; a mobile data connection does not count.
 */
public class NetworkConnectivityChecker implements Toggleable {

    private final ConnectivityManager connectivityManager;

    public NetworkConnectivityChecker(Application application) {
        this.connectivityManager = (ConnectivityManager) application.getSystemService(Context.CONNECTIVITY_SERVICE);
    }

    @Override
    public boolean isEnabled() {
        return this.connectivityManager.getNetworkInfo(ConnectivityManager.TYPE_WIFI).isConnected();
    }
}
