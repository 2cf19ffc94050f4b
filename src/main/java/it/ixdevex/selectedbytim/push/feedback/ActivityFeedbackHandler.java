package it.ixdevex.selectedbytim.push.feedback;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.NotificationManagerCompat;
import android.util.Log;

import instal.gcmlib.Core.GcmManager.GcmProvider;

import java.lang.ref.WeakReference;
import java.util.HashMap;
import java.util.Map;

/**
 * Helper class used to track GCM feedback.
 * It consume the given Intent
 */
public class ActivityFeedbackHandler {

    private static final String TAG = ActivityFeedbackHandler.class.getSimpleName();
    /**
     * Weak reference so the handler never keeps the activity alive; once cleared, the dispose step
     * is skipped but feedback is still sent.
     */
    private WeakReference<Context> contextRef;


    public ActivityFeedbackHandler(Context context) {
        contextRef = new WeakReference<>(context);
    }

    /**
     * Handles the given intent bundle and sends the push notification feedback through gcm lib.
     *
     * @param intent the intent to handle
     */
    public void handle(Intent intent) {
        Bundle bundle = intent.getExtras();

        // dispose notification
        if (contextRef.get() != null) {
            NotificationManagerCompat.from(contextRef.get()).cancelAll();
        }

        // The dispose step above runs before this check, so it happens even for an intent without
        // extras; such an intent sends no feedback.
        if (bundle == null) {
            // EXIT
            return;
        }

        // LOG & TRACK
        Map<String, String> extrasMap = extrasFromIntent(intent, bundle);
        // Missing keys are sent as "no_feedback" rather than null.
        String text = bundle.getString("feedback_text", "no_feedback");
        String payload = bundle.getString("feedback_payload", "no_feedback");

        extrasMap.put("button_text", text);
        GcmProvider.getInstance().with(contextRef.get() != null ? contextRef.get().getApplicationContext() : null).sendFeedback(payload, extrasMap);
        Log.i(TAG, "Sent feedback: " + text + ": " + payload);

    }

    /**
     * Extracts user extra tracking values from bundle.
     *
     * @param intent intent to read
     * @param bundle bundle to read
     * @return extras field inside intent bundle or empty map if not found
     */
    private Map<String, String> extrasFromIntent(Intent intent, Bundle bundle) {
        Map<String, String> extrasMap = new HashMap<>();
        if (bundle.containsKey("feedback_extras")) {
            try {
                // Copied into a new HashMap so button_text can be added whatever map type was
                // stored; a null or non-map extra throws and leaves the empty map.
                extrasMap = new HashMap<>((Map<String, String>) intent.getSerializableExtra("feedback_extras"));
            } catch (
                    Exception ex) {
                // errors loading the extras map are only logged
                Log.w(TAG, "handleFeedbackIntent: Unable to parse extras from bundle", ex);
            }
        }
        return extrasMap;
    }

}
