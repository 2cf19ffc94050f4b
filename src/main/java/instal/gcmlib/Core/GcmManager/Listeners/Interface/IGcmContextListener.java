/*
 * Callbacks that pass a listener the manager and an Android Context that is new or invalid.
 */
package instal.gcmlib.Core.GcmManager.Listeners.Interface;

import android.content.Context;

import instal.gcmlib.Core.GcmManager.Core.GcmAbstract;

public interface IGcmContextListener {

    void onNewContext(GcmAbstract manager, Context context);

    void onInvalidContext(GcmAbstract manager, Context context);
}
