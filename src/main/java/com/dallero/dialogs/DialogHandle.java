/*
 * Making a handle builds the dialog at once and stores it back into builder.dialog, which show and
 * dismiss then act on, so the builder's fields must be set before the handle is made. createDialog
 * inflates the bottom layout, fills title and message, and wires both buttons through setButton.
 * Every click, on a button or on the dialog's view, first runs its listener and then autoDismiss.
 */
package com.dallero.dialogs;

import android.app.Dialog;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Button;
import android.widget.TextView;

import it.ixdevex.selectedbytim.R;

/**
 * The dialog a DialogBuilder describes, shown at the bottom of the screen: title, message and up to
 * two buttons. A click on a button goes to its listener, a click on the dialog itself to the
 * dialog listener; either then closes the dialog when the builder auto-dismisses.
 */
public class DialogHandle {

    private final DialogBuilder builder;

    DialogHandle(DialogBuilder builder) {
        this.builder = builder;
        builder.dialog = createDialog();
    }

    private Dialog createDialog() {
        Dialog dialog = new Dialog(builder.context);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        // Inflated with no parent, so the root's layout params from the XML are not applied; the
        // window layout set below gives the size instead.
        View view = LayoutInflater.from(builder.context).inflate(R.layout.bottom_dialog, null);
        ((TextView) view.findViewById(R.id.bottomDialog_title)).setText(builder.title);
        ((TextView) view.findViewById(R.id.bottomDialog_content)).setText(builder.message);
        // The ok button takes the builder's positive text, color and listener; the cancel button
        // below takes the negative ones.
        setButton((Button) view.findViewById(R.id.bottomDialog_ok), builder.positiveText,
                builder.positiveColor, builder.positiveListener);
        setButton((Button) view.findViewById(R.id.bottomDialog_cancel), builder.negativeText,
                builder.negativeColor, builder.negativeListener);
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (builder.dialogListener != null) {
                    builder.dialogListener.onClick(DialogHandle.this);
                }
                autoDismiss();
            }
        });
        dialog.setContentView(view);
        dialog.setCancelable(builder.cancelable);
        Window window = dialog.getWindow();
        // Full screen width and content height, pinned to the bottom edge of the screen.
        window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        window.setGravity(Gravity.BOTTOM);
        return dialog;
    }

    private void setButton(Button button, CharSequence text, int color, final DialogButtonListener listener) {
        // A null or empty text hides the button, so a dialog can show one button or none; a hidden
        // button never gets its listener.
        if (TextUtils.isEmpty(text)) {
            button.setVisibility(View.GONE);
            return;
        }
        button.setText(text);
        // A color of 0 keeps the text color the layout gives the button.
        if (color != 0) {
            button.setTextColor(color);
        }
        button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.onClick(DialogHandle.this);
                }
                autoDismiss();
            }
        });
    }

    /**
     * Called after the listener, so the listener can act while the dialog is still shown. Without
     * autoDismiss, something must call dismiss for the dialog to close.
     */
    private void autoDismiss() {
        if (builder.autoDismiss) {
            dismiss();
        }
    }

    public DialogBuilder getBuilder() {
        return builder;
    }

    public void show() {
        builder.dialog.show();
    }

    public void dismiss() {
        builder.dialog.dismiss();
    }
}
