/*
 * Collects device and environment values as a mutable bean: callers fill it through setters and
 * consumers read the values back through getters, with no validation or derived state.
 */
package com.ixridor.adformtrackingsdk.entities;

/**
 * Plain holder for tracking parameters; every field starts at 0 or null until its setter is
 * called. reachabilityCode is stored but has no getter here.
 */
public class TrackingParams {

    private int deviceType;
    private String osVersion;
    private int reachabilityCode;
    private String language;
    private String userAgent;
    private String make;
    private String model;

    /**
     * Stores the int as given; this class attaches no meaning to particular device type values.
     */
    public void setDeviceType(int deviceType) {
        this.deviceType = deviceType;
    }

    public void setOsVersion(String osVersion) {
        this.osVersion = osVersion;
    }

    public void setReachabilityCode(int reachabilityCode) {
        this.reachabilityCode = reachabilityCode;
    }

    public void setLanguage(String language) {
        this.language = language;
    }

    public void setUserAgent(String userAgent) {
        this.userAgent = userAgent;
    }

    /**
     * Strings are stored as passed, so a null here makes the matching getter return null.
     */
    public void setMake(String make) {
        this.make = make;
    }

    public void setModel(String model) {
        this.model = model;
    }

    public int getDeviceType() {
        return deviceType;
    }

    public String getOsVersion() {
        return osVersion;
    }

    public String getLanguage() {
        return language;
    }

    public String getUserAgent() {
        return userAgent;
    }

    public String getMake() {
        return make;
    }

    public String getModel() {
        return model;
    }

}
