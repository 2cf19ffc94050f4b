/*
 * Keeps a doubling delay and a retry count: onError doubles the delay and posts a task after it,
 * and onSuccess restores the base delay.
 */
package instal.gcmlib.Core.GcmManager.Listeners.Impl.Tasks;

import android.os.Handler;

public class IncrementalScheduler {

    /**
     * With a 10 s base the posted delays run 20 s, 40 s and onward, up to base times 2^20 on the
     * 20th error; the 21st error resets, posting after 20 s with retries at 1.
     */
    private static final long maxRetries = 20;

    private final long baseDelay;
    private long delay;
    private int retries;

    public IncrementalScheduler(long baseDelay){
        this.baseDelay = baseDelay;
        delay = this.baseDelay;
        retries = 0;
    }

    // Doubles the delay; starts over from the base delay once maxRetries is reached
    private void increment(){
        if(retries >= maxRetries){
            reset();
        }
        delay *= 2;
        retries ++;
    }

    private void reset(){
        retries = 0;
        delay = baseDelay;
    }

    public void onSuccess(){ reset(); }

    public void onError(Runnable task){
        increment();
        // new Handler() binds to the calling thread's Looper, so onError must be called on a
        // Looper thread, and the task runs on that same thread.
        new Handler().postDelayed(task, getDelay());
    }

    public long getDelay() {
        return delay;
    }

    public int getRetries() {
        return retries;
    }
}
