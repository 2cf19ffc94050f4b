package com.dallero.recyclerbinding;

import android.databinding.ObservableBoolean;

/**
 * What the loading and error layouts show: whether a load is running, whether the last one failed,
 * and how to load again.
 */
public interface LoadableModel {

    ObservableBoolean getLoading();

    ObservableBoolean getError();

    void reload();
}
