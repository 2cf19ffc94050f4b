/*
 * Runs one update against a socket on the ad server's port that accepts connections and never
 * replies. The update must then time out and leave ConnectionChangedReceiver enabled. The test
 * then starts AdServer, sends the connectivity broadcast straight to that receiver and runs the
 * update it starts. At the end the placed widget's shown page must carry the loaded title, the
 * receiver must be disabled again and the last wake lock released. Glide is reset before the class
 * and after each test.
 */
package com.dallero.widget.scheduler;

import static com.dallero.widget.WidgetTestSupport.nextStartedService;
import static com.dallero.widget.WidgetTestSupport.runIntentService;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.appwidget.AppWidgetManager;
import android.content.ComponentName;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.ConnectivityManager;
import android.net.Uri;
import android.os.Looper;
import android.widget.TextView;

import com.dallero.adserver.AdServer;
import com.dallero.widget.Layouts;
import com.dallero.widget.ResourceIds;
import com.dallero.widget.WidgetTestSupport;

import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowPowerManager;

import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.util.ArrayList;
import java.util.List;

import it.ixdevex.selectedbytim.R;
import it.ixdevex.selectedbytim.WidgetProviderICS;

/**
 * A load that gets no answer switches on the connectivity receiver, whose broadcast loads again.
 */
@RunWith(RobolectricTestRunner.class)
public class ConnectionChangedReceiverTest {
  /**
   * Assigned only halfway through the test, so tearDown checks for null before stopping it.
   */
  private AdServer server;

  @BeforeClass
  public static void freshGlide() {
    WidgetTestSupport.forgetGlide();
  }

  @After
  public void tearDown() {
    if (server != null) {
      server.stop();
    }
    WidgetTestSupport.forgetGlide();
  }

  @Test
  public void afterAnUnansweredLoadConnectivityLoadsTheWidgetsAgain() throws Exception {
    Application app = RuntimeEnvironment.getApplication();
    PackageManager packages = app.getPackageManager();
    ComponentName receiver = new ComponentName(app, ConnectionChangedReceiver.class);
    int widgetId = shadowOf(AppWidgetManager.getInstance(app)).createWidget(WidgetProviderICS.class, Layouts.loading);

    // the ad server takes the request and never answers: the update gives up after 10 seconds
    int port = Uri.parse(app.getString(R.string.ad_server_url)).getPort();
    // Accepted sockets are kept open here, so the client's request stays unanswered instead of
    // meeting a closed connection.
    List<Socket> held = new ArrayList<>();
    // Bound on loopback with a backlog of 50; whenFree retries while an earlier run still holds
    // the port.
    ServerSocket silent = WidgetTestSupport.whenFree(() -> new ServerSocket(port, 50, InetAddress.getLoopbackAddress()));
    // The loop ends only when accept throws, which happens once the finally block closes the
    // server socket.
    Thread acceptor = new Thread(() -> {
      try {
        while (true) {
          held.add(silent.accept());
        }
      } catch (Exception closed) {
        // the test closed it
      }
    });
    acceptor.start();
    try {
      // The update must give up and stop itself within runIntentService's 30-second limit, or the
      // test fails there.
      runIntentService(UpdateWidgetIntentService.class, nextStartedService(UpdateWidgetIntentService.class));
    } finally {
      // Closing both the listener and the held sockets frees the port for the AdServer started
      // next.
      silent.close();
      for (Socket socket : held) {
        socket.close();
      }
    }
    assertEquals(PackageManager.COMPONENT_ENABLED_STATE_ENABLED, packages.getComponentEnabledSetting(receiver));

    server = WidgetTestSupport.startAdServer();
    // setComponent addresses the receiver directly; idle then runs its onReceive on the main
    // looper.
    app.sendBroadcast(new Intent(ConnectivityManager.CONNECTIVITY_ACTION).setComponent(receiver));
    shadowOf(Looper.getMainLooper()).idle();
    Intent update = nextStartedService(UpdateWidgetIntentService.class);
    // Unlike the start that placing the widget caused, the receiver's update carries no list of
    // widget ids.
    assertNull(update.getIntArrayExtra(AppWidgetManager.EXTRA_APPWIDGET_IDS));
    runIntentService(UpdateWidgetIntentService.class, update);

    assertEquals("Sky Weather", ((TextView) WidgetTestSupport.shownPage(widgetId).findViewById(ResourceIds.text)).getText().toString());
    assertEquals(PackageManager.COMPONENT_ENABLED_STATE_DISABLED, packages.getComponentEnabledSetting(receiver));
    // The most recent wake lock created must no longer be held once the update has finished.
    assertFalse(ShadowPowerManager.getLatestWakeLock().isHeld());
  }
}
