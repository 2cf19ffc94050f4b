package com.dallero.dialogs;

import android.app.Dialog;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.support.v4.content.ContextCompat;
import android.view.View;

/**
 * Fluent settings holder. build() passes this builder itself to DialogHandle, and DialogPresenter
 * later reaches it again through getBuilder().
 */
public class DialogBuilder {

  protected Context context;
  protected CharSequence title;
  protected CharSequence message;
  protected Drawable icon;
  protected View customView;
  protected CharSequence positiveText;
  protected CharSequence negativeText;
  protected int backgroundColor;
  protected int titleColor;
  protected int iconColor;
  protected int messageColor;
  protected int positiveColor;
  protected int negativeColor;
  protected int buttonColor;
  protected DialogListener dialogListener;
  protected DialogButtonListener positiveListener;
  protected DialogButtonListener negativeListener;
  protected boolean cancelable;
  protected boolean autoDismiss;
  protected Dialog dialog;

  /**
   * Dialogs start cancelable and auto-dismissing until a setter changes that.
   */
  public DialogBuilder(Context context) {
    this.context = context;
    this.cancelable = true;
    this.autoDismiss = true;
  }

  public DialogBuilder setTitle(CharSequence title) {
    this.title = title;
    return this;
  }

  public DialogBuilder setMessage(CharSequence message) {
    this.message = message;
    return this;
  }

  /**
   * The argument is a color resource id, not an RGB value. It is resolved against the context at
   * once, so an unknown id throws here.
   */
  public DialogBuilder setPositiveColor(int colorRes) {
    positiveColor = ContextCompat.getColor(context, colorRes);
    return this;
  }

  public DialogBuilder setPositiveText(CharSequence text) {
    positiveText = text;
    return this;
  }

  public DialogBuilder setPositiveListener(DialogButtonListener listener) {
    positiveListener = listener;
    return this;
  }

  /**
   * Takes a resource id, resolved immediately, as in setPositiveColor.
   */
  public DialogBuilder setNegativeColor(int colorRes) {
    negativeColor = ContextCompat.getColor(context, colorRes);
    return this;
  }

  public DialogBuilder setNegativeText(CharSequence text) {
    negativeText = text;
    return this;
  }

  public DialogBuilder setNegativeListener(DialogButtonListener listener) {
    negativeListener = listener;
    return this;
  }

  public DialogBuilder setDialogListener(DialogListener listener) {
    dialogListener = listener;
    return this;
  }

  public DialogBuilder setCancelable(boolean cancelable) {
    this.cancelable = cancelable;
    return this;
  }

  public DialogHandle build() {
    return new DialogHandle(this);
  }
}
