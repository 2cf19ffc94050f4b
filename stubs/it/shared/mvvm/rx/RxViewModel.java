// Stand-in for the mv2m MVVM library's RxViewModel (not served by any registry; written from its
// callers here): a ViewModel whose subscriptions go through HttpClient.onAssembly, switch a loading
// flag on and off, send errors to HttpClient.handle and onError, and end when it is destroyed.
package it.shared.mvvm.rx;

import android.os.Parcelable;

import it.mvvm.core.ViewModel;
import rx.Observable;
import rx.functions.Action1;
import rx.subscriptions.CompositeSubscription;

public abstract class RxViewModel<A, M extends Parcelable> extends ViewModel<A, M> {

    protected final HttpClient httpClient;
    private final CompositeSubscription subscriptions = new CompositeSubscription();

    public RxViewModel(HttpClient httpClient) {
        this.httpClient = httpClient;
    }

    protected <T> void subscribe(final Action1<Boolean> loading, Observable<T> observable,
                                 Action1<? super T> onNext, Action1<Throwable> onError) {
        loading.call(true);
        // after onAssembly, so that the flag is switched off on the thread that observes
        add(httpClient.onAssembly(observable).doOnTerminate(() -> loading.call(false)), onNext, onError);
    }

    protected <T> void subscribe(Observable<T> observable, Action1<? super T> onNext, Action1<Throwable> onError) {
        add(httpClient.onAssembly(observable), onNext, onError);
    }

    private <T> void add(Observable<T> assembled, Action1<? super T> onNext, Action1<Throwable> onError) {
        subscriptions.add(assembled.subscribe(onNext, throwable -> {
            httpClient.handle(throwable);
            onError.call(throwable);
        }));
    }

    @Override
    public void destroy() {
        subscriptions.clear();
        super.destroy();
    }
}
