/*
 * Combines all seven listener interfaces, so one implementation must handle every callback they
 * declare.
 */
package instal.gcmlib.Core.GcmManager.Listeners.Interface;

public interface IGcmListener extends IGcmConfigurationListener, IGcmContextListener, IGcmDeviceListener, IGcmEventListener, IGcmInstalRegistrationListener, IGcmNotificationListener, IGcmTokenListener {
}
