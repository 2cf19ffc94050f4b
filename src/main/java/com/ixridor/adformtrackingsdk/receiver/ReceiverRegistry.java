/*
 * Turns local broadcasts into EventCallback calls, keeping at most one receiver per callback in a
 * static map guarded by the class lock. register builds a receiver that reads the name, price and
 * data extras and forwards them. It stores that receiver under its callback and registers it with
 * LocalBroadcastManager for ACTION_EVENT. unregister removes the map entry and unregisters that
 * receiver.
 */
package com.ixridor.adformtrackingsdk.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.support.v4.content.LocalBroadcastManager;

import java.io.Serializable;
import java.util.HashMap;
import java.util.Map;

/**
 * Registers, per callback, a local receiver for app events: an ACTION_EVENT broadcast with the
 * extras EXTRA_NAME, EXTRA_PRICE (double) and EXTRA_DATA (a HashMap) becomes one onEvent call.
 */
public class ReceiverRegistry {
    public static final String ACTION_EVENT = "com.ixridor.adformtrackingsdk.EVENT";
    public static final String EXTRA_NAME = "name";
    public static final String EXTRA_PRICE = "price";
    public static final String EXTRA_DATA = "data";

    private static final Map<EventCallback, BroadcastReceiver> receivers = new HashMap<>();

    public static synchronized void register(Context context, final EventCallback callback) {
        // A callback that is already registered is ignored, so it gets each event once; a null
        // context or callback registers nothing.
        if (context == null || callback == null || receivers.containsKey(callback)) {
            return;
        }
        BroadcastReceiver receiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                // Without a price extra the callback gets null, which keeps "no price" apart from
                // a price of 0.
                Double price = intent.hasExtra(EXTRA_PRICE) ? intent.getDoubleExtra(EXTRA_PRICE, 0) : null;
                Serializable data = intent.getSerializableExtra(EXTRA_DATA);
                // A data extra that is missing or is not a HashMap reaches the callback as null.
                callback.onEvent(intent.getStringExtra(EXTRA_NAME), price,
                        data instanceof HashMap ? (HashMap<String, Object>) data : null);
            }
        };
        receivers.put(callback, receiver);
        LocalBroadcastManager.getInstance(context).registerReceiver(receiver, new IntentFilter(ACTION_EVENT));
    }

    public static synchronized void unregister(Context context, EventCallback callback) {
        BroadcastReceiver receiver = receivers.remove(callback);
        if (context != null && receiver != null) {
            LocalBroadcastManager.getInstance(context).unregisterReceiver(receiver);
        }
    }
}
