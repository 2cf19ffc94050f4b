package com.dallero.recyclerbinding;

import android.content.Context;
import android.databinding.ObservableBoolean;
import android.os.Parcelable;

import it.mvvm.core.ActivityHolder;
import it.shared.mvvm.rx.HttpClient;
import it.shared.mvvm.rx.RxViewModel;
import rx.Observable;
import rx.functions.Action1;

/**
 * View model of a list screen. On each resume it reports the screen as shown and loads the items
 * when shouldReload() says so, else refreshes the ones it has; it keeps the loading and error flags
 * of the load for the loading and error layouts.
 */
public abstract class RecyclerViewModel extends RxViewModel<Object, Parcelable> implements LoadableModel {

    private final ObservableBoolean loading = new ObservableBoolean();
    private final ObservableBoolean error = new ObservableBoolean();
    private int loadCount;
    protected Object arg;
    protected Context context;

    public RecyclerViewModel(HttpClient httpClient) {
        super(httpClient);
    }

    @Override
    public void init(Object argument, Parcelable savedModel) {
        super.init(argument, savedModel);
        this.arg = argument;
    }

    @Override
    public void attach(ActivityHolder activityHolder) {
        super.attach(activityHolder);
        this.context = activityHolder.getActivity();
    }

    @Override
    public void detach() {
        super.detach();
        this.context = null;
    }

    @Override
    protected Parcelable createModel() {
        return newModel();
    }

    protected abstract Parcelable newModel();

    @Override
    public void resume() {
        super.resume();
        onScreenShown();
        if (loading.get()) {
            return;
        }
        if (shouldReload()) {
            reload();
        } else {
            refreshItems();
        }
    }

    /**
     * After a failed load the items are loaded again.
     */
    protected boolean shouldReload() {
        return error.get();
    }

    protected void onScreenShown() {
    }

    protected void refreshItems() {
    }

    /**
     * Loads the items; loadCount is the number of loads started before this one.
     */
    protected abstract void loadData(ObservableBoolean loading, int loadCount);

    @Override
    public void reload() {
        loadData(loading, loadCount++);
    }

    /**
     * Like subscribe, but loading also ends with the first item, for sources that go on emitting;
     * an error sets the error flag before onError runs, a new load clears it.
     */
    protected <T> void subscribeLoading(final Action1<Boolean> loadingAction, Observable<T> observable,
                                        final Action1<? super T> onNext, final Action1<Throwable> onError) {
        error.set(false);
        subscribe(loadingAction, observable, new Action1<T>() {
            @Override
            public void call(T items) {
                loadingAction.call(false);
                onNext.call(items);
            }
        }, new Action1<Throwable>() {
            @Override
            public void call(Throwable throwable) {
                error.set(true);
                onError.call(throwable);
            }
        });
    }

    @Override
    public ObservableBoolean getLoading() {
        return loading;
    }

    @Override
    public ObservableBoolean getError() {
        return error;
    }
}
