/*
 * Singleton Runnable with no state: running it calls the tracking SDK's Tracker.stop(), so every
 * caller can share the one instance.
 */
package it.ixdevex.selectedbytim;

import com.ixridor.adformtrackingsdk.Tracker;

final class AdformInitTask implements Runnable {

    private static final AdformInitTask INSTANCE = new AdformInitTask();

    private AdformInitTask() {
    }

    public static Runnable getInstance() {
        return INSTANCE;
    }

    @Override public void run() {
        Tracker.stop();
    }
}
