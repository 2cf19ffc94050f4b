/*
 * Logger that writes each message to the Android debug log under the tag fixed at construction.
 */
package instal.gcmlib.Core.Logging;

import android.util.Log;

public class ConsoleLogger implements ILogger {

    private final String tag;

    public ConsoleLogger(String tag) {
        this.tag = tag;
    }

    @Override
    public void log(String message) {
        Log.d(this.tag, message);
    }
}
