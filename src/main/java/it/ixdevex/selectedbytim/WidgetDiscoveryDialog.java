/*
 * Builds a single-button alert whose body layout is chosen from a LayoutType kept in the fragment
 * arguments; create stores that value and onCreateDialog reads it back.
 */
package it.ixdevex.selectedbytim;

import android.app.Dialog;
import android.os.Bundle;
import android.support.v4.app.DialogFragment;
import android.support.v7.app.AlertDialog;

import com.dallero.wallkit.core.layout.LayoutType;

/**
 * The prompt that tells how to place the home-screen widget, in the layout Navigator.openLayout
 * names (the first one when none is named).
 */
public class WidgetDiscoveryDialog extends DialogFragment {

    private static final String LAYOUT = "layout";

    /**
     * Keeping the layout in the arguments Bundle rather than a field lets it survive when the
     * framework re-creates the fragment.
     */
    public static WidgetDiscoveryDialog create(LayoutType layout) {
        Bundle arguments = new Bundle();
        arguments.putSerializable(LAYOUT, layout);
        WidgetDiscoveryDialog dialog = new WidgetDiscoveryDialog();
        dialog.setArguments(arguments);
        return dialog;
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // Only LAYOUT_2 picks the second body; any other value, including a null one, falls back
        // to widget_discovery_1. The dialog expects to be built through create, since
        // getArguments() is read without a null check.
        int layout = getArguments().getSerializable(LAYOUT) == LayoutType.LAYOUT_2
                ? R.layout.widget_discovery_2 : R.layout.widget_discovery_1;
        // With a null listener the OK button just dismisses the dialog.
        return new AlertDialog.Builder(getActivity())
                .setTitle(R.string.widget_discovery_title)
                .setView(layout)
                .setPositiveButton(R.string.widget_discovery_ok, null)
                .create();
    }
}
