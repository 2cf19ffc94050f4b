/*
 * Runnable bound to one MainActivity; running it calls that activity's initAdform, so the call can
 * be posted or scheduled for later.
 */
package it.ixdevex.selectedbytim;

final class MainActivityTask implements Runnable {

    private final MainActivity activity;

    private MainActivityTask(MainActivity activity) {
        this.activity = activity;
    }

    public static Runnable create(MainActivity activity) {
        return new MainActivityTask(activity);
    }

    @Override public void run() {
        activity.initAdform();
    }
}
