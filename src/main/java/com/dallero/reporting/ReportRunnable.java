package com.dallero.reporting;

/**
 * Posts the app list once the device ids are loaded.
 */
final class ReportRunnable implements Runnable {
  private final InstallReporter reporter;
  private final String apiKey;

  ReportRunnable(InstallReporter reporter, String apiKey) {
    this.reporter = reporter;
    this.apiKey = apiKey;
  }

  @Override
  public void run() {
    reporter.postAppList(apiKey);
  }
}
