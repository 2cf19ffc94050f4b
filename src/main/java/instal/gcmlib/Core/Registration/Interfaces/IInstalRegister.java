package instal.gcmlib.Core.Registration.Interfaces;

import instal.gcmlib.Core.Models.InstalRegistration;

import java.util.ArrayList;
import java.util.List;

/**
 * Holds the listeners, the endpoint and a working flag; subclasses supply the actual upload in
 * registerDevice.
 */
public abstract class IInstalRegister {

	private List<DeviceRegistrationListener> deviceRegistrationListeners;
	private String endpoint;
	/**
	 * Changed only through registrationStarted and registrationCompleted; nothing here sets it
	 * around registerDevice.
	 */
	private boolean working;


	/**
	 * @param endpoint The endpoint the device data gets uploaded to.
	 */
	public IInstalRegister( String endpoint ) {

		deviceRegistrationListeners = new ArrayList<>(2);

		this.endpoint = endpoint;

		working = false;

	}

	/**
	 * Determines if there is an in-going registration.
	 * @return True if there is a working registration call. False otherwise.
	 */
	public boolean isWorking() {
		return working;
	}

	/**
	 * Tells this implementation that a new registration call has been forwarded.
	 */
	public void registrationStarted() {
		working = true;
	}

	/**
	 * Tells this implementation that the current registration call has either ended with error or with success.
	 */
	public void registrationCompleted() {
		working = false;
	}

	/**
	 * Adds a new listener for device registration events.
	 * @param listener Callback that will locally listen for device registration events.
	 */
	public void addListener( DeviceRegistrationListener listener ) {
		// Duplicates are detected with List.contains, which uses equals, so an equal listener is
		// kept once.
		if( !subscribed( listener ) ) {
			deviceRegistrationListeners.add( listener );
		}
	}

	/**
	 * Adds multiple listeners for device registration events.<br/>
	 * <b>Note that</b> duplicates will be only added one time.
	 * @param listeners Callback that will locally listen for device registration events.
	 */
	public void addListener( DeviceRegistrationListener... listeners ) {
		for( DeviceRegistrationListener listener : listeners ) {
			addListener( listener );
		}
	}

	/**
	 * Removes the given listener from the collection callbacks to be forwarded to.
	 * @param listener The listener to be removed.
	 */
	public void removeListener( DeviceRegistrationListener listener ) {

		if( subscribed( listener ) )	{
			deviceRegistrationListeners.remove( listener );
		}
	}

	/**
	 * Requests a call on all locally registered device registration listeners.
	 */
	public void onSuccess() {
		// Iterates the live list, so a listener that adds or removes listeners from inside its
		// callback causes a ConcurrentModificationException.
		for( DeviceRegistrationListener listener : deviceRegistrationListeners ) {
			listener.onRegistrationCompleted();
		}
	}

	/**
	 * Requests a call on all locally registered device registration listeners.
	 * @param cause The error reason on which the registration could not complete.
	 */
	public void onError( String cause ) {
		// Same as onSuccess: listeners must not change the subscription list while being notified.
		for ( DeviceRegistrationListener listener : deviceRegistrationListeners ) {
			listener.onRegistrationError( cause );
		}
	}

	/**
	 * Determines if the given listener callback is locally registered for device registration events.
	 * @param listener Callback to be tested.
	 * @return True if locally registered. False otherwise.
	 */
	public boolean subscribed(DeviceRegistrationListener listener) {
		// Relies on equals, so a listener overriding it may match a different instance.
		return deviceRegistrationListeners.contains( listener );
	}

	/**
	 * Use to set/update the target endpoint to which the device data (push notifications' identifier) gets uploaded to.
	 * @param endpoint The new endpoint target that may be currently used for the device-data upload.
	 */
	public void setEndpoint( String endpoint ) {
		this.endpoint = endpoint;
	}

	/**
	 * Requests access to the target endpoint to which the device data (push notifications' identifier) gets uploaded to.
	 * @return The target endpoint that is currently (or will be) used during the device data upload.
	 */
	public String getEndpoint() {
		return endpoint;
	}

	/**
	 * Forwards a request for device registration to the endpoint using the input data.
	 * @param deviceData Identification data.
	 */
	abstract public void registerDevice(InstalRegistration deviceData);


}
