package com.dallero.dialogs;

/**
 * Dialog-level click callback, separate from the per-button DialogButtonListener.
 */
public interface DialogListener {
  void onClick(DialogHandle dialogHandle);
}
