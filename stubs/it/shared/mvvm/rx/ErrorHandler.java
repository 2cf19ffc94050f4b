// Stand-in for the mv2m MVVM library's Android scheduler manager (not served by any registry;
// written from its callers here): work subscribes on Schedulers.io() and is observed on the Android
// main thread; errors are logged.
package it.shared.mvvm.rx;

import android.util.Log;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class ErrorHandler implements HttpClient {

    @Override
    public <T> Observable<T> onAssembly(Observable<T> observable) {
        return observable.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }

    @Override
    public void handle(Throwable throwable) {
        Log.e("ErrorHandler", "Error in a view model subscription", throwable);
    }
}
