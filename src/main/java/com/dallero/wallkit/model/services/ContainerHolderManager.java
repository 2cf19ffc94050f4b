/*
 * Interface to the remote configuration container, keyed by name. Values can be read at once,
 * optionally with a default, or as Observables for booleans, strings and ints. asObservable emits
 * the manager itself, and a Tag Manager ContainerAvailableListener can be attached.
 */
package com.dallero.wallkit.model.services;

/**
 * The remote configuration container: values by key, served once it has loaded.
 */
public interface ContainerHolderManager {
    void init();

    void refresh();

    boolean getBoolean(String name);

    rx.Observable<Boolean> getBooleanObservable(String name);

    String getString(String name);

    String getString(String name, String defaultValue);

    rx.Observable<String> getStringObservable(String key, String defaultValue);

    double getDouble(String name);

    long getLong(String name);

    int getInt(String key);

    int getInt(String key, int defaultValue);

    rx.Observable<Integer> getIntObservable(String key, int defaultValue);

    String getLocalizedString(int id, Object... stringArgs);

    rx.Observable<ContainerHolderManager> asObservable();

    void setContainerListener(com.google.android.gms.tagmanager.ContainerHolder.ContainerAvailableListener containerListener);
}
