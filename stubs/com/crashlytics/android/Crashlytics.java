// Stand-in for Crashlytics (com.crashlytics.sdk.android, not served by any registry): once started
// by Fabric.with, logException logs the throwable and records it in memory (getLoggedExceptions(),
// for tests); nothing leaves the device. Before that it only logs that it is not started.
package com.crashlytics.android;

import android.content.Context;
import android.util.Log;

import io.fabric.sdk.android.Kit;

import java.util.ArrayList;
import java.util.List;

public class Crashlytics extends Kit {

    private static final String TAG = "Crashlytics";
    private static volatile Crashlytics instance;
    private static final List<Throwable> logged = new ArrayList<>();

    @Override
    protected void onInit(Context context) {
        instance = this;
    }

    public static void logException(Throwable throwable) {
        if (instance == null) {
            Log.e(TAG, "Crashlytics must be started by Fabric.with(Context, new Crashlytics()) before logging exceptions");
            return;
        }
        if (throwable == null) {
            Log.w(TAG, "logException called with a null throwable");
            return;
        }
        Log.w(TAG, "Logged exception", throwable);
        synchronized (logged) {
            logged.add(throwable);
        }
    }

    public static List<Throwable> getLoggedExceptions() {
        synchronized (logged) {
            return new ArrayList<>(logged);
        }
    }

    public static void clearLoggedExceptions() {
        synchronized (logged) {
            logged.clear();
        }
    }
}
