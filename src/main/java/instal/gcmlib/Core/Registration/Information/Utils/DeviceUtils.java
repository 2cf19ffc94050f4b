package instal.gcmlib.Core.Registration.Information.Utils;

import android.content.Context;

import com.google.android.gms.ads.identifier.AdvertisingIdClient;
import com.google.android.gms.common.GooglePlayServicesNotAvailableException;
import com.google.android.gms.common.GooglePlayServicesRepairableException;

import instal.gcmlib.Core.Registration.Information.Settings.DeviceInfoGcmAbstractSettings;

import java.io.IOException;
import java.util.UUID;

/**
 * Responsible for retrieving device related info, such as the unique device id and GAID.
 */
public class DeviceUtils {

    /**
     * Requests access to the device's ID.
     * @param context An application context.
     * @return The device's current UUID.
     */
    public synchronized static String getDeviceId(Context context) {
        // With a null context, mSettings stays null and nothing is persisted, so every call
        // returns a fresh random UUID.
        DeviceInfoGcmAbstractSettings mSettings = null;
        String uuid = DeviceInfoGcmAbstractSettings.INVALID_ID;

        if (context != null) {
            mSettings = new DeviceInfoGcmAbstractSettings(context);
            uuid = mSettings.getUUID();
        }

        // Reached both when no UUID is stored and after invalidDeviceId; the new UUID is saved so
        // later calls return the same value.
        if (uuid.equals(DeviceInfoGcmAbstractSettings.INVALID_ID)) {

            uuid = UUID.randomUUID().toString();

            if (mSettings != null) {
                mSettings.setUUID(uuid);
            }
        }

        return uuid;
    }

    /**
     * Denotes the current UUID as invalid.
     * @param context An application context.
     */
    public synchronized static void invalidDeviceId(Context context) {

        if (context != null) {
            new DeviceInfoGcmAbstractSettings(context)
                    .invalidateUUID();
        }
    }

    /**
     * Requests the Google advertising id of the device.
     * @param context An application context.
     * @return The advertising id.
     * @throws GooglePlayServicesNotAvailableException When Play Services can not provide the id.
     * @throws GooglePlayServicesRepairableException When Play Services can not provide the id.
     * @throws IOException When the id could not be retrieved.
     */
    public static String getGaid(Context context) throws GooglePlayServicesNotAvailableException, GooglePlayServicesRepairableException, IOException {
        // AdvertisingIdClient.getAdvertisingIdInfo blocks and throws IllegalStateException on the
        // main thread, so call this from a background thread.
        return AdvertisingIdClient.getAdvertisingIdInfo(context).getId();
    }

}
