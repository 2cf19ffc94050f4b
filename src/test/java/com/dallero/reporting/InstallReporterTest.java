/*
 * Checks the once-a-day limit on install reports, sent through InstallReporter to a local AdServer
 * on the ad_server_url port. The first test lets one report arrive and waits until ThrottleTimer
 * records a send time. It then expects a second report to be held back. The second test sends a
 * report while no server is listening, then starts the server and expects the next report to go
 * through.
 */
package com.dallero.reporting;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;

import android.app.Application;
import android.net.Uri;

import com.dallero.adserver.AdServer;

import it.ixdevex.selectedbytim.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The install report's limit of one a day, counted from the last report the server took. */
@RunWith(RobolectricTestRunner.class)
public class InstallReporterTest {

    private Application app;
    private int port;

    @Before
    public void setUp() {
        app = RuntimeEnvironment.getApplication();
        port = Uri.parse(app.getString(R.string.ad_server_url)).getPort();
    }

    /** Waits until a report the server took has been counted. */
    private void awaitCounted(ThrottleTimer throttle) throws InterruptedException {
        // Polls every 20 ms for up to fifteen seconds; a last sent time of 0 means nothing is
        // counted yet, and on timeout the loop simply returns instead of failing.
        long end = System.currentTimeMillis() + 15000;
        while (throttle.getLastSentTime() == 0 && System.currentTimeMillis() < end) {
            Thread.sleep(20);
        }
    }

    @Test
    public void aSecondReportWithinTwentyFourHoursIsNotSent() throws Exception {
        AdServer server = new AdServer(port);
        try {
            InstallReporter.sendInstallReport(app, "key");
            assertNotNull(server.takeInstallReport(15000));
            // The second send must come only after the first is counted, or it could race the
            // bookkeeping and still be sent.
            awaitCounted(new ThrottleTimer(app));

            InstallReporter.sendInstallReport(app, "key");
            // A short two-second wait is enough here, because null is the expected outcome.
            assertNull(server.takeInstallReport(2000));
        } finally {
            server.stop();
        }
    }

    @Test
    public void aReportThatDidNotReachTheServerIsSentNextTime() throws Exception {
        InstallReporter.sendInstallReport(app, "key");
        // Gives the first, unreachable send a second to run its course before the server starts,
        // so it cannot arrive late and be taken for the second report.
        Thread.sleep(1000);

        AdServer server = new AdServer(port);
        try {
            InstallReporter.sendInstallReport(app, "key");
            assertNotNull(server.takeInstallReport(15000));
        } finally {
            server.stop();
        }
    }
}
