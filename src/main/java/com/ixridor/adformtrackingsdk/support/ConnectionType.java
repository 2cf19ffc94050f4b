/*
 * Coarse network categories, each carrying a numeric code from zero to three.
 */
package com.ixridor.adformtrackingsdk.support;

public enum ConnectionType {
    UNAVAILABLE(0), DATA_NETWORK(1), WIFI(2), OTHER(3);

    int typeCode;

    ConnectionType(final int typeCode) {
        this.typeCode = typeCode;
    }
}
