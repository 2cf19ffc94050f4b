package it.ixdevex.selectedbytim.push.utils;

import java.util.Timer;
import java.util.TimerTask;

public class DelayedTask {

    /**
     * Each call starts its own Timer thread. The runnable runs on that thread after delay
     * milliseconds, not on the caller's thread; the thread then ends.
     */
    public static void postExecute(final Runnable runnable, long delay) {
        final Timer timer = new Timer();
        TimerTask timerTask = new TimerTask() {
            @Override
            public void run() {
                runnable.run();
                timer.cancel();
            }
        };
        timer.schedule(timerTask, delay);
    }
}
