/*
 * Receives a registration's outcome: completion, or failure with a reason.
 */
package instal.gcmlib.Core.Registration.Interfaces;

public  interface DeviceRegistrationListener {

	public void onRegistrationCompleted();

	public void onRegistrationError( String reason );

}
