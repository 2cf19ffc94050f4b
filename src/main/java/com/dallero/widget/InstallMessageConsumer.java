package com.dallero.widget;

/**
 * Opens the store url that was found and finishes the install screen.
 */
final class InstallMessageConsumer implements rx.functions.Action1<String> {
  private final InstallActivity activity;

  private InstallMessageConsumer(InstallActivity activity) {
    this.activity = activity;
  }

  static InstallMessageConsumer create(InstallActivity activity) {
    return new InstallMessageConsumer(activity);
  }

  @Override
  public void call(String url) {
    activity.openExternalAndFinish(url);
  }
}
