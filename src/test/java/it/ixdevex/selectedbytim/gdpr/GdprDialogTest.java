package it.ixdevex.selectedbytim.gdpr;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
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
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class GdprDialogTest {

    private static Dialog gdprDialog(MainActivity activity) {
        for (Dialog dialog : ShadowDialog.getShownDialogs()) {
            TextView title = (TextView) dialog.findViewById(R.id.bottomDialog_title);
            if (title != null && activity.getString(R.string.gdpr_title).equals(title.getText().toString())) {
                return dialog;
            }
        }
        return null;
    }

    @Test
    public void theHomeScreenShowsTheGdprDialogAndAcceptClosesIt() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();

        Dialog dialog = gdprDialog(activity);
        assertNotNull(dialog);
        assertTrue(dialog.isShowing());
        assertEquals(activity.getString(R.string.gdpr_content),
                ((TextView) dialog.findViewById(R.id.bottomDialog_content)).getText().toString());
        TextView accept = (TextView) dialog.findViewById(R.id.bottomDialog_ok);
        assertEquals(activity.getString(R.string.gdpr_button_accept), accept.getText().toString());
        assertEquals(View.GONE, dialog.findViewById(R.id.bottomDialog_cancel).getVisibility());

        accept.performClick();
        assertFalse(dialog.isShowing());
    }
}
