package instal.gcmlib.Core.Registration.Information.Settings;

import android.content.Context;

import instal.gcmlib.Settings.GcmSettingsAbstract;

/**
 * Settings provider regarding all the device information regarding.<br/>
 * Contains current information on Device ID.
 */
public class DeviceInfoGcmAbstractSettings extends GcmSettingsAbstract {

    /**
     * A UUID string from UUID.randomUUID holds only hex digits and dashes, so "#" can never
     * collide with a real identifier.
     */
    public static final String INVALID_ID = "#";
    public static final String KEY_UUID = "uuid";


    /**
     * Reads and writes go to the shared preferences file owned by GcmSettingsAbstract, so KEY_UUID
     * must not be reused by another subclass.
     */
    public DeviceInfoGcmAbstractSettings(Context context) {
        super(context);
    }

    /**
     * Returns a new settings manager instance.
     * @param context An application context.
     * @return A new instance of the settings manager using the input context.
     */
    public DeviceInfoGcmAbstractSettings get(Context context) {
        // Builds an independent instance for the given context; the context of this instance is
        // neither used nor changed.
        return new DeviceInfoGcmAbstractSettings(context);
    }

    /**
     * Requests access to the last known device identification string.
     * @return The stored UUID, or INVALID_ID if none is stored.
     */
    public String getUUID() {
        // A stored value of INVALID_ID and a missing key both come back as INVALID_ID, so callers
        // treat them the same way.
        return get().getString(KEY_UUID, INVALID_ID);
    }

    /**
     * Sets the new device identification string.
     * @param identifier The new identification string.
     */
    public void setUUID(String identifier) {
        edit().putString(KEY_UUID, identifier).apply();
    }

    /**
     * Invokes a value update regarding the (new) identification of the current device.
     * <p>Should be used to invalidate the device registration status.</p>
     */
    public void invalidateUUID() {
        // Writes the marker instead of removing the key; the next DeviceUtils.getDeviceId call
        // sees it and creates a new UUID.
        setUUID(DeviceInfoGcmAbstractSettings.INVALID_ID);
    }

}
