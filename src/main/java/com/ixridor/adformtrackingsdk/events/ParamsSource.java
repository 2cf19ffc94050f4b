/*
 * Contract for objects that expose their parameters as a String-to-Object HashMap.
 */
package com.ixridor.adformtrackingsdk.events;

import java.util.HashMap;

public interface ParamsSource {
    public HashMap<String, Object> getParams();
}
