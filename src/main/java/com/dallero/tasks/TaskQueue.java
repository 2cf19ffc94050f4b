package com.dallero.tasks;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Handler;

import com.dallero.dialogs.DialogPresenter;
import com.dallero.ui.DialogData;
import com.dallero.ui.dialog.DialogCallback;
import com.dallero.ui.dialog.DialogManager;

import java.util.ArrayList;
import java.util.List;

/**
 * Tasks that run, in the order they were added, when the queue runs. A queue with a handler runs
 * itself on that handler's thread after each add.
 */
public class TaskQueue {
    private final List<Runnable> tasks = new ArrayList<>();
    final Context context;
    private final Handler handler;

    TaskQueue(Context context, Handler handler) {
        this.context = context;
        this.handler = handler;
    }

    public void add(Runnable task) {
        synchronized (tasks) {
            tasks.add(task);
        }
        if (handler != null) {
            handler.post(new Runnable() {
                @Override
                public void run() {
                    TaskQueue.this.run();
                }
            });
        }
    }

    /**
     * Queues a dialog, shown on this queue's activity when the queue runs; either button closes it.
     * Once its positive button is pressed, kept on the device under its title, it is not shown again.
     */
    public void add(final DialogData dialog) {
        final SharedPreferences accepted = context.getSharedPreferences("accepted_dialogs", Context.MODE_PRIVATE);
        add(new Runnable() {
            @Override
            public void run() {
                if (accepted.getBoolean(dialog.getTitle(), false)) {
                    return;
                }
                final DialogManager manager = DialogPresenter.create(context);
                manager.show(dialog, new DialogCallback() {
                    @Override
                    public void onPositiveClick() {
                        accepted.edit().putBoolean(dialog.getTitle(), true).apply();
                        manager.dismiss();
                    }

                    @Override
                    public void onNegativeClick() {
                        manager.dismiss();
                    }
                });
            }
        });
    }

    /**
     * Runs and removes every task added so far.
     */
    public void run() {
        List<Runnable> pending;
        synchronized (tasks) {
            pending = new ArrayList<>(tasks);
            tasks.clear();
        }
        for (Runnable task : pending) {
            task.run();
        }
    }
}
