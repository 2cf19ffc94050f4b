package com.ixridor.adformtrackingsdk.entities;

/**
 * Plain holder for tracking parameters; every field starts at 0 or null until its setter is
 * called. count is stored but has no getter here.
 */
public class TrackingParams {

    private int type;
    private String name;
    private int count;
    private String value;
    private String key;
    private String label;
    private String extra;

    public void setType(int type) {
        this.type = type;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setCount(int count) {
        this.count = count;
    }

    public void setValue(String value) {
        this.value = value;
    }

    public void setKey(String key) {
        this.key = key;
    }

    public void setLabel(String label) {
        this.label = label;
    }

    public void setExtra(String extra) {
        this.extra = extra;
    }

    public int getType() {
        return type;
    }

    public String getName() {
        return name;
    }

    public String getValue() {
        return value;
    }

    public String getKey() {
        return key;
    }

    public String getLabel() {
        return label;
    }

    public String getExtra() {
        return extra;
    }

}
