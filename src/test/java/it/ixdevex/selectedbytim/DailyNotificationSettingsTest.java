/*
 * Gets the AppSettings the app component provides, by reading the component's provider field
 * through reflection. It checks the time of day, hours and title first. It then checks the
 * frequency kept under push_enabled_enum in the default shared preferences: a legacy value reads
 * as ON and is rewritten, and setFrequency stores its name.
 */
package it.ixdevex.selectedbytim;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.SharedPreferences;
import android.os.Looper;
import android.preference.PreferenceManager;

import com.dallero.wallkit.core.AppSettings;
import com.dallero.wallkit.core.Frequency;

import java.lang.reflect.Field;

import javax.inject.Provider;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The settings the component hands to the list, push and settings screens: the remote container's
 * values, and the push frequency in the app's preferences.
 */
@RunWith(RobolectricTestRunner.class)
public class DailyNotificationSettingsTest {

    @Test
    public void settingsReadTheContainerAndThePreferences() throws Exception {
        SelectedByTimApp app = (SelectedByTimApp) RuntimeEnvironment.getApplication();
        AppSettings settings = componentSettings(app);
        // Runs main-thread work queued while the settings were obtained, before their values are
        // read.
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals("12:00", settings.getTimeOfTheDay().toString());
        assertEquals(8, settings.getHours());
        assertEquals(app.getString(R.string.daily_notification_title), settings.getTitle());

        // a stored legacy frequency reads as ON and is saved back as ON
        SharedPreferences preferences = PreferenceManager.getDefaultSharedPreferences(app);
        // commit writes synchronously, so the read that follows sees DAILY.
        preferences.edit().putString("push_enabled_enum", "DAILY").commit();
        assertEquals(Frequency.ON, settings.getFrequency());
        // The stored string now reads ON, so getFrequency writes back what it converted.
        assertEquals("ON", preferences.getString("push_enabled_enum", null));

        settings.setFrequency(Frequency.OFF);
        assertEquals("OFF", preferences.getString("push_enabled_enum", null));
    }

    @SuppressWarnings("unchecked")
    private static AppSettings componentSettings(SelectedByTimApp app) throws Exception {
        // The name must match the component class's private field; if it is renamed,
        // getDeclaredField throws NoSuchFieldException.
        Field field = AppComponentImpl.class.getDeclaredField("appSettingsProvider");
        field.setAccessible(true);
        return ((Provider<AppSettings>) field.get(app.getAppComponent())).get();
    }
}
