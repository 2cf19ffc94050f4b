package com.dallero.wallkit.core.applistener;

/**
 * Runs the handler's install report on the background executor.
 */
final class InstallReportAction implements Runnable {
  private final PackageChangeHandler handler;

  private InstallReportAction(PackageChangeHandler handler) {
    this.handler = handler;
  }

  static Runnable create(PackageChangeHandler handler) {
    return new InstallReportAction(handler);
  }

  @Override
  public void run() {
    handler.sendInstallReport();
  }
}
