/*
 * Broadcast receiver that records each intent's action and Base64-encoded extras through
 * SdkUtils.writeToFile. For the install-referrer broadcast it also stores the tpid taken from the
 * referrer extra as the SettingsStore referrer.
 */
package com.ixridor.adformtrackingsdk.service;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.ixridor.adformtrackingsdk.state.SettingsStore;
import com.ixridor.adformtrackingsdk.support.SdkUtils;

public class InstallReferrerReceiver extends BroadcastReceiver {

    @Override
    public void onReceive(Context context, Intent intent) {

        if(intent != null){
            SdkUtils.writeToFile(intent.getAction(),context,
                    SdkUtils.encodeBundleToBase64(intent.getExtras()));
        }

        if(intent != null
                && intent.getAction().equals("com.android.vending.INSTALL_REFERRER")
                && intent.getExtras() != null){

            String referrerValue = intent.getStringExtra("referrer");
            String tpidValue = SdkUtils.extractTpid(referrerValue);

            // getInstance throws until the store is initialized and initialize does nothing once
            // it is, so calling it here lets the write go through even when nothing else has set
            // up the store.
            SettingsStore.initialize(context);
            SettingsStore.getInstance().setReferrer(tpidValue);
        }
    }
}
