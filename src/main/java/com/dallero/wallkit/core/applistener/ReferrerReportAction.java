package com.dallero.wallkit.core.applistener;

/**
 * Runs the handler's install report on the background executor.
 */
final class ReferrerReportAction implements Runnable {
  private final PackageChangeHandler handler;

  private ReferrerReportAction(PackageChangeHandler handler) {
    this.handler = handler;
  }

  static Runnable create(PackageChangeHandler handler) {
    return new ReferrerReportAction(handler);
  }

  @Override
  public void run() {
    handler.sendInstallReport();
  }
}
