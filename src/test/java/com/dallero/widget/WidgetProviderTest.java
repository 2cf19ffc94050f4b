/*
 * Sends the broadcasts a widget host and the system would send to WidgetProviderICS, then checks
 * their effects. Placing the first widget schedules an hourly alarm aimed at UpdateWidgetReceiver,
 * and that receiver starts UpdateWidgetIntentService. Deleting the widget and disabling the
 * provider cancels the alarm and logs an event. A resize re-lays the pages, and a click opens
 * InstallActivity once and logs two events. send delivers a broadcast and runs it; sentEvent
 * searches the recorded analytics hits.
 */
package com.dallero.widget;

import static com.dallero.widget.WidgetTestSupport.nextStartedService;
import static com.dallero.widget.WidgetTestSupport.runIntentService;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlarmManager;
import android.app.Application;
import android.appwidget.AppWidgetManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import com.dallero.adserver.AdServer;
import com.dallero.widget.scheduler.UpdateWidgetIntentService;
import com.dallero.widget.scheduler.UpdateWidgetReceiver;
import com.google.android.gms.analytics.GoogleAnalytics;

import org.junit.After;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlarmManager;

import java.util.Map;

import it.ixdevex.selectedbytim.WidgetProviderICS;

/**
 * The broadcasts the widget host and the system send to the app's widget provider.
 */
@RunWith(RobolectricTestRunner.class)
public class WidgetProviderTest {
  private Application app;
  private AppWidgetManager manager;
  private AdServer server;

  @BeforeClass
  public static void freshGlide() {
    WidgetTestSupport.forgetGlide();
  }

  @Before
  public void setUp() throws Exception {
    app = RuntimeEnvironment.getApplication();
    manager = AppWidgetManager.getInstance(app);
    server = WidgetTestSupport.startAdServer();
    GoogleAnalytics.clearSentHits();
  }

  @After
  public void tearDown() {
    server.stop();
    WidgetTestSupport.forgetGlide();
  }

  @Test
  public void theFirstWidgetSetsAnHourlyUpdateAndTheLastOneCancelsIt() {
    int widgetId = shadowOf(manager).createWidget(WidgetProviderICS.class, Layouts.loading);

    ShadowAlarmManager alarms = shadowOf((AlarmManager) app.getSystemService(Context.ALARM_SERVICE));
    // The first widget placed is what sets this alarm, so it is the next one scheduled.
    ShadowAlarmManager.ScheduledAlarm alarm = alarms.getNextScheduledAlarm();
    assertEquals(AlarmManager.INTERVAL_HOUR, alarm.getIntervalMs());
    // The alarm PendingIntent's saved Intent is what fires each hour.
    Intent fired = shadowOf(alarm.operation).getSavedIntent();
    assertEquals(UpdateWidgetReceiver.class.getName(), fired.getComponent().getClassName());

    // Drops services started while placing the widget, so the check below sees only the one the
    // alarm broadcast starts.
    shadowOf(app).clearStartedServices();
    app.sendBroadcast(fired);
    // Broadcasts are delivered on the main looper; idling it runs the receiver before the check.
    shadowOf(Looper.getMainLooper()).idle();
    Intent update = nextStartedService(UpdateWidgetIntentService.class);
    assertNull(update.getIntArrayExtra(AppWidgetManager.EXTRA_APPWIDGET_IDS));
    assertEquals(120_000, update.getIntExtra("SLEEP", 0));

    // The widget is deleted first and then ACTION_APPWIDGET_DISABLED follows, as the system does
    // when the last widget goes; the alarm must be gone only after both.
    send(new Intent(AppWidgetManager.ACTION_APPWIDGET_DELETED).putExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, widgetId));
    send(new Intent(AppWidgetManager.ACTION_APPWIDGET_DISABLED));
    assertNull(alarms.getNextScheduledAlarm());
    assertTrue(sentEvent("Widget", "Widget deleted"));
  }

  @Test
  public void aResizeStoresTheSizeAndRefreshesThePagesInTheirNewLayout() {
    int widgetId = shadowOf(manager).createWidget(WidgetProviderICS.class, Layouts.loading);
    // The first update loads the feed, so there are pages to re-lay out after the resize.
    runIntentService(UpdateWidgetIntentService.class, nextStartedService(UpdateWidgetIntentService.class));

    Bundle options = new Bundle();
    // 420 by 200 is large enough for the big icon width and a visible rating, unlike 300 by 180 in
    // WidgetPageServiceTest.
    options.putInt(AppWidgetManager.OPTION_APPWIDGET_MIN_WIDTH, 420);
    options.putInt(AppWidgetManager.OPTION_APPWIDGET_MIN_HEIGHT, 200);
    send(new Intent(AppWidgetManager.ACTION_APPWIDGET_OPTIONS_CHANGED)
        .putExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, widgetId)
        .putExtra(AppWidgetManager.EXTRA_APPWIDGET_OPTIONS, options));
    // The options-changed broadcast queued a second update, run here to redraw the pages in the
    // new layout.
    runIntentService(UpdateWidgetIntentService.class, nextStartedService(UpdateWidgetIntentService.class));
    assertTrue(sentEvent("Widget", "Resize"));

    View page = WidgetTestSupport.shownPage(widgetId);
    assertEquals(app.getResources().getDimensionPixelSize(dimen.widget_bottom_icon_width_big),
        page.findViewById(ResourceIds.logo_1).getLayoutParams().width);
    assertEquals(View.VISIBLE, page.findViewById(ResourceIds.rating_layout).getVisibility());
    assertEquals("4.5", ((TextView) page.findViewById(ResourceIds.rating)).getText().toString());
  }

  @Test
  public void clickingAnAppOpensItsAdOnce() {
    int widgetId = shadowOf(manager).createWidget(WidgetProviderICS.class, Layouts.loading);
    String url = "http://127.0.0.1:8930/click/22/com.example.skyweather";

    send(new Intent("com.dallero.widget.ACTION_FROM_WIDGET")
        .putExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, widgetId)
        .putExtra("DEST_URL", url)
        .putExtra("APP_ID", "com.example.skyweather")
        .putExtra("SLOT_TYPE", "promoted"));

    // The click starts InstallActivity directly, and the null from the next lookup proves only one
    // activity was started.
    Intent install = shadowOf(app).getNextStartedActivity();
    assertEquals(InstallActivity.class.getName(), install.getComponent().getClassName());
    assertEquals(url, install.getStringExtra("url"));
    assertNull(shadowOf(app).getNextStartedActivity());
    // Two events are logged: one for the store opened from the widget and one carrying the slot
    // type from the SLOT_TYPE extra.
    assertTrue(sentEvent("Open Store", "Widget"));
    assertTrue(sentEvent("Open Store App", "promoted"));
  }

  private void send(Intent intent) {
    // The component makes the broadcast explicit so that only WidgetProviderICS receives it;
    // idling the main looper runs onReceive before the caller checks anything.
    app.sendBroadcast(intent.setComponent(new ComponentName(app, WidgetProviderICS.class)));
    shadowOf(Looper.getMainLooper()).idle();
  }

  /**
   * True when any recorded hit has this category under &ec and this action under &ea; the order
   * and number of hits do not matter.
   */
  private static boolean sentEvent(String category, String action) {
    for (Map<String, String> hit : GoogleAnalytics.getSentHits()) {
      if (category.equals(hit.get("&ec")) && action.equals(hit.get("&ea"))) {
        return true;
      }
    }
    return false;
  }
}
