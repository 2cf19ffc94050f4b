/*
 * Exercises the content provider behind the images authority through the app's ContentResolver,
 * the way the launcher reaches it. A file written into the cache's image folder must read back
 * with its bytes and a PNG type. A missing file must fail with FileNotFoundException and start one
 * UpdateWidgetIntentService for the placed widget. An encoded path that climbs out of the folder
 * must throw SecurityException. setUp takes the application Robolectric makes for each test, so
 * files and started services seen by one test come from that test.
 */
package com.dallero.widget.fileprovider;

import static com.dallero.widget.WidgetTestSupport.nextStartedService;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.appwidget.AppWidgetManager;
import android.content.Intent;
import android.net.Uri;

import com.dallero.widget.Layouts;
import com.dallero.widget.scheduler.UpdateWidgetIntentService;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.InputStream;

import it.ixdevex.selectedbytim.WidgetProviderICS;

/**
 * The widget's images as the launcher reads them, through the provider the manifest declares.
 */
@RunWith(RobolectricTestRunner.class)
public class AutoFixFileProviderTest {
  /**
   * The path segment after the authority names the cache subfolder that servesTheCachedImage
   * writes its file into.
   */
  private static final String IMAGES = "content://com.dallero.widget.images/image_manager_disk_cache/";
  private Application app;

  @Before
  public void setUp() {
    app = RuntimeEnvironment.getApplication();
  }

  @Test
  public void servesTheCachedImage() throws Exception {
    File dir = new File(app.getCacheDir(), "image_manager_disk_cache");
    dir.mkdirs();
    FileOutputStream out = new FileOutputStream(new File(dir, "icon.png"));
    out.write(new byte[] { 1, 2, 3 });
    out.close();

    InputStream in = app.getContentResolver().openInputStream(Uri.parse(IMAGES + "icon.png"));
    // The buffer has room for four bytes but the file holds three, so read returns 3 and the
    // fourth slot keeps its initial 0, which is why the expected array ends in 0.
    byte[] read = new byte[4];
    assertEquals(3, in.read(read));
    in.close();
    assertArrayEquals(new byte[] { 1, 2, 3, 0 }, read);
    assertEquals("image/png", app.getContentResolver().getType(Uri.parse(IMAGES + "icon.png")));
  }

  @Test
  public void aMissingImageAsksForAnUpdateOfThePlacedWidgetsAtMostOnceIn10Seconds() {
    int widgetId = shadowOf(AppWidgetManager.getInstance(app)).createWidget(WidgetProviderICS.class, Layouts.loading);
    // Placing the widget starts an update service of its own, so the list is cleared to let
    // nextStartedService see only the start caused by the missing image.
    shadowOf(app).clearStartedServices();

    openMissing("gone.png");
    Intent update = nextStartedService(UpdateWidgetIntentService.class);
    assertArrayEquals(new int[] { widgetId }, update.getIntArrayExtra(AppWidgetManager.EXTRA_APPWIDGET_IDS));
    // The default passed to getIntExtra is 0, so an absent extra fails the check instead of
    // matching -1.
    assertEquals(-1, update.getIntExtra("appWidgetMinWidth", 0));
    assertEquals(-1, update.getIntExtra("appWidgetMinHeight", 0));

    // A second missing file right after the first must start nothing, as it falls inside the 10
    // seconds named by the test.
    openMissing("gone2.png");
    assertNull(shadowOf(app).getNextStartedService());
  }

  @Test
  public void refusesPathsOutsideTheCache() throws Exception {
    try {
      // Each %2F decodes to a slash, giving ../../shared_prefs/a.xml, which leaves the cache
      // folder; only a SecurityException passes, not a FileNotFoundException.
      app.getContentResolver().openInputStream(Uri.parse(IMAGES + "..%2F..%2Fshared_prefs%2Fa.xml"));
      fail();
    } catch (SecurityException expected) {
    }
  }

  /**
   * Any outcome other than FileNotFoundException, including a successful open, fails the calling
   * test.
   */
  private void openMissing(String name) {
    try {
      app.getContentResolver().openInputStream(Uri.parse(IMAGES + name));
      fail();
    } catch (FileNotFoundException expected) {
    }
  }
}
