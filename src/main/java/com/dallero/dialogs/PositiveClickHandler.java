package com.dallero.dialogs;

import com.dallero.ui.dialog.DialogCallback;

/**
 * Treats any dialog-level click as a positive answer for the callback.
 */
class PositiveClickHandler implements DialogListener {
   final DialogPresenter presenter;
   final DialogCallback callback;

   PositiveClickHandler(DialogPresenter presenter, DialogCallback callback) {
      this.presenter = presenter;
      this.callback = callback;
   }

   @Override
   public void onClick(DialogHandle dialog) {
      callback.onPositiveClick();
   }
}
