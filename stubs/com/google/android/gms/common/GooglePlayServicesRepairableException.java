// Stand-in for Google Play services' GooglePlayServicesRepairableException (not served by any
// registry): Play services are installed but need an update or to be enabled.
package com.google.android.gms.common;

public class GooglePlayServicesRepairableException extends Exception {
    public GooglePlayServicesRepairableException(String message) {
        super(message);
    }
}
