/*
 * Connection states with mobile generation detail; codes run 0 to 5 in declaration order.
 */
package com.ixridor.adformtrackingsdk.support;

public enum ReachabilityStatus {
    NotReachable(0),ReachableViaWiFiNetwork(1),ReachableViaOtherConnection(2),
    ReachableViaMobile2G(3),ReachableViaMobile3G(4),ReachableViaMobile4G(5);

    int code;

    ReachabilityStatus(final int code){
        this.code = code;
    }
}
