package it.ixdevex.selectedbytim;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.dallero.adserver.AdServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

/**
 * The app's start, not part of the test suite: runs the ad server stand-in on this machine, launches
 * the manifest's launcher activity (with the manifest's Application) as Android would, waits for the
 * home list and its images, prints the texts the screen shows, top to bottom, and saves a PNG of the
 * screen to the path in the start.png property (default target/home.png).
 * <pre>mvn -B test -Dtest=HomeScreenStart -Dstart.png=home.png</pre>
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class HomeScreenStart {

    @Test
    public void start() throws Exception {
        AdServer server = new AdServer(8930);
        try {
            Context context = RuntimeEnvironment.getApplication();
            Intent launch = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
            Class<? extends Activity> launcher = Class.forName(launch.getComponent().getClassName()).asSubclass(Activity.class);
            Activity activity = Robolectric.buildActivity(launcher, launch).setup().get();
            View screen = activity.getWindow().getDecorView();

            // the list is up when a row shows its title; then its images come, and the loading screen fades out
            List<View> views = new ArrayList<>();
            long end = System.currentTimeMillis() + 20_000;
            while (!titleShown(screen, views)) {
                assertTrue("the home list did not show", System.currentTimeMillis() < end);
                idle();
            }
            end = System.currentTimeMillis() + 5_000;
            while (!imagesShown(screen.findViewById(R.id.row_list)) && System.currentTimeMillis() < end) {
                idle();
            }
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
            views.clear();
            collect(screen, views);

            System.out.println("Screen of " + launcher.getName() + ":");
            views.sort((a, b) -> location(a)[1] != location(b)[1] ? location(a)[1] - location(b)[1] : location(a)[0] - location(b)[0]);
            for (View view : views) {
                if (view instanceof TextView && view.isShown() && ((TextView) view).getText().length() > 0) {
                    System.out.println("  " + ((TextView) view).getText());
                }
            }

            Bitmap bitmap = Bitmap.createBitmap(screen.getWidth(), screen.getHeight(), Bitmap.Config.ARGB_8888);
            screen.draw(new Canvas(bitmap));
            File png = new File(System.getProperty("start.png", "target/home.png"));
            try (OutputStream out = new FileOutputStream(png)) {
                bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
            }
            System.out.println("Saved " + png.getAbsolutePath());
        } finally {
            server.stop();
        }
    }

    private static void idle() throws InterruptedException {
        Thread.sleep(50);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
    }

    /** Collects the views on screen; true when a row shows its title. */
    private static boolean titleShown(View screen, List<View> views) {
        views.clear();
        collect(screen, views);
        for (View view : views) {
            if (view.isShown() && view.getId() == R.id.row_title && ((TextView) view).getText().length() > 0) {
                return true;
            }
        }
        return false;
    }

    /** True when every image of the rows on screen has its picture. */
    private static boolean imagesShown(View list) {
        List<View> views = new ArrayList<>();
        collect(list, views);
        for (View view : views) {
            if (view instanceof ImageView && view.isShown() && ((ImageView) view).getDrawable() == null) {
                return false;
            }
        }
        return true;
    }

    private static void collect(View view, List<View> views) {
        views.add(view);
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collect(((ViewGroup) view).getChildAt(i), views);
            }
        }
    }

    private static int[] location(View view) {
        int[] location = new int[2];
        view.getLocationOnScreen(location);
        return location;
    }
}
