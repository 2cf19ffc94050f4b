package it.ixdevex.selectedbytim.push;

import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Looper;

import com.google.android.gms.gcm.GcmReceiver;

import instal.backend.PushBackend;
import instal.gcmlib.Core.GcmManager.GcmProvider;
import instal.gcmlib.Core.GoogleGcm.Services.MessageListenerService;
import instal.gcmlib.Core.Registration.Executor.Retrofit.RestRegister;

import it.ixdevex.selectedbytim.R;

import java.net.BindException;
import java.time.Duration;
import java.util.concurrent.Callable;

import org.robolectric.Robolectric;
import org.robolectric.android.controller.ServiceController;

/**
 * Shared steps of the push tests: the backend stand-in at the app's endpoint setting, a fresh push
 * library (as in a new process), a message delivered as the GCM receiver delivers it, and waiting
 * for work that ends on the main looper (the detail tests wait with it too).
 */
public final class PushTestSupport {

    private static ServiceController<MessageListenerService> messageService;
    private static int startId;

    private PushTestSupport() {
    }

    /** The backend stand-in at the app's endpoint setting. */
    public static PushBackend startBackend(Context context) throws Exception {
        return whenFree(() -> new PushBackend(Uri.parse(context.getString(R.string.instal_endpoint)).getPort()));
    }

    /** Starts a server once its port is free (another run on this machine may still hold it). */
    public static <T> T whenFree(Callable<T> start) throws Exception {
        for (int tries = 0; ; tries++) {
            try {
                return start.call();
            } catch (BindException e) {
                if (tries == 100) {
                    throw e;
                }
                Thread.sleep(300);
            }
        }
    }

    /** Forgets the library's process-wide state, as a new process starts without it. */
    public static void newProcess() {
        GcmProvider.disposeInstance();
        RestRegister._instance = null;
        messageService = null;
    }

    /** Runs the main looper, its clock too, until the call returns something; at most 15 seconds. */
    public static <T> T await(Callable<T> call) throws Exception {
        long end = System.currentTimeMillis() + 15000;
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
            T result = call.call();
            if (result != null) {
                return result;
            }
            Thread.sleep(20);
        }
        throw new AssertionError("timed out");
    }

    /** A message with an app, its notification and two feedback buttons. */
    public static Bundle appMessage() {
        Bundle data = new Bundle();
        data.putString("app", "{\"app\": {\"data\": {\"mAppId\": \"id_1\", \"mTitle\": \"App one\", \"mText\": \"About app one\","
                + " \"mClickDestinationUrl\": \"http://127.0.0.1/click/1\"}}}");
        data.putString("notification", "{\"title\": \"Push title\", \"text\": \"Push text\", \"visual_type\": \"SINGLE\"}");
        data.putString("feedback", "{\"buttons\": [{\"text\": \"Yes\", \"payload\": \"liked\", \"extras\": {\"campaign\": \"c1\"}},"
                + " {\"text\": \"No\", \"payload\": \"disliked\"}]}");
        return data;
    }

    /** Delivers a message from GCM through the receiver to the app's message service. */
    public static void deliverMessage(Application app, Bundle data) {
        Intent message = new Intent("com.google.android.c2dm.intent.RECEIVE").putExtras(data).putExtra("from", "/topics/global");
        new GcmReceiver().onReceive(app, message);
        Intent service = shadowOf(app).getNextStartedService();
        if (service == null || !MessageListenerService.class.getName().equals(service.getComponent().getClassName())) {
            throw new AssertionError("message service not started: " + service);
        }
        // One service instance takes the messages one after another, as on a device.
        if (messageService == null) {
            messageService = Robolectric.buildService(MessageListenerService.class, service).create();
        }
        messageService.withIntent(service).startCommand(0, ++startId);
    }
}
