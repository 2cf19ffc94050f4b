package instal.gcmlib.Utils;

import android.app.Activity;
import android.util.Log;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.GoogleApiAvailability;

public class PlayServicesUtils {

    private static final String TAG = "Play Utils";
    /**
     * Request code for the resolution dialog; the activity receives it in onActivityResult.
     */
    private static final int PLAY_SERVICES_RESOLUTION_REQUEST = 1234;

    /**
     * Checks whether the Google Play Services are available on the device.
     * If not, shows the resolution dialog when the error is resolvable,
     * otherwise finishes the given activity.
     *
     * @param activity An application activity.
     * @return True if the Play Services are available. False otherwise.
     */
    public static boolean checkServices(Activity activity) {

        GoogleApiAvailability api = GoogleApiAvailability.getInstance();
        int resultCode = api.isGooglePlayServicesAvailable(activity);
        // Only SUCCESS counts as available; every other code returns false, even while a
        // resolution dialog is shown.
        boolean resolved = (resultCode == ConnectionResult.SUCCESS);

        if (!resolved) {

            if (api.isUserResolvableError(resultCode)) {
                api.getErrorDialog(activity, resultCode, PLAY_SERVICES_RESOLUTION_REQUEST).show();
            } else {
                Log.i(TAG, "Device is not supported.");
                // Ends the given activity when the problem cannot be fixed by the user.
                activity.finish();
            }

        }

        return resolved;
    }

}
