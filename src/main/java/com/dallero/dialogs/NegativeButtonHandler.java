/*
 * Forwards a negative button click to callback.onNegativeClick, with no arguments. Whether the
 * dialog then closes depends on the builder's autoDismiss setting in DialogHandle.
 */
package com.dallero.dialogs;

import com.dallero.ui.dialog.DialogCallback;

/**
 * Reports the negative button to the callback.
 */
class NegativeButtonHandler implements DialogButtonListener {
    final DialogPresenter presenter;
    final DialogCallback callback;

    NegativeButtonHandler(DialogPresenter presenter, DialogCallback callback) {
        this.presenter = presenter;
        this.callback = callback;
    }

    @Override
    public void onClick(DialogHandle dialog) {
        callback.onNegativeClick();
    }
}
