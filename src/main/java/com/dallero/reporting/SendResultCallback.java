package com.dallero.reporting;

import android.util.Log;

import com.dallero.core.async.RequestCallback;

/**
 * Starts the next 24 hours when the server accepted the report; a failure is retried at the next
 * package event.
 */
final class SendResultCallback implements RequestCallback<Boolean> {
  private final InstallReporter reporter;

  SendResultCallback(InstallReporter reporter) {
    this.reporter = reporter;
  }

  @Override
  public void onSuccess(Boolean sent) {
    if (Boolean.TRUE.equals(sent)) {
      reporter.throttle.setLastSentTime(reporter.throttle.currentTime());
    }
  }

  @Override
  public void onFailure(Throwable throwable) {
    Log.w("InstallReporter", "Install report failed", throwable);
  }
}
