package com.dallero.tasks;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;

/**
 * The application's shared queue, run by whoever calls run(), and queues that run on an activity's
 * main thread as soon as it is free.
 */
public final class TaskQueues {
    private static TaskQueue shared;

    private TaskQueues() {
    }

    public static synchronized TaskQueue shared(Context context) {
        // one queue per application
        if (shared == null || shared.context != context.getApplicationContext()) {
            shared = new TaskQueue(context.getApplicationContext(), null);
        }
        return shared;
    }

    public static TaskQueue of(Activity activity) {
        return new TaskQueue(activity, new Handler(activity.getMainLooper()));
    }
}
