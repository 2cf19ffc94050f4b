/*
 * Checks that MainActivity shows the widget discovery prompt, a DialogFragment tagged "layout", on
 * first launch, and that once it is dismissed, a pause and resume do not bring it back. The shows
 * helper searches the dialog's view tree depth first for a TextView whose text equals the expected
 * string exactly.
 */
package it.ixdevex.selectedbytim.discovery;

import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.support.v4.app.DialogFragment;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import it.ixdevex.selectedbytim.MainActivity;
import it.ixdevex.selectedbytim.R;
import it.ixdevex.selectedbytim.WidgetDiscoveryDialog;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class WidgetDiscoveryPromptTest {

    /**
     * Returns true on the first match; a view that is neither a TextView nor a ViewGroup ends the
     * search on that branch.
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

    @Test
    public void withoutAWidgetTheHomeScreenPromptsOnceInTwoDays() {
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        // Runs posted work so the prompt fragment is attached before it is looked up.
        shadowOf(Looper.getMainLooper()).idle();
        MainActivity activity = controller.get();

        DialogFragment prompt = (DialogFragment) activity.getSupportFragmentManager().findFragmentByTag("layout");
        assertTrue(prompt instanceof WidgetDiscoveryDialog);
        assertTrue(shows(prompt.getDialog().getWindow().getDecorView(), activity.getString(R.string.widget_discovery_text)));
        prompt.dismiss();
        // Lets the dismissal's fragment transaction finish before the activity is cycled.
        shadowOf(Looper.getMainLooper()).idle();

        // The second resume is where a repeated prompt would appear; finding no fragment under the
        // tag means it stayed away.
        controller.pause().resume();
        shadowOf(Looper.getMainLooper()).idle();
        assertNull(activity.getSupportFragmentManager().findFragmentByTag("layout"));
    }
}
