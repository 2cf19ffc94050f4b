/*
 * Covers the history in two ways. The first test runs the app end to end: it places a widget, runs
 * the update service that placing starts against the ad server, opens the settings screen and
 * searches its views for the history text. The second builds PrefsUpdateHistory directly over an
 * in-memory preferences map and a clock the test moves. It records an update, a download and an
 * error at 1000, 2000 and 3000 ms, then checks the summary's newest-first order and its 100-entry
 * cap.
 */
package com.dallero.widget.history;

import static com.dallero.widget.WidgetTestSupport.nextStartedService;
import static com.dallero.widget.WidgetTestSupport.runIntentService;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.appwidget.AppWidgetManager;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.dallero.adserver.AdServer;
import com.dallero.wallkit.model.prefs2.MapPreferencesWrapper;
import com.dallero.wallkit.model.services.Clock;
import com.dallero.widget.Layouts;
import com.dallero.widget.WidgetApp;
import com.dallero.widget.WidgetTestSupport;
import com.dallero.widget.scheduler.UpdateWidgetIntentService;
import com.google.gson.Gson;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.text.SimpleDateFormat;
import java.util.Arrays;
import java.util.Date;

import it.ixdevex.selectedbytim.WidgetProviderICS;
import it.ixdevex.selectedbytim.settings.SettingsActivity;
import it.mvvm.core.ArgumentManager;

/**
 * The widget's update history, as the settings screen shows it.
 */
@RunWith(RobolectricTestRunner.class)
public class UpdateHistoryTest {

  @Test
  public void theSettingsShowThePlacedWidgetsAndTheHistoryTheAppKeeps() throws Exception {
    WidgetTestSupport.forgetGlide();
    Application app = RuntimeEnvironment.getApplication();
    AdServer server = WidgetTestSupport.startAdServer();
    try {
      int widgetId = shadowOf(AppWidgetManager.getInstance(app)).createWidget(WidgetProviderICS.class, Layouts.loading);
      // The update runs to completion before the settings open, so the screen reads what the
      // update left behind.
      runIntentService(UpdateWidgetIntentService.class, nextStartedService(UpdateWidgetIntentService.class));

      Intent settings = ArgumentManager.createIntent(app, SettingsActivity.class, null);
      SettingsActivity activity = Robolectric.buildActivity(SettingsActivity.class, settings).setup().get();
      // Runs work the activity posted while being set up, so views filled by that work show their
      // text before the search.
      shadowOf(Looper.getMainLooper()).idle();
      // the app keeps no history (its widget module is made without it): the ids and an empty summary
      assertTrue(shows(activity.findViewById(android.R.id.content), "[" + widgetId + "]\n\n"));
    } finally {
      server.stop();
      WidgetTestSupport.forgetGlide();
    }
  }

  @Test
  public void aKeptHistoryListsUpdatesDownloadsAndErrorsNewestFirst() {
    // A one-element array lets the anonymous Clock read a time the test changes later, since a
    // captured local must be effectively final.
    long[] now = { 1000L };
    Clock clock = new Clock() {
      @Override
      public long now() {
        return now[0];
      }
    };
    PrefsUpdateHistory history = new PrefsUpdateHistory(new MapPreferencesWrapper(), clock);

    // Sizes are in bytes: 2048 and 5120 show as [2/5], and 3072 below shows as 3, so the summary
    // divides by 1024. Pocket Chef, with both sizes 0, shows no bracket.
    history.recordUpdate(Arrays.asList(widgetApp("Sky Weather", 2048, 5120), widgetApp("Pocket Chef", 0, 0)), true);
    now[0] = 2000L;
    history.recordAppDownload("Pocket Chef", 3072);
    now[0] = 3000L;
    history.recordError("IOException: timeout");

    assertEquals(time(3000) + "IOException: timeout\n\n"
        + time(2000) + "Pocket Chef 3\n\n"
        + time(1000) + "[7 WIFI] Sky Weather [2/5], Pocket Chef", history.getSummary());

    // at most 100 entries: the oldest goes
    for (int i = 0; i < 98; i++) {
      // Three entries plus 98 errors make 101, one over the cap, so the update recorded at 1000 is
      // dropped and the download at 2000 becomes the last line.
      history.recordError("e" + i);
    }
    assertEquals(100, history.getHistory().size());
    assertTrue(history.getSummary().endsWith("\n\n" + time(2000) + "Pocket Chef 3"));
  }

  /** A widget app as the widget's cache stores it. */
  private static WidgetApp widgetApp(String title, long iconSize, long coverSize) {
    // Builds the app from JSON so only the title and the two download sizes are set, and every
    // other field keeps Gson's default.
    return new Gson().fromJson("{\"title\": \"" + title + "\", \"iconDownloadSize\": " + iconSize
        + ", \"coverDownloadSize\": " + coverSize + "}", WidgetApp.class);
  }

  private static String time(long millis) {
    // Uses the default time zone and locale, and gives the prefix each entry carries in the
    // expected summary; the trailing space separates the time from the entry text.
    return new SimpleDateFormat("dd/MM HH:mm").format(new Date(millis)) + " ";
  }

  /**
   * Depth-first search returning at the first TextView whose whole text equals the string, so a
   * partial match does not count.
   */
  private static boolean shows(View view, String text) {
    if (view instanceof TextView && text.equals(((TextView) view).getText().toString())) {
      return true;
    }
    if (view instanceof ViewGroup) {
      for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
        if (shows(((ViewGroup) view).getChildAt(i), text)) {
          return true;
        }
      }
    }
    return false;
  }
}
