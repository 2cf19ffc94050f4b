// Stand-in for Google Play services' GooglePlayServicesNotAvailableException (not served by any
// registry): Play services are not installed on the device.
package com.google.android.gms.common;

public class GooglePlayServicesNotAvailableException extends Exception {
    public GooglePlayServicesNotAvailableException(String message) {
        super(message);
    }
}
