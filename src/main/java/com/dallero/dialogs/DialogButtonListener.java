package com.dallero.dialogs;

/**
 * Click callback of one dialog button.
 */
public interface DialogButtonListener {
    void onClick(DialogHandle dialogHandle);
}
