/*
 * Callbacks that pass the manager with either an error message or an event string.
 */
package instal.gcmlib.Core.GcmManager.Listeners.Interface;

import instal.gcmlib.Core.GcmManager.Core.GcmAbstract;

public interface IGcmEventListener {

    void onError(GcmAbstract manager, String errorMessage);

    void onEvent(GcmAbstract manager, String event);
}
