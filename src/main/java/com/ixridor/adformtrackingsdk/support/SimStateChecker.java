/*
 * Reports whether a SIM card is present by mapping the TelephonyManager SIM state. Ready,
 * PIN-locked, PUK-locked and network-locked states count as present, while absent and unknown give
 * false.
 */
package com.ixridor.adformtrackingsdk.support;

import android.content.Context;
import android.telephony.TelephonyManager;

public class SimStateChecker {
    public static boolean hasSimCard(Context context){
        boolean rc = false;
        final TelephonyManager telMgr = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
        final int simState = telMgr.getSimState();

        // Any state not matched by a case keeps rc at its initial false.
        switch (simState) {
            case TelephonyManager.SIM_STATE_ABSENT:
                rc = false;
                break;
            case TelephonyManager.SIM_STATE_NETWORK_LOCKED:
                rc = true;
                break;
            case TelephonyManager.SIM_STATE_PIN_REQUIRED:
                rc = true;
                break;
            case TelephonyManager.SIM_STATE_PUK_REQUIRED:
                rc = true;
                break;
            case TelephonyManager.SIM_STATE_UNKNOWN:
                rc = false;
                break;
            case TelephonyManager.SIM_STATE_READY:
                rc = true;
                break;
        }

        return rc;
    }
}
