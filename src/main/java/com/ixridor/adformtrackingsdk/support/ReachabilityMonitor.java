/*
 * Classifies the device's current connection into a ReachabilityStatus and maps that status to an
 * integer reachability code. getReachabilityCode goes through a lazily created shared instance
 * built from the application context. That instance's getReachabilityStatus reads the active
 * network from ConnectivityManager and, for mobile links, the radio technology from
 * TelephonyManager. Only the two service handles are kept, so the status is recomputed on every
 * call.
 */
package com.ixridor.adformtrackingsdk.support;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.telephony.TelephonyManager;
import android.util.Log;

public class ReachabilityMonitor {

    /**
     * Created by the first getInstance call and then reused; it is never reset.
     */
    private static ReachabilityMonitor instance;

    private Context context;
    private ConnectivityManager connectivityManager;
    private TelephonyManager telephonyManager;

    private String tag = ReachabilityMonitor.class.getSimpleName();

    /**
     * Both system services are fetched once here and held for the object's lifetime; the
     * constructor is public, so callers may also build instances apart from the shared one.
     */
    public ReachabilityMonitor(Context context) {
        this.context = context;
        connectivityManager = (ConnectivityManager) this.context.getSystemService(Context.CONNECTIVITY_SERVICE);
        telephonyManager = (TelephonyManager) this.context.getSystemService(Context.TELEPHONY_SERVICE);
    }

    /**
     * The context argument matters only on the first call; later calls return the existing
     * instance whatever context they pass.
     */
    public static ReachabilityMonitor getInstance(Context context){
        if (instance == null){
            instance = new ReachabilityMonitor(context);
        }

        return instance;
    }

    /**
     * These codes differ from ReachabilityStatus.code: ReachableViaWiFiNetwork gives 2 here but
     * has enum code 1, and 1 is never returned. A null status leaves rc at 0. Passing the
     * application context means the shared instance holds that context rather than the caller's.
     */
    public static int getReachabilityCode(Context context){
        final ReachabilityStatus status = ReachabilityMonitor.getInstance(context.getApplicationContext()).getReachabilityStatus();
        int rc = 0;
        if (status != null){
            switch (status){
                case NotReachable:
                    rc = 0;
                    break;
                case ReachableViaWiFiNetwork:
                    rc = 2;
                    break;
                case ReachableViaOtherConnection:
                    rc = 3;
                    break;
                case ReachableViaMobile2G:
                    rc = 4;
                    break;
                case ReachableViaMobile3G:
                    rc = 5;
                    break;
                case ReachableViaMobile4G:
                    rc = 6;
                    break;
            }
        }

        return rc;
    }

    /**
     * A missing network or one that is not connected or connecting gives NotReachable. Mobile
     * links are graded by TelephonyManager network type, and all other links become WiFi or Other
     * according to the active network's type.
     */
    public ReachabilityStatus getReachabilityStatus(){
        final NetworkInfo activeInfo = connectivityManager.getActiveNetworkInfo();
        ReachabilityStatus rs;

        if (activeInfo != null && activeInfo.isConnectedOrConnecting()){
            if (isMobileConnection()){
                int networkType = telephonyManager.getNetworkType();
                Log.d(tag, "network type"+networkType);
                // For example, NETWORK_TYPE_EDGE maps to 2G, NETWORK_TYPE_HSPA to 3G and
                // NETWORK_TYPE_LTE to 4G; each branch logs its choice under the class tag.
                switch (networkType) {
                    case TelephonyManager.NETWORK_TYPE_1xRTT:
                    case TelephonyManager.NETWORK_TYPE_EDGE:
                    case TelephonyManager.NETWORK_TYPE_GPRS:
                    case TelephonyManager.NETWORK_TYPE_IDEN:
                    case TelephonyManager.NETWORK_TYPE_CDMA:
                        Log.d(tag, "Network-" + ReachabilityStatus.ReachableViaMobile2G);
                        rs = ReachabilityStatus.ReachableViaMobile2G;
                        break;
                    case TelephonyManager.NETWORK_TYPE_UMTS: // 3G
                    case TelephonyManager.NETWORK_TYPE_HSPA:
                    case TelephonyManager.NETWORK_TYPE_EVDO_B:
                    case TelephonyManager.NETWORK_TYPE_EHRPD:
                    case TelephonyManager.NETWORK_TYPE_HSDPA:
                    case TelephonyManager.NETWORK_TYPE_HSPAP:
                    case TelephonyManager.NETWORK_TYPE_HSUPA:
                    case TelephonyManager.NETWORK_TYPE_EVDO_A:
                    case TelephonyManager.NETWORK_TYPE_EVDO_0:
                        Log.d(tag, "Network-" + ReachabilityStatus.ReachableViaMobile3G);
                        rs = ReachabilityStatus.ReachableViaMobile3G;
                        break;
                    case TelephonyManager.NETWORK_TYPE_LTE: // 4G
                        Log.d(tag, "Network-" + ReachabilityStatus.ReachableViaMobile4G);
                        rs = ReachabilityStatus.ReachableViaMobile4G;
                        break;
                    // Any network type not listed above, NETWORK_TYPE_UNKNOWN included, is
                    // reported as 3G.
                    default:
                        Log.d(tag, "Network default-" + ReachabilityStatus.ReachableViaMobile3G);
                        rs =  ReachabilityStatus.ReachableViaMobile3G;
                }
            } else {
                if (activeInfo.getType() == ConnectivityManager.TYPE_WIFI){
                    rs = ReachabilityStatus.ReachableViaWiFiNetwork;
                } else {
                    rs = ReachabilityStatus.ReachableViaOtherConnection;
                }
            }
        } else {
            rs = ReachabilityStatus.NotReachable;
        }

        return rs;
    }

    /**
     * Checks only the type of the active network, not whether it is connected; a null active
     * network gives false, and so do types outside the five mobile subtypes.
     */
    public boolean isMobileConnection(){
        boolean rc = false;
        final NetworkInfo activeInfo = connectivityManager.getActiveNetworkInfo();
        if (activeInfo != null){
            int type = activeInfo.getType();
            if (type == ConnectivityManager.TYPE_MOBILE || type == ConnectivityManager.TYPE_MOBILE_DUN ||
                    type == ConnectivityManager.TYPE_MOBILE_HIPRI || type == ConnectivityManager.TYPE_MOBILE_MMS ||
                    type == ConnectivityManager.TYPE_MOBILE_SUPL){
                rc = true;
            }
        }

        return rc;
    }
}
