/*
 * Writes each event string to the debug log and each error string to the error log under one tag,
 * ignoring the GcmAbstract argument.
 */
package instal.gcmlib.Core.GcmManager.Listeners.Impl.Loggers;

import instal.gcmlib.Core.GcmManager.Core.GcmAbstract;
import instal.gcmlib.Core.GcmManager.Listeners.Interface.IGcmEventListener;

public class EventLogger extends LoggerListener implements IGcmEventListener {

    public EventLogger(String tag) {
        super(tag);
    }

    public static EventLogger create(String tag){
        return new EventLogger(tag);
    }

    @Override
    public void onEvent(GcmAbstract ga, String event) {
        logd(event);
    }

    @Override
    public void onError(GcmAbstract ga, String error) {
        loge(error);
    }


}
