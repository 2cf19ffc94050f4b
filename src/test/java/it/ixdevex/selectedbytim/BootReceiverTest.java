/*
 * Places two widgets, clears the services their placing started, then sends ACTION_BOOT_COMPLETED
 * and runs the main looper so the receiver handles it. Among all services started after that,
 * exactly one must be UpdateWidgetIntentService, and its widget id extra must list both placed ids
 * in order.
 */
package it.ixdevex.selectedbytim;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.appwidget.AppWidgetManager;
import android.content.Intent;
import android.os.Looper;

import com.dallero.widget.Layouts;
import com.dallero.widget.scheduler.UpdateWidgetIntentService;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

import it.ixdevex.selectedbytim.push.PushTestSupport;

/**
 * The system's boot broadcast, as it reaches the manifest's receiver.
 */
@RunWith(RobolectricTestRunner.class)
public class BootReceiverTest {

  @Test
  public void bootUpdatesThePlacedWidgets() {
    PushTestSupport.newProcess();
    Application app = RuntimeEnvironment.getApplication();
    int[] placed = shadowOf(AppWidgetManager.getInstance(app)).createWidgets(WidgetProviderICS.class, Layouts.loading, 2);
    shadowOf(app).clearStartedServices();

    app.sendBroadcast(new Intent(Intent.ACTION_BOOT_COMPLETED));
    shadowOf(Looper.getMainLooper()).idle();

    List<Intent> updates = new ArrayList<>();
    // Other services may start on boot, so only update starts are counted; a second update start
    // would fail the single-start check.
    for (Intent started : shadowOf(app).getAllStartedServices()) {
      if (UpdateWidgetIntentService.class.getName().equals(started.getComponent().getClassName())) {
        updates.add(started);
      }
    }
    assertEquals(1, updates.size());
    assertArrayEquals(placed, updates.get(0).getIntArrayExtra(AppWidgetManager.EXTRA_APPWIDGET_IDS));
  }
}
