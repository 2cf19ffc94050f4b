/*
 * Exercises WidgetActivity, the configure screen the host opens when a widget is placed. Given a
 * widget id, it finishes with RESULT_OK and returns that id. The queued UpdateWidgetIntentService
 * run then loads the feed from the local AdServer and fills the widget's pages with text and
 * bitmaps. Without an id it finishes with RESULT_CANCELED and starts nothing. Glide state is reset
 * before the class and after each test, and the server is started and stopped per test.
 */
package com.dallero.widget.Activity;

import static com.dallero.widget.WidgetTestSupport.nextStartedService;
import static com.dallero.widget.WidgetTestSupport.runIntentService;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.appwidget.AppWidgetManager;
import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.view.View;
import android.widget.AdapterViewFlipper;
import android.widget.ImageView;
import android.widget.TextView;

import com.dallero.adserver.AdServer;
import com.dallero.widget.Layouts;
import com.dallero.widget.ResourceIds;
import com.dallero.widget.WidgetTestSupport;
import com.dallero.widget.scheduler.UpdateWidgetIntentService;

import org.junit.After;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import it.ixdevex.selectedbytim.WidgetProviderICS;

/**
 * Placing the widget: the host starts the configure activity, which has the feed loaded into it.
 */
@RunWith(RobolectricTestRunner.class)
public class WidgetActivityTest {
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
  }

  @After
  public void tearDown() {
    server.stop();
    WidgetTestSupport.forgetGlide();
  }

  @Test
  public void placingAWidgetShowsTheFeedsAppsWithTheirImages() {
    int widgetId = shadowOf(manager).createWidget(WidgetProviderICS.class, Layouts.loading);
    // createWidget alone can start services; clearing them makes the lookup below find the update
    // that follows the configure step.
    shadowOf(app).clearStartedServices();

    // setup runs create through resume, so the activity handles the configure intent and finishes
    // within this call.
    WidgetActivity activity = Robolectric.buildActivity(WidgetActivity.class, configure(widgetId)).setup().get();
    assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
    assertEquals(widgetId, shadowOf(activity).getResultIntent().getIntExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, -1));
    assertTrue(activity.isFinishing());

    // Runs the queued update on the test thread; until it runs, the widget still shows the loading
    // layout.
    runIntentService(UpdateWidgetIntentService.class, nextStartedService(UpdateWidgetIntentService.class));

    View page = WidgetTestSupport.shownPage(widgetId);
    AdapterViewFlipper flipper = shadowOf(manager).getViewFor(widgetId).findViewById(ResourceIds.page_flipper);
    // Five pages are expected in the flipper for the feed the server serves.
    assertEquals(5, flipper.getAdapter().getCount());
    assertEquals("Sky Weather", ((TextView) page.findViewById(ResourceIds.text)).getText().toString());
    assertEquals("Weather", ((TextView) page.findViewById(ResourceIds.category)).getText().toString());
    // the cover as the stand-in drew it (320 x 180), and the icon, read through the image provider
    assertEquals(320, ((BitmapDrawable) ((ImageView) page.findViewById(ResourceIds.background)).getDrawable()).getBitmap().getWidth());
    // The selected logo and logo_3 both hold bitmaps, so icons beyond the shown app's are set on
    // the page too.
    assertTrue(((ImageView) page.findViewById(ResourceIds.logo_selected)).getDrawable() instanceof BitmapDrawable);
    assertTrue(((ImageView) page.findViewById(ResourceIds.logo_3)).getDrawable() instanceof BitmapDrawable);
    // every image came with the feed: nothing is left to download
    assertNull(shadowOf(app).getNextStartedService());
  }

  @Test
  public void withoutAWidgetIdNothingIsPlaced() {
    // This intent carries no EXTRA_APPWIDGET_ID.
    WidgetActivity activity = Robolectric.buildActivity(WidgetActivity.class, new Intent()).setup().get();
    assertEquals(Activity.RESULT_CANCELED, shadowOf(activity).getResultCode());
    assertTrue(activity.isFinishing());
    // No service start means no feed load is queued for a widget that was never confirmed.
    assertNull(shadowOf(app).getNextStartedService());
  }

  /**
   * Builds the intent a host sends to a configure activity, naming the widget by its id.
   */
  private static Intent configure(int widgetId) {
    return new Intent(AppWidgetManager.ACTION_APPWIDGET_CONFIGURE)
        .putExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, widgetId);
  }
}
