/*
 * Logs context callbacks, a new context at debug level and an invalid one at error level, under
 * the tag given at creation.
 */
package instal.gcmlib.Core.GcmManager.Listeners.Impl.Loggers;

import android.content.Context;

import instal.gcmlib.Core.GcmManager.Core.GcmAbstract;
import instal.gcmlib.Core.GcmManager.Listeners.Interface.IGcmContextListener;

public class ContextLogger extends LoggerListener implements IGcmContextListener {

    public ContextLogger(String tag) { super(tag); }

    public static ContextLogger create(String defaultTag){
        return new ContextLogger(defaultTag);
    }

    @Override
    public void onNewContext(GcmAbstract ga, Context context) {
        logd("Got new context: " + context);
    }

    @Override
    public void onInvalidContext(GcmAbstract ga, Context context) {
        // The text reflects ga's state at call time: it names the context still kept, or says none
        // is available yet.
        loge("Invalid context provided" + (ga.contextAvailable() ? ", keeping " + ga.getContext(): ", still no valid context provided"));
    }

}
