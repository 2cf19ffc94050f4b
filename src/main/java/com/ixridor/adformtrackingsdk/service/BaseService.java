/*
 * Base lifecycle for services that run delayed Runnables on an Android Handler. start() resets the
 * task counter, marks the service RUNNING and calls onStart, and scheduleTask posts only while
 * RUNNING. stop() marks it STOPPED, drops every pending post and calls onStop, so subclasses put
 * their setup and teardown in those two hooks.
 */
package com.ixridor.adformtrackingsdk.service;

import android.os.Handler;

import com.ixridor.adformtrackingsdk.support.SdkUtils;

import java.util.Observable;

public abstract class BaseService extends Observable {
    /**
     * A Handler made with the no-argument constructor binds to the Looper of the thread that
     * builds the service, so posted tasks run on that thread.
     */
    private transient Handler handler = new Handler();

    protected ServiceState state = ServiceState.STOPPED;

    protected int taskCount;

    public void scheduleTask(Runnable task, long delay){
        SdkUtils.logDebug("scheduleTask");

        if(task != null){
            SdkUtils.logDebug("#"+taskCount+" scheduleTask: "+task+" in "+delay+"millis");
            taskCount++;
            // only schedule new tasks, if state is running
            if(state == ServiceState.RUNNING)
                getHandler().postDelayed(task, delay);
        }


    }

    public void start(){
        if(state == ServiceState.RUNNING){
            SdkUtils.logDebug("Service already running");
        } else {
            taskCount = 0;
            state = ServiceState.RUNNING;
            onStart();
        }
    }

    public void stop(){
        if(state == ServiceState.STOPPED) {
            SdkUtils.logDebug("Service already stopped ");
        } else {
            // State turns STOPPED before callbacks are cleared, so any scheduleTask made during
            // onStop posts nothing.
            state = ServiceState.STOPPED;
            clearCallbacks();
            onStop();
        }
    }

    protected void clearCallbacks(){
        getHandler().removeCallbacksAndMessages(null);
    }

    protected abstract void onStart();

    protected abstract void onStop();

    public Handler getHandler() {
        if(handler == null)
            handler = new Handler();
        return handler;
    }
}
