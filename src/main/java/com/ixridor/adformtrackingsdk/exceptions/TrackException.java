package com.ixridor.adformtrackingsdk.exceptions;

/**
 * Thrown when a track point cannot be turned into a request.
 */
public class TrackException extends Exception {
    public TrackException(String message) {
        super(message);
    }
}
