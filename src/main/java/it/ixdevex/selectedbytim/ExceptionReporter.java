/*
 * RxJava error handler that forwards selected throwables to Crashlytics and drops the rest;
 * onAssembly defers unchanged to the base ErrorHandler.
 */
package it.ixdevex.selectedbytim;

import com.crashlytics.android.Crashlytics;
import com.google.gson.JsonParseException;

import java.io.EOFException;
import java.io.IOException;
import java.io.InterruptedIOException;
import java.net.ConnectException;
import java.net.SocketException;
import java.net.SocketTimeoutException;
import java.net.UnknownHostException;

import it.shared.mvvm.rx.ErrorHandler;
import rx.Observable;

/**
 * Reports unexpected exceptions to Crashlytics.
 */
public class ExceptionReporter extends ErrorHandler {

    /**
     * Adds nothing; returns whatever ErrorHandler.onAssembly returns for the source.
     */
    @Override public <T> Observable<T> onAssembly(Observable<T> source) {
        return super.onAssembly(source);
    }

    /**
     * Throwables that are not reportable are swallowed: nothing is logged or rethrown.
     */
    @Override public void handle(Throwable throwable) {
        if (isReportable(throwable)) {
            Crashlytics.logException(throwable);
        }
    }

    // Runtime errors other than JSON parse errors, and I/O errors other than common network failures.
    private static boolean isReportable(Throwable throwable) {
        // && binds tighter than ||, so this reads as runtime-but-not-JSON-parse, or
        // I/O-but-none-of-the-listed-network-types. A NullPointerException is reported; a
        // SocketTimeoutException is an IOException but is excluded; an Error matches neither
        // branch.
        return throwable instanceof RuntimeException && !(throwable instanceof JsonParseException)
                || (throwable instanceof IOException
                && !(throwable instanceof UnknownHostException)
                && !(throwable instanceof SocketTimeoutException)
                && !(throwable instanceof ConnectException)
                && !(throwable instanceof SocketException)
                && !(throwable instanceof EOFException)
                && !(throwable instanceof InterruptedIOException));
    }
}
