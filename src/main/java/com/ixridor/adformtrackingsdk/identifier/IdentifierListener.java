package com.ixridor.adformtrackingsdk.identifier;

/**
 * Told once the identifier of an IdentifierRequest is known.
 */
public interface IdentifierListener {
    void onIdentifierReady();
}
