/*
 * Turns data-binding property changes into Rx Action1 calls. A PropertyChangedCallback forwards
 * the changed object, and the typed helpers read a boolean or string from it before calling the
 * caller's action. Attach the returned callback to the observed object; nothing is delivered until
 * a property change fires.
 */
package com.dallero.wallkit.core;

import android.databinding.Observable;
import android.databinding.ObservableBoolean;

public class ObservableBindings {

    public static Observable.OnPropertyChangedCallback bindBoolean(rx.functions.Action1<Boolean> callback) {
        return bindObservable(observable -> setBooleanValue(callback, observable));
    }

    /**
     * The sender must be a MyObservableBoolean or an android ObservableBoolean; any other
     * Observable type fails the cast with ClassCastException.
     */
    static void setBooleanValue(rx.functions.Action1 callback, Observable observable) {
        callback.call(observable instanceof MyObservableBoolean ? ((MyObservableBoolean) observable).getValue() :
                ((ObservableBoolean) observable).get());
    }

    public static Observable.OnPropertyChangedCallback bindString(rx.functions.Action1<String> callback) {
        return bindObservable(observable -> setStringValue(callback, observable));
    }

    /**
     * The sender must be an ObservableString, and a null value is passed on to the callback
     * unchanged.
     */
    static void setStringValue(rx.functions.Action1 callback, Observable observable) {
        callback.call(((ObservableString) observable).getValue());
    }

    /**
     * The action receives the changed object itself, not the property id.
     */
    public static Observable.OnPropertyChangedCallback bindObservable(rx.functions.Action1<Observable> callback) {
        return new PropertyChangedCallback(callback);
    }
}
