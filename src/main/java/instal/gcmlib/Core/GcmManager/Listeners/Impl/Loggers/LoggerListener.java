package instal.gcmlib.Core.GcmManager.Listeners.Impl.Loggers;

import android.util.Log;

/**
 * Base class for all internal listeners
 * <p>
 * Provides logging functionality
 */
public class LoggerListener {

    /**
     * Passed straight to android.util.Log as the tag for every message from this listener.
     */
    protected final String tag;

    public LoggerListener(String tag) {
        this.tag = tag;
    }

    public String getTag() {
        return tag;
    }

    public void logd(String message){
        Log.d(tag, message);
    }

    public void loge(String message){
        Log.e(tag, message);
    }

}
