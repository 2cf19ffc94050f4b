/*
 * Binds an InstallActivity and a url to an RxJava error callback; on any Throwable it calls
 * fallbackOnError on the activity with that url and the error.
 */
package com.dallero.widget;

/**
 * On an error or the timeout, opens the original url instead.
 */
final class InstallErrorConsumer implements rx.functions.Action1<Throwable> {
  private final InstallActivity activity;
  private final String url;

  private InstallErrorConsumer(InstallActivity activity, String url) {
    this.activity = activity;
    this.url = url;
  }

  static InstallErrorConsumer create(InstallActivity activity, String url) {
    return new InstallErrorConsumer(activity, url);
  }

  @Override
  public void call(Throwable throwable) {
    activity.fallbackOnError(url, throwable);
  }
}
