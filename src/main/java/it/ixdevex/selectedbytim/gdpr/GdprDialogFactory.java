/*
 * Builds the dialog data for the GDPR prompt from three string resources, the title, content and
 * accept button text, returning a new DialogData on each call.
 */
package it.ixdevex.selectedbytim.gdpr;

import android.content.Context;

import com.dallero.ui.DialogData;

import it.ixdevex.selectedbytim.R;

public class GdprDialogFactory {

    public static DialogData createGdprDialog(Context context) {
        return DialogData.builder()
            .buttonText(context.getString(R.string.gdpr_button_accept))
            .content(context.getString(R.string.gdpr_content))
            .title(context.getString(R.string.gdpr_title)).build();
    }
}
