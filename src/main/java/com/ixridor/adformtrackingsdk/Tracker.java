package com.ixridor.adformtrackingsdk;

import android.content.Context;

import com.ixridor.adformtrackingsdk.entities.FakeTrackPoint;
import com.ixridor.adformtrackingsdk.exceptions.TrackingException;
import com.ixridor.adformtrackingsdk.support.ErrorReporter;
import com.ixridor.adformtrackingsdk.service.SourceTracker;

/**
 * The SDK's API class.
 * <p/>
 * Start the tracking service by calling the {@link com.ixridor.adformtrackingsdk.Tracker#startTracking(android.content.Context, int)} or {@link com.ixridor.adformtrackingsdk.Tracker#startTrackingIds(android.content.Context, int...)} method.
 */
public class Tracker {

    /**
     * A single static service shared by all the static API calls.
     */
    private static TrackingService service = new DefaultTrackingService();

    /**
     * Supplies the app name and order handed to the service on start.
     */
    private static FakeTrackPoint sampleTrackPoint = new FakeTrackPoint();
    private static ErrorReporter logger = new ErrorReporter();

    /**
     * Settings are cached here so values set before a start are applied when startTrackingIds
     * configures the service.
     */
    private static boolean enabled = true;
    private static boolean httpsEnabled = false;
    private static boolean simCardStateEnabled = false;
    private static boolean identifyInstalls = true;

    /**
     * Defines if SDK was configured.
     */
    @SuppressWarnings("CanBeFinal")
    private static Boolean configured = null;

    /**
     * Defined version.
     */
    private static String sdkVersion = null;

    private static String consentString = null;

    /**
     * Starts the tracking service. <br/>
     * <p/>
     * Errors are reported through the error reporter.
     *
     * @param context The application context of the app that uses this service
     * @param trackId   The app's tracking ID
     */
    public static void startTracking(Context context, int trackId) {
        // The same as startTrackingIds with a single id.
        startTrackingIds(context, trackId);
    }

    /**
     * Starts the tracking service. <br/>
     *
     * @param context The application context of the app that uses this service
     * @param ids     An integer array of tracking track point ids.
     */
    public static void startTrackingIds(Context context, int... ids) {

        try {

            // Runs before the service is configured; its exceptions are caught below like the
            // service's own.
            SourceTracker.detectSource(context);

            // Only startTrackingIds recreates a missing service; start and stop rely on it
            // existing.
            if (service == null) {
                service = new DefaultTrackingService();
            }

            service.setAppName(sampleTrackPoint.getAppName());
            service.setOrder(sampleTrackPoint.getOrder());
            // The cached flags are pushed before startTracking, so the service starts with them.
            service.setEnabled(enabled);
            service.setSimCardStateEnabled(simCardStateEnabled);
            service.setIdentifyInstalls(identifyInstalls);
            service.setHttpsEnabled(httpsEnabled);

            service.startTracking(context, ids);


        } catch (IllegalArgumentException e) {
            // The exception's own message is reported unchanged.
            logger.reportError(e.getMessage());
        } catch (NullPointerException e) {
            logger.reportError("Service not started. To start, use startTracking(Context, int)");
        } catch (Exception e) {
            // Unexpected errors are printed as well as reported.
            e.printStackTrace();
            logger.reportError("Unhandled error using AdformTrackingSDK");
        }
    }

    /**
     * Starts the tracking service. Errors are reported through the error reporter.
     *
     * @param context The application context of the app that uses this service
     */
    public static void start(Context context) {
        try {
            // A missing service shows up here as a NullPointerException, reported below.
            service.start(context);
        } catch (TrackingException e) {
            logger.reportError(e.getMessage());
        } catch (NullPointerException e) {
            logger.reportError("Service not started. To start, use startTracking(Context, int)");
        } catch (Exception e) {
            logger.reportError("Unhandled error using AdformTrackingSDK");
        }
    }

    /**
     * Stops the tracking service. Errors are reported through the error reporter.
     */
    public static void stop() {

        try {
            service.stopTracking();
        } catch (TrackingException e) {
            logger.reportError(e.getMessage());
        } catch (NullPointerException e) {
            logger.reportError("Service not started. To start, use startTracking(Context, int)");
        } catch (Exception e) {
            logger.reportError("Unhandled error using AdformTrackingSDK");
        }
    }

    /**
     * Enables or disables tracking
     *
     * @param enabled Set to true to enable or false to disable tracking. The default value is true.
     */
    public static void setEnabled(boolean enabled) {
        // Cached first, so a later startTrackingIds applies the value even if the service is
        // missing now.
        Tracker.enabled = enabled;
        if (service == null) {
            return;
        }
        // Service errors are ignored; the cached value still applies on the next start.
        try {
            service.setEnabled(enabled);
        } catch (Exception ignored) {
        }
    }

    /**
     * Enables or disables HTTPS: while it is on, track requests are sent over HTTPS, else over
     * HTTP.
     *
     * @param enabled Set to true to enable or false to disable HTTPS. Default value is false.
     */
    public static void setHttpsEnabled(boolean enabled) {
        Tracker.httpsEnabled = enabled;
        if (service == null) {
            return;
        }
        try {
            service.setHttpsEnabled(enabled);
        } catch (Exception ignored) {
        }
    }

    /**
     * Get a flag that indicates that the app has included configuration data and SDK was configured.
     *
     * @return Boolean flag of the info.
     */
    public static Boolean getConfigured() {
        // A Boolean, so null is possible alongside true and false.
        return configured;
    }

    /**
     * Get value of the SDK version.
     *
     * @return {@link String} of SDK Version, {@code null} will mean that value was not found.
     */
    public static String getSdkVersion() {
        return sdkVersion;
    }

    /**
     * Consent string sent when no IAB consent platform is present; {@code null} when not set.
     */
    public static String getConsentString() {
        return consentString;
    }
}
