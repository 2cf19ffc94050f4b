/*
 * Forwards a positive button click to callback.onPositiveClick, with no arguments. Whether the
 * dialog then closes depends on the builder's autoDismiss setting in DialogHandle.
 */
package com.dallero.dialogs;

import com.dallero.ui.dialog.DialogCallback;

/**
 * Reports the positive button to the callback.
 */
class PositiveButtonHandler implements DialogButtonListener {
    final DialogPresenter presenter;
    final DialogCallback callback;

    PositiveButtonHandler(DialogPresenter presenter, DialogCallback callback) {
        this.presenter = presenter;
        this.callback = callback;
    }

    @Override
    public void onClick(DialogHandle dialog) {
        callback.onPositiveClick();
    }
}
