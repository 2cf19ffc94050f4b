/*
 * Extends the in-memory stack logger by copying the whole stack into the app's private preferences
 * as a string set, which getLog reads back. A save happens inside log on every eleventh message,
 * or when saveLog is called directly.
 */
package instal.gcmlib.Core.Logging;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.HashSet;
import java.util.Set;

public class PrefLogger extends StackLogger {

    private final int messageToRefresh = 10;
    private int currentMessages = 0;
    private Context context;
    public static final String SETTINGS_LOG = "LOG";

    public PrefLogger(String tag, Context context) {
        super(tag);
        // Keeps the application context rather than the one passed in.
        this.context = context.getApplicationContext();
    }

    @Override
    public void log(String message) {
        super.log(message);
        saveIfNeeded();
    }

    private void saveIfNeeded() {
        // Post-increment compares the old count: calls 1 to 10 raise it from 0 to 10, and the 11th
        // call sees 10, saves and resets to 0, so later saves come every 11 messages.
        if (currentMessages++ >= messageToRefresh) {
            saveLog();
            currentMessages = 0;
        }
    }

    private SharedPreferences getPref() {
        // A preferences file named after the app's package, opened in private mode.
        return getContext().getSharedPreferences(getContext().getPackageName(), Context.MODE_PRIVATE);
    }

    public void saveLog() {
        // Converting to a HashSet loses the stack's order and merges identical entries, though the
        // time prefix usually keeps entries distinct; each save replaces the previous set.
        getPref().edit().putStringSet(SETTINGS_LOG, new HashSet<String>(getLogStack())).apply();
    }

    public Set<String> getLog() {
        // Returns null until the first save.
        return getPref().getStringSet(SETTINGS_LOG, null);
    }

    public Context getContext() {
        return context;
    }
}
