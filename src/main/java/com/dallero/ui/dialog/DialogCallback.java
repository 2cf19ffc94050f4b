package com.dallero.ui.dialog;

/**
 * Told which button of a dialog shown by a DialogManager was pressed.
 */
public interface DialogCallback {
    void onPositiveClick();

    void onNegativeClick();
}
