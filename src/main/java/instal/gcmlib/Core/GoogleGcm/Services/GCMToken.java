/*
 * Holds a registration token string with a validity flag, the creation time in milliseconds and an
 * optional info message. Instances come only from the static factories: newToken wraps a received
 * token, and invalidToken builds a failed one that can carry a message in info.
 */
package instal.gcmlib.Core.GoogleGcm.Services;

import instal.gcmlib.Core.Models.Interfaces.Validable;
import instal.gcmlib.Utils.TextUtils;

public class GCMToken implements Validable {

    private String token;
    private boolean valid;
    private long timestamp;
    private String info;

    /**
     * Private, so validity is fixed by whichever factory is used; info starts empty rather than
     * null, and the timestamp is taken at construction.
     */
    private GCMToken(String token, boolean valid) {
        this.token = token;
        this.valid = valid;
        this.info = "";
        timestamp = System.currentTimeMillis();
    }

    public static GCMToken newToken(String token) {
        return new GCMToken(token, true);
    }

    public static GCMToken invalidToken() {
        return new GCMToken("", false);
    }

    public static GCMToken invalidToken(String message) {
        GCMToken invalidToken = new GCMToken("", false);
        invalidToken.setInfo(message);
        return invalidToken;
    }

    public String getInfo() {
        return info;
    }

    public void setInfo(String info) {
        this.info = info;
    }

    public long getTimestamp() {
        return timestamp;
    }

    public String getToken() {
        return this.token;
    }

    @Override
    public boolean isValid() {
        // Validity needs both the flag and a token string that TextUtils.isEmpty does not flag, so
        // a token from newToken still reports invalid when its string is empty.
        return this.valid && !TextUtils.isEmpty(token);
    }

    @Override
    public String toString() {
        // Valid tokens print their value; invalid ones print a fixed label, with the info message
        // in parentheses only when it is not empty.
        return isValid() ? "GCM-Token: " + getToken() : "Invalid Token " + (TextUtils.isEmpty(this.info) ? "" : " (" + getInfo() + ")");
    }
}
