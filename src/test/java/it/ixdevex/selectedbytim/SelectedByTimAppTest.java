/*
 * Checks what starting the manifest's Application sets up. The app component can be looked up
 * through AppComponentHolder, the tag container serves its default values once its load is
 * delivered, and Calligraphy's default font and the ad-server base URL are set. The startup task
 * waits on the shared task queue and starts RegistrationService only when that queue runs. A
 * second case checks that a container listener can be set before any container has loaded.
 */
package it.ixdevex.selectedbytim;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.dallero.core.ApiConstants;
import com.dallero.tasks.TaskQueues;
import com.dallero.wallkit.AppComponentHolder;
import com.dallero.wallkit.model.services.ContainerHolderManager;
import com.dallero.wallkit.ui.services.TagContainerManager;

import instal.gcmlib.Core.GcmManager.GcmProvider;
import instal.gcmlib.Core.GoogleGcm.Services.RegistrationService;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import uk.co.chrisjenx.calligraphy.CalligraphyConfig;

/**
 * The start of the Application that the manifest names.
 */
@RunWith(RobolectricTestRunner.class)
public class SelectedByTimAppTest {

    @Test
    public void startBuildsTheComponentLoadsTheContainerSetsTheFontAndQueuesTheStartupTask() {
        SelectedByTimApp app = (SelectedByTimApp) RuntimeEnvironment.getApplication();

        AppComponent component = app.getAppComponent();
        // AppComponentHolder.from must resolve to the same instance the app holds.
        assertSame(component, AppComponentHolder.from(app));

        // the container that init() loaded serves its values once the load is delivered
        ContainerHolderManager container = component.getContainerHolderManager();
        // The container's load is delivered on the main looper, so values read before idling may
        // not be there yet.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(1200, container.getInt("daily_notification_time", 0));
        assertEquals("LAYOUT_1", container.getString("push_layout"));

        assertEquals("fonts/OpenSans-Regular.ttf", CalligraphyConfig.get().getFontPath());
        assertEquals(app.getString(R.string.ad_server_url), ApiConstants.BASE_URL);

        // the startup task waits on the shared queue, which the home screen runs when it pauses
        GcmProvider.disposeInstance();
        // No service may start before the shared queue runs, so the registration service seen next
        // can only come from running it.
        assertNull(shadowOf(app).getNextStartedService());
        TaskQueues.shared(app).run();
        assertEquals(RegistrationService.class.getName(), shadowOf(app).getNextStartedService().getComponent().getClassName());
    }

    @Test
    public void aContainerListenerCanBeSetBeforeTheContainerHasLoaded() {
        // Passes only if constructing the manager and setting a listener throw nothing while no
        // container has been delivered.
        new TagContainerManager(RuntimeEnvironment.getApplication(), null, "GTM-XXXXXX", R.raw.tag_config_default, false)
                .setContainerListener((holder, version) -> { });
    }
}
