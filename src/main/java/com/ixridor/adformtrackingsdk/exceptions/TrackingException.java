package com.ixridor.adformtrackingsdk.exceptions;

/**
 * Thrown when the tracking service is used while disabled, not started or without a context.
 */
public class TrackingException extends Exception {
    public TrackingException(String message) {
        super(message);
    }
}
