package it.ixdevex.selectedbytim.settings;

import static org.junit.Assert.assertEquals;

import com.google.android.gms.analytics.GoogleAnalytics;

import java.util.List;
import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** Opening a screen sends its screen view to analytics, with the tracker from R.xml.global_tracker. */
@RunWith(RobolectricTestRunner.class)
public class SettingsScreenViewTest {

    @Test
    public void openingTheSettingsSendsItsScreenView() {
        // The recorded hit list is static and outlives each test, so earlier hits would spoil the
        // count.
        GoogleAnalytics.clearSentHits();

        Robolectric.buildActivity(SettingsActivity.class).setup();

        List<Map<String, String>> hits = GoogleAnalytics.getSentHits();
        // Any second hit sent during setup fails here.
        assertEquals(1, hits.size());
        assertEquals("screenview", hits.get(0).get("&t"));
        assertEquals("Settings", hits.get(0).get("&cd"));
        assertEquals("UA-00000000-0", hits.get(0).get("&tid"));
    }
}
