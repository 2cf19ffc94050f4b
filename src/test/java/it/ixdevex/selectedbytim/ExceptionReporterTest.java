/*
 * Takes the HttpClient that AppModule provides for the application and checks which errors its
 * handle method passes to Crashlytics, whose logged list is cleared before each test. The first
 * test sends an error through onAssembly and waits on the main looper until it is logged. The
 * second calls handle directly with four errors and expects only the FileNotFoundException to be
 * logged.
 */
package it.ixdevex.selectedbytim;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.crashlytics.android.Crashlytics;
import com.google.gson.JsonParseException;

import it.shared.mvvm.rx.HttpClient;

import java.io.FileNotFoundException;
import java.net.SocketTimeoutException;
import java.net.UnknownHostException;
import java.util.Arrays;
import java.util.concurrent.TimeUnit;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import rx.Observable;

/** The app's error handler for view-model work reports unexpected errors to Crashlytics. */
@RunWith(RobolectricTestRunner.class)
public class ExceptionReporterTest {

    private HttpClient handler;

    @Before
    public void setUp() {
        Crashlytics.clearLoggedExceptions();
        handler = new AppModule((SelectedByTimApp) RuntimeEnvironment.getApplication()).provideHttpClient();
    }

    @Test
    public void anErrorInViewModelWorkIsReportedToCrashlytics() throws Exception {
        IllegalStateException error = new IllegalStateException("broken state");
        // The error reaches handle through the subscription, possibly via posted work, hence the
        // polling below.
        handler.onAssembly(Observable.error(error)).subscribe(value -> { }, handler::handle);
        // At most 100 rounds, each advancing the looper 10 ms and sleeping 10 ms, so the wait ends
        // after about a second of real time if nothing is logged.
        for (int i = 0; i < 100 && Crashlytics.getLoggedExceptions().isEmpty(); i++) {
            shadowOf(Looper.getMainLooper()).idleFor(10, TimeUnit.MILLISECONDS);
            Thread.sleep(10);
        }

        assertEquals(Arrays.asList(error), Crashlytics.getLoggedExceptions());
    }

    @Test
    public void networkFailuresAndBadJsonAreNotReportedButOtherIoErrorsAre() {
        FileNotFoundException missingFile = new FileNotFoundException("cache");
        handler.handle(new UnknownHostException("no network"));
        handler.handle(new SocketTimeoutException("slow"));
        handler.handle(new JsonParseException("bad feed"));
        handler.handle(missingFile);

        // UnknownHostException, SocketTimeoutException and JsonParseException are dropped, while
        // FileNotFoundException, also an IOException, is logged as the only entry.
        assertEquals(Arrays.asList(missingFile), Crashlytics.getLoggedExceptions());
    }
}
