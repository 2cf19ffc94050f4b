/*
 * Covers what the page service shows for a placed widget. One test serves a feed whose covers
 * cannot be fetched during the load, and checks a page with title and icon but no cover. It then
 * starts a server on port 8939, runs ImageDownloaderIntentService and expects the cover to appear.
 * The other test changes the size the host reports and checks that the layout changes with it.
 * Servers are created inside each test, and tearDown stops whichever ones exist.
 */
package com.dallero.widget;

import static com.dallero.widget.WidgetTestSupport.nextStartedService;
import static com.dallero.widget.WidgetTestSupport.runIntentService;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.appwidget.AppWidgetManager;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.dallero.adserver.AdServer;
import com.dallero.widget.scheduler.UpdateWidgetIntentService;

import org.junit.After;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;

import it.ixdevex.selectedbytim.R;
import it.ixdevex.selectedbytim.WidgetProviderICS;

/**
 * The pages the host asks the page service for, and the images they lack.
 */
@RunWith(RobolectricTestRunner.class)
public class WidgetPageServiceTest {
  private Application app;
  private AppWidgetManager manager;
  private AdServer server;
  private AdServer imageServer;

  @BeforeClass
  public static void freshGlide() {
    WidgetTestSupport.forgetGlide();
  }

  @Before
  public void setUp() {
    app = RuntimeEnvironment.getApplication();
    manager = AppWidgetManager.getInstance(app);
  }

  @After
  public void tearDown() {
    server.stop();
    if (imageServer != null) {
      imageServer.stop();
    }
    WidgetTestSupport.forgetGlide();
  }

  @Test
  public void coversMissingFromALoadAreDownloadedForThePages() throws Exception {
    // the feed's covers are on a host that is down while the widget loads
    File feed = new File(getClass().getResource("feed_images_elsewhere.json").toURI());
    // This AdServer constructor takes a file, so the server serves that feed instead of its
    // default data.
    server = WidgetTestSupport.whenFree(() -> new AdServer(Uri.parse(app.getString(R.string.ad_server_url)).getPort(), feed));
    int widgetId = placeWidget();

    View page = WidgetTestSupport.shownPage(widgetId);
    assertEquals("Tide Times", ((TextView) page.findViewById(ResourceIds.text)).getText().toString());
    // After the load the cover is empty, while the icon in logo_selected is already set.
    assertNull(((ImageView) page.findViewById(ResourceIds.background)).getDrawable());
    assertNotNull(((ImageView) page.findViewById(ResourceIds.logo_selected)).getDrawable());

    // Started only after the load, so the cover can come only from the download service run next.
    imageServer = WidgetTestSupport.whenFree(() -> new AdServer(8939));
    // The load queued ImageDownloaderIntentService for the missing cover; running it on the test
    // thread fills the page before it is read again.
    runIntentService(ImageDownloaderIntentService.class, nextStartedService(ImageDownloaderIntentService.class));

    page = WidgetTestSupport.shownPage(widgetId);
    assertEquals(320, ((BitmapDrawable) ((ImageView) page.findViewById(ResourceIds.background)).getDrawable()).getBitmap().getWidth());
  }

  @Test
  public void theLayoutFollowsTheSizeTheHostGives() throws Exception {
    server = WidgetTestSupport.startAdServer();
    int widgetId = placeWidget();

    hostSize(widgetId, 300, 60);
    View page = WidgetTestSupport.shownPage(widgetId);
    assertEquals("Sky Weather", ((TextView) page.findViewById(ResourceIds.text)).getText().toString());
    // At 300 by 60 the page has no logo_1 view at all, so findViewById returns null.
    assertNull(page.findViewById(ResourceIds.logo_1));

    hostSize(widgetId, 300, 180);
    page = WidgetTestSupport.shownPage(widgetId);
    // At 300 by 180 the bottom icon takes the normal width, not the big one WidgetProviderTest
    // sees at 420 by 200.
    assertEquals(app.getResources().getDimensionPixelSize(dimen.widget_bottom_icon_width),
        page.findViewById(ResourceIds.logo_1).getLayoutParams().width);
    assertEquals(View.GONE, page.findViewById(ResourceIds.rating_layout).getVisibility());
  }

  /** The host places a widget, and the update it asks for loads the feed. */
  private int placeWidget() {
    // createWidget makes the provider start UpdateWidgetIntentService; running it here loads the
    // feed before the id is returned.
    int widgetId = shadowOf(manager).createWidget(WidgetProviderICS.class, Layouts.loading);
    runIntentService(UpdateWidgetIntentService.class, nextStartedService(UpdateWidgetIntentService.class));
    return widgetId;
  }

  /**
   * Sets only the min width and height, as a host reports them, and passes them through
   * AppWidgetManager as a host would on resize.
   */
  private void hostSize(int widgetId, int width, int height) {
    Bundle options = new Bundle();
    options.putInt(AppWidgetManager.OPTION_APPWIDGET_MIN_WIDTH, width);
    options.putInt(AppWidgetManager.OPTION_APPWIDGET_MIN_HEIGHT, height);
    manager.updateAppWidgetOptions(widgetId, options);
  }
}
