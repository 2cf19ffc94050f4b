package com.dallero.dialogs;

import android.content.Context;
import android.text.TextUtils;

import com.dallero.ui.ColorResources;
import com.dallero.ui.DialogData;
import com.dallero.ui.dialog.DialogCallback;
import com.dallero.ui.dialog.DialogManager;

/**
 * Keeps only the handle from the latest show(), and that is the one dismiss() acts on.
 */
public class DialogPresenter implements DialogManager {
  private final Context context;
  private DialogHandle dialog;

  public static DialogManager create(Context context) {
    return new DialogPresenter(context);
  }

  private DialogPresenter(Context context) {
    this.context = context;
  }

  @Override
  public void show(DialogData data, DialogCallback callback) {
    DialogBuilder builder = new DialogBuilder(context)
        .setTitle(data.getTitle())
        .setMessage(data.getMessage())
        .setDialogListener(new PositiveClickHandler(this, callback))
        .setCancelable(true);

    // A button is added only when its text is non-empty, so a null or "" label leaves that button
    // out.
    if (!TextUtils.isEmpty(data.getPositiveText())) {
      builder.setPositiveText(data.getPositiveText())
          .setPositiveColor(ColorResources.blue)
          .setPositiveListener(new PositiveButtonHandler(this, callback));
    }

    if (!TextUtils.isEmpty(data.getNegativeText())) {
      builder.setNegativeText(data.getNegativeText())
          .setNegativeColor(ColorResources.primary_light)
          .setNegativeListener(new NegativeButtonHandler(this, callback));
    }

    this.dialog = builder.build();

    dialog.show();
  }

  @Override
  public void dismiss() {
    if (dialog != null) {
      // The dialog-level listener is cleared before dismissing, so the callback is detached from a
      // dialog that is going away.
      dialog.getBuilder().setDialogListener(null);
      dialog.dismiss();
    }
  }
}
