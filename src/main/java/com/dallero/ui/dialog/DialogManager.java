package com.dallero.ui.dialog;

import com.dallero.ui.DialogData;

/**
 * Shows one dialog at a time and reports its buttons to the callback.
 */
public interface DialogManager {
    void show(DialogData data, DialogCallback callback);

    void dismiss();
}
