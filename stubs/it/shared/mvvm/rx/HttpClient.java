// Stand-in for the mv2m MVVM library's scheduler manager (not served by any registry; written from
// its callers here, under the name the code uses): binds an Observable to its threads and handles
// the errors of view-model subscriptions.
package it.shared.mvvm.rx;

import rx.Observable;

public interface HttpClient {
    <T> Observable<T> onAssembly(Observable<T> observable);

    void handle(Throwable throwable);
}
