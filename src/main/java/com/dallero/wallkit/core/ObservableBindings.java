package com.dallero.wallkit.core;

import android.databinding.Observable;
import android.databinding.ObservableBoolean;

public class ObservableBindings {

    /**
     * The observable passed in must be a MyObservableBoolean or an ObservableBoolean.
     */
    public static Observable.OnPropertyChangedCallback bindBoolean(e.c.b_2<Boolean> callback) {
        return bindObservable(observable -> setBooleanValue(callback, observable));
    }

    static void setBooleanValue(e.c.b_2 callback, Observable observable) {
        // Any other Observable type makes this cast throw ClassCastException.
        callback.a(observable instanceof MyObservableBoolean ? ((MyObservableBoolean) observable).getValue() :
                ((ObservableBoolean) observable).get());
    }

    public static Observable.OnPropertyChangedCallback bindString(e.c.b_2<String> callback) {
        return bindObservable(observable -> setStringValue(callback, observable));
    }

    static void setStringValue(e.c.b_2 callback, Observable observable) {
        // The sender must be an ObservableString, or the cast throws.
        callback.a(((ObservableString) observable).getValue());
    }

    public static Observable.OnPropertyChangedCallback bindObservable(e.c.b_2<Observable> callback) {
        return new PropertyChangedCallback(callback);
    }
}
