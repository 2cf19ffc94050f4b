/*
 * Lifecycle states that BaseService switches between in start() and stop().
 */
package com.ixridor.adformtrackingsdk.service;

public enum ServiceState {
    STOPPED(0),
    RUNNING(1);

    private int code;

    ServiceState(int code){
        this.code = code;
    }
}
