package com.dallero.wallkit.binding;

import android.databinding.ObservableField;

/**
 * Presenter of one list row: holds the item the row shows, so a recycled row is bound to another
 * item without a new presenter.
 */
public class ItemPresenter<T> {

    private final ObservableField<T> item = new ObservableField<>();

    public ObservableField<T> getItem() {
        return item;
    }

    public void bind(T item) {
        this.item.set(item);
    }
}
