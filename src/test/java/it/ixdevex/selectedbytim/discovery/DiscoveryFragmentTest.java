/*
 * Drives the home list of MainActivity under Robolectric against a local AdServer on port 8930,
 * which the app loads from and reports to. The tests cover loading, row content, dragging, error
 * retry and the two tap targets of a row. Each test builds the activity, then polls with waitFor,
 * which alternates real sleeps with runs of the paused main looper, because loading work finishes
 * off the main thread. Rows are read through their data bindings and sorted by position, so
 * assertions refer to screen order. The server and the Rx scheduler hook are torn down after every
 * test.
 */
package it.ixdevex.selectedbytim.discovery;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Looper;
import android.os.SystemClock;
import android.preference.PreferenceManager;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.dallero.adserver.AdServer;
import com.dallero.wallkit.core.detail.AppDetailArgument;
import com.dallero.wallkit.ui.SingleFragmentActivity;
import com.dallero.wallkit.ui.views.RowListView;
import com.dallero.widget.InstallActivity;

import it.ixdevex.selectedbytim.MainActivity;
import it.ixdevex.selectedbytim.R;
import it.ixdevex.selectedbytim.binding.AppRowHomeBinding;
import it.ixdevex.selectedbytim.binding.AppRowInnerBinding;
import it.ixdevex.selectedbytim.binding.DiscoveryFragmentBinding;
import it.ixdevex.selectedbytim.detail.AppDetailActivity;
import it.mvvm.core.ArgumentManager;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import rx.plugins.RxJavaHooks;
import rx.schedulers.TestScheduler;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.List;
import java.util.concurrent.TimeUnit;
import java.util.function.BooleanSupplier;

/**
 * The fixed 360 by 720 dp screen gives the list a known size, so the half-height touch point and
 * the row heights in the drag test stay stable.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h720dp")
public class DiscoveryFragmentTest {

    /**
     * Set by each test that needs a backend; JUnit gives each test a fresh instance, so it starts
     * null every time.
     */
    private AdServer server;

    @After
    public void stopServer() {
        // Clears the computation-scheduler hook set by the first test, so later tests run Rx
        // delays on the real clock.
        RxJavaHooks.reset();
        // The error test starts its server only midway, so the field may still be null here.
        if (server != null) {
            server.stop();
        }
    }

    @Test
    public void theHomeListShowsTheAppsOfUnit22OnceTheFirstLoadsTwoSecondsAreUp() throws Exception {
        server = new AdServer(8930);
        TestScheduler clock = new TestScheduler();
        // Every request for the computation scheduler now returns the TestScheduler, whose time
        // moves only on advanceTimeBy, so the two-second wait cannot end on its own.
        RxJavaHooks.setOnComputationScheduler(scheduler -> clock);
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        DiscoveryFragmentBinding home = home(activity);
        // Lets off-main-thread work run for a second of real time while the test clock stays at
        // zero, so the checks below see the loading layout still up and the list hidden.
        Thread.sleep(1000);
        idle();
        assertEquals(View.VISIBLE, home.loadingLayout.getRoot().getVisibility());
        assertEquals(View.GONE, home.rowList.getVisibility());

        // Moving the test clock past two seconds releases the delayed display; waitForList then
        // polls until three bound rows appear.
        clock.advanceTimeBy(2, TimeUnit.SECONDS);
        waitForList(activity);
        List<AppRowHomeBinding> rows = rows(activity);
        assertEquals(Arrays.asList("Pocket Chef", "Trail Map", "Sky Weather"), Arrays.asList(
                title(rows.get(0)), title(rows.get(1)), title(rows.get(2))));
        // The top row is the expanded one: only it shows its call-to-action, while the second
        // row's action container is GONE.
        AppRowInnerBinding top = rows.get(0).inner;
        assertEquals("Food & Drink", top.categoryText.getText().toString());
        assertEquals("4.2", top.ratingText.getText().toString());
        assertEquals(View.VISIBLE, top.actionContainer.getVisibility());
        assertEquals(activity.getString(R.string.install_call_to_action),
                ((TextView) top.actionContainer.getChildAt(0)).getText().toString());
        assertEquals(View.GONE, rows.get(1).inner.actionContainer.getVisibility());
        // The server must report an impression for Sky Weather, the third row, with 22 in its
        // path; the 5000 is passed straight to takeImpression.
        assertEquals("/impression/22/com.example.skyweather", server.takeImpression(5000));
    }

    @Test
    public void draggingTheListUpByOneRowOpensTheNextRow() throws Exception {
        server = new AdServer(8930);
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        waitForList(activity);
        RowListView list = home(activity).rowList;
        // Collapsed row height in pixels; after an opening step, the drag below moves the finger
        // exactly this far.
        int rowHeight = activity.getResources().getDimensionPixelSize(R.dimen.app_row_height);

        long time = SystemClock.uptimeMillis();
        // The gesture starts at the list's centre; a smaller y is higher on screen, so the moves
        // drag the content upward.
        int x = list.getWidth() / 2;
        int y = list.getHeight() / 2;
        list.dispatchTouchEvent(MotionEvent.obtain(time, time, MotionEvent.ACTION_DOWN, x, y, 0));
        // A first 40 px step is followed by a further rowHeight, for a total travel of 40 +
        // rowHeight pixels; the gesture ends with CANCEL instead of UP.
        list.dispatchTouchEvent(MotionEvent.obtain(time, time + 10, MotionEvent.ACTION_MOVE, x, y - 40, 0));
        list.dispatchTouchEvent(MotionEvent.obtain(time, time + 20, MotionEvent.ACTION_MOVE, x, y - 40 - rowHeight, 0));
        list.dispatchTouchEvent(MotionEvent.obtain(time, time + 30, MotionEvent.ACTION_CANCEL, x, y - 40 - rowHeight, 0));
        // Runs the main looper for 50 ms, so work posted by the gesture runs before the rows are
        // read.
        idle();

        List<AppRowHomeBinding> rows = rows(activity);
        assertEquals("Trail Map", title(rows.get(0)));
        // Trail Map, formerly second, now sits at top 0 and grows to the full row height with
        // subtitle, rating and action shown. Sky Weather below keeps the collapsed height and
        // hides its action and rating.
        assertEquals(0, rows.get(0).getRoot().getTop());
        assertEquals(activity.getResources().getDimensionPixelSize(R.dimen.app_row_height_full), rows.get(0).getRoot().getHeight());
        assertEquals(View.VISIBLE, rows.get(0).inner.actionContainer.getVisibility());
        assertEquals(View.VISIBLE, rows.get(0).inner.subtitleText.getVisibility());
        assertEquals(View.VISIBLE, rows.get(0).inner.ratingText.getVisibility());
        assertEquals("Sky Weather", title(rows.get(1)));
        assertEquals(rowHeight, rows.get(1).getRoot().getHeight());
        assertEquals(View.GONE, rows.get(1).inner.actionContainer.getVisibility());
        assertEquals(View.GONE, rows.get(1).inner.ratingText.getVisibility());
    }

    @Test
    public void aFailedLoadShowsTheErrorLayoutAndATapOnItLoadsAgain() throws Exception {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        DiscoveryFragmentBinding home = home(activity);
        // No server is running yet, so the first load fails, and the test polls until the error
        // layout shows.
        waitFor(() -> home.errorLayout.getRoot().getVisibility() == View.VISIBLE);
        assertEquals(View.GONE, home.rowList.getVisibility());

        // Started only after the failure, so that the tap on the error layout is what makes the
        // next load succeed.
        server = new AdServer(8930);
        home.errorLayout.getRoot().performClick();
        waitForList(activity);
        assertEquals(View.GONE, home.errorLayout.getRoot().getVisibility());
        assertEquals("Pocket Chef", title(rows(activity).get(0)));
    }

    @Test
    public void aRowsActionOpensTheAdAndItsCoverOpensTheAppDetail() throws Exception {
        server = new AdServer(8930);
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        waitForList(activity);
        AppRowInnerBinding top = rows(activity).get(0).inner;

        // The action opens InstallActivity with the row's click URL on the local server, and the
        // app id is already stored under last_clicked_app in the default preferences when the
        // checks run.
        top.actionContainer.performClick();
        Intent install = shadowOf(activity).getNextStartedActivity();
        assertEquals(InstallActivity.class.getName(), install.getComponent().getClassName());
        assertEquals("http://127.0.0.1:8930/click/22/com.example.pocketchef", install.getStringExtra("url"));
        assertEquals("com.example.pocketchef",
                PreferenceManager.getDefaultSharedPreferences(activity).getString("last_clicked_app", null));

        View cover = null;
        ViewGroup card = (ViewGroup) top.getRoot();
        // The cover is the direct child of the card whose transition name is appCover; if several
        // children match, the last one wins.
        for (int i = 0; i < card.getChildCount(); i++) {
            if ("appCover".equals(card.getChildAt(i).getTransitionName())) {
                cover = card.getChildAt(i);
            }
        }
        cover.performClick();
        Intent detail = shadowOf(activity).getNextStartedActivity();
        assertEquals(SingleFragmentActivity.class.getName(), detail.getComponent().getClassName());
        assertEquals(AppDetailActivity.class.getName(), detail.getStringExtra("viewClass"));
        // ArgumentManager turns the extras of the started intent back into the argument, which
        // must carry the Pocket Chef app and a cover transition.
        AppDetailArgument argument = (AppDetailArgument) ArgumentManager.readArgument(detail.getExtras());
        assertEquals("com.example.pocketchef", argument.getApp().getAppId());
        assertTrue(argument.hasCoverTransition());
    }

    private static DiscoveryFragmentBinding home(MainActivity activity) {
        // findBinding starts at the row_list view and climbs its parents to the view that owns the
        // fragment binding.
        return DataBindingUtil.findBinding(activity.findViewById(R.id.row_list));
    }

    /** The list's rows, top to bottom. */
    private static List<AppRowHomeBinding> rows(MainActivity activity) {
        RowListView list = home(activity).rowList;
        List<AppRowHomeBinding> rows = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) {
            rows.add(DataBindingUtil.<AppRowHomeBinding>getBinding(list.getChildAt(i)));
        }
        // Sorting by each root's top gives screen order whatever the child index order is.
        rows.sort(Comparator.comparingInt(row -> row.getRoot().getTop()));
        return rows;
    }

    private static String title(AppRowHomeBinding row) {
        return row.inner.titleText.getText().toString();
    }

    private static void waitForList(MainActivity activity) throws InterruptedException {
        // Three conditions must hold: the list is visible, it has more than two children so rows 0
        // to 2 exist, and the first title is non-empty so the rows are already bound to data.
        waitFor(() -> home(activity).rowList.getVisibility() == View.VISIBLE && home(activity).rowList.getChildCount() > 2
                && !title(rows(activity).get(0)).isEmpty());
    }

    private static void waitFor(BooleanSupplier condition) throws InterruptedException {
        // Fifteen seconds of wall-clock time; once past it, the assertion fails with "timed out".
        long end = System.currentTimeMillis() + 15_000;
        while (!condition.getAsBoolean()) {
            assertTrue("timed out", System.currentTimeMillis() < end);
            // The real sleep lets background threads progress; the looper run then delivers the
            // results they posted to the main thread.
            Thread.sleep(20);
            idle();
        }
    }

    private static void idle() {
        // idleFor advances the paused main looper's clock by 50 ms and runs every task that falls
        // due.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
    }
}
