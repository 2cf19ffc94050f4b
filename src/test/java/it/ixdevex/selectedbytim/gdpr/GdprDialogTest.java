/*
 * Checks the GDPR bottom dialog on MainActivity. After setup it shows its content, a visible
 * accept button and a hidden cancel button. Accepting closes it so that neither a resume nor a new
 * activity shows it again, while cancelling without accepting lets it return on the next resume.
 * gdprDialog finds it among all dialogs Robolectric has seen shown by matching the title text.
 */
package it.ixdevex.selectedbytim.gdpr;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import it.ixdevex.selectedbytim.MainActivity;
import it.ixdevex.selectedbytim.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class GdprDialogTest {

    /**
     * Returns the first dialog that is still showing and whose bottomDialog_title text equals
     * gdpr_title, or null; the null check on the title skips dialogs without that view.
     */
    private static Dialog gdprDialog(MainActivity activity) {
        for (Dialog dialog : ShadowDialog.getShownDialogs()) {
            TextView title = (TextView) dialog.findViewById(R.id.bottomDialog_title);
            if (dialog.isShowing() && title != null && activity.getString(R.string.gdpr_title).equals(title.getText().toString())) {
                return dialog;
            }
        }
        return null;
    }

    @Test
    public void theHomeScreenShowsTheGdprDialogAndAcceptClosesItForGood() {
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        MainActivity activity = controller.get();
        // Runs posted work so the dialog is shown before the search.
        shadowOf(Looper.getMainLooper()).idle();

        Dialog dialog = gdprDialog(activity);
        assertNotNull(dialog);
        assertTrue(dialog.isShowing());
        assertEquals(activity.getString(R.string.gdpr_content),
                ((TextView) dialog.findViewById(R.id.bottomDialog_content)).getText().toString());
        TextView accept = (TextView) dialog.findViewById(R.id.bottomDialog_ok);
        assertEquals(activity.getString(R.string.gdpr_button_accept), accept.getText().toString());
        // With the cancel button gone, accept is the only button offered.
        assertEquals(View.GONE, dialog.findViewById(R.id.bottomDialog_cancel).getVisibility());

        accept.performClick();
        // The click closes the dialog at once, with no looper run needed.
        assertFalse(dialog.isShowing());

        controller.pause().resume();
        shadowOf(Looper.getMainLooper()).idle();
        assertNull(gdprDialog(activity));
        // A fresh activity instance also shows no dialog, so the acceptance is kept beyond this
        // activity instance.
        MainActivity relaunched = Robolectric.buildActivity(MainActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        assertNull(gdprDialog(relaunched));
    }

    @Test
    public void aDialogClosedWithoutAcceptComesBackOnTheNextResume() {
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        shadowOf(Looper.getMainLooper()).idle();
        // cancel closes the dialog without going through accept, and the test expects it back on
        // the next resume.
        gdprDialog(controller.get()).cancel();

        controller.pause().resume();
        shadowOf(Looper.getMainLooper()).idle();
        assertNotNull(gdprDialog(controller.get()));
    }
}
