/*
 * Runnable that holds one app instance; running it calls initServices on that app, so the call can
 * be queued and run later.
 */
package it.ixdevex.selectedbytim;

final class AppStartupTask implements Runnable {

    private final SelectedByTimApp app;

    private AppStartupTask(SelectedByTimApp app) {
        this.app = app;
    }

    public static Runnable create(SelectedByTimApp app) {
        return new AppStartupTask(app);
    }

    @Override public void run() {
        app.initServices();
    }
}
