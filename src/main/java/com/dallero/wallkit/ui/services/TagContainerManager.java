/*
 * Loads a Google Tag Manager container once and serves typed configuration values and localized
 * strings from it, falling back to defaults whenever no container is held. init starts an
 * asynchronous load; until its callback runs, Observables built by toObservable queue their
 * emissions in pendingTasks. onContainerLoaded stores the container and then drains that queue.
 * The queue and the loading flag are changed under a lock on the class object, which all instances
 * share. A failed load leaves containerHolder unset, so the getters return zero, false, null or
 * the given default.
 */
package com.dallero.wallkit.ui.services;

import android.app.Application;
import android.content.res.Resources;
import android.text.TextUtils;
import android.util.Log;
import android.widget.Toast;

import com.dallero.wallkit.model.services.ContainerHolderManager;
import com.dallero.wallkit.model.services.TrackingHelper;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.MissingFormatArgumentException;
import java.util.concurrent.TimeUnit;

public class TagContainerManager implements ContainerHolderManager {
    /**
     * Deferred emissions, added and drained only while holding the class lock.
     */
    private List<Runnable> pendingTasks;

    private Application application;
    private TrackingHelper trackingHelper;
    private final String containerId;
    private int defaultResourceId;
    private boolean debugMode;

    private com.google.android.gms.tagmanager.ContainerHolder containerHolder;

    private boolean initStarted;
    /**
     * Starts false, so Observables subscribed before init() emit immediately, using defaults.
     */
    private boolean loading;

    public TagContainerManager(Application application, TrackingHelper trackingHelper, String containerId, int defaultResourceId, boolean debugMode) {
        this.pendingTasks = new ArrayList<>();
        this.application = application;
        this.trackingHelper = trackingHelper;
        this.containerId = containerId;
        this.defaultResourceId = defaultResourceId;
        this.debugMode = debugMode;
    }

    @Override public void init() {
        // init is not synchronized; this flag only stops later sequential calls from starting a
        // second load.
        if (!this.initStarted) {
            this.loading = true;
            this.initStarted = true;

            com.google.android.gms.tagmanager.TagManager manager = com.google.android.gms.tagmanager.TagManager.getInstance(this.application);
            manager.setVerboseLoggingEnabled(this.debugMode);
            // The callback runs when the container result is ready or when the 2-second wait ends.
            manager.loadContainerPreferNonDefault(this.containerId, this.defaultResourceId).setResultCallback(
                    containerHolder -> onContainerLoaded(containerHolder),
                    2, TimeUnit.SECONDS);
        }
    }

    final void onContainerLoaded(com.google.android.gms.tagmanager.ContainerHolder containerHolder) {
        // Queued tasks run while the lock is held, and loading turns false before it is released.
        // A subscriber that arrives meanwhile blocks, then emits directly instead of adding to an
        // already drained list.
        synchronized (TagContainerManager.class) {
            handleContainer(containerHolder);

            if (!this.pendingTasks.isEmpty()) {
                for (Runnable task : this.pendingTasks) {
                    task.run();
                }
                this.pendingTasks.clear();
            }
            this.loading = false;
        }
    }

    private <T> rx.Observable<T> toObservable(rx.functions.Func0<T> task) {
        return rx.Observable.create((rx.Subscriber<? super T> subscriber) -> subscribeOrDefer(task, subscriber));
    }

    // While the container is still loading, emission is queued until it has loaded
    private void subscribeOrDefer(rx.functions.Func0 task, rx.Subscriber subscriber) {
        // The unlocked read is a fast path. The check is repeated inside the lock because
        // onContainerLoaded may have finished in between.
        if (loading) {
            synchronized (TagContainerManager.class) {
                if (loading) {
                    this.pendingTasks.add(() -> emitValue(subscriber, task));
                } else {
                    emit(subscriber, task);
                }
            }
        } else {
            emit(subscriber, task);
        }
    }

    final void emitValue(rx.Subscriber subscriber, rx.functions.Func0 task) {
        emit(subscriber, task);
    }

    private <T> void emit(rx.Subscriber<? super T> subscriber, rx.functions.Func0<T> task) {
        // task.call() runs at emission time, so a deferred subscriber reads values from the
        // container that has just been loaded.
        subscriber.onNext(task.call());
        subscriber.onCompleted();
    }

    private void handleContainer(com.google.android.gms.tagmanager.ContainerHolder containerHolder) {
        if (!containerHolder.getStatus().isSuccess()) {
            Log.e("TagManager", "failure loading container");
            // After tracking the error and showing a toast, containerHolder is left unchanged,
            // which keeps the getters on their defaults.
            trackingHelper.trackEvent("Errors", "Error loading tag manager", "init", containerHolder.getStatus().getStatusCode());

            Toast.makeText(this.application, "Error inizializating App: " +
                    containerHolder.getStatus().getStatusCode(), Toast.LENGTH_SHORT).show();
        } else {
            this.containerHolder = containerHolder;
        }
    }

    @Override public boolean getBoolean(String name) {
        return isContainerMissing() ? false : containerHolder.getContainer().getBoolean(name);
    }

    private boolean isContainerMissing() {
        return containerHolder == null || containerHolder.getContainer() == null;
    }

    @Override public rx.Observable<Boolean> getBooleanObservable(final String name) {
        return toObservable(() -> getBoolean(name));
    }

    @Override public String getString(String name) {
        return getString(name, null);
    }

    @Override public double getDouble(String name) {
        return isContainerMissing() ? 0 : containerHolder.getContainer().getDouble(name);
    }

    @Override public long getLong(String name) {
        return isContainerMissing() ? 0 : containerHolder.getContainer().getLong(name);
    }

    @Override public rx.Observable<Integer> getIntObservable(final String key, final int defaultValue) {
        return toObservable(() -> getInt(key, defaultValue));
    }

    @Override public int getInt(String key, int defaultValue) {
        int value = 0;

        if (!isContainerMissing()) {
            // The long is narrowed to int, and any 0 becomes defaultValue. For example, a missing
            // key gives 0 and then default 7, and 4294967296 also narrows to 0 and gives 7.
            value = (int) containerHolder.getContainer().getLong(key);
        }

        return value != 0 ? value : defaultValue;
    }

    @Override public int getInt(String key) {
        return getInt(key, 0);
    }

    @Override public String getLocalizedString(int id, Object... stringArgs) {
        Resources resources = application.getResources();
        String result = null;

        if (!isContainerMissing()) {
            // Container text, looked up by the resource's entry name, takes priority. A null
            // result falls back to the app's own string resource.
            result = formatResource(stringArgs, resources.getResourceEntryName(id));
        }

        if (result == null) {
            //Default to framework support
            result = resources.getString(id, stringArgs);
        }

        return result;
    }

    private String formatResource(Object[] stringArgs, String resourceId) {
        Resources resources = application.getResources();
        // GoogleTagManager
        com.google.android.gms.tagmanager.Container container = containerHolder.getContainer();
        Locale currentLocale = resources.getConfiguration().locale;
        String language = currentLocale.getLanguage();

        // For the language "fr" and the entry "welcome", the key "welcome_fr" is tried first and
        // formatted with Locale.ENGLISH. Otherwise the plain key is formatted with the current
        // locale.
        if (!TextUtils.isEmpty(language) && !"en".equals(language)) {
            String localizedId = resourceId + '_' + language;
            //GoogleTagManager
            String resource = container.getString(localizedId);
            if (!TextUtils.isEmpty(resource)) {
                return String.format(Locale.ENGLISH, resource, stringArgs);
            }
        }
        String resource = container.getString(resourceId);

        String result = resource;
        // Only a missing format argument is caught, leaving the raw template as the result; other
        // format errors propagate.
        try {
            if (!TextUtils.isEmpty(resource)) {
                result = String.format(currentLocale, resource, stringArgs);
            } else {
                result = null;
            }
        } catch (MissingFormatArgumentException ex) {
            // the unformatted value is returned
        }
        return result;
    }

    @Override public String getString(String name, String defaultValue) {
        String value = null;

        if (!isContainerMissing()) {
            value = containerHolder.getContainer().getString(name);
        }
        // An empty container string counts as missing and yields defaultValue.
        return !TextUtils.isEmpty(value) ? value : defaultValue;
    }

    @Override public rx.Observable<String> getStringObservable(final String key, final String defaultValue) {
        return toObservable(() -> getString(key, defaultValue));
    }


    final ContainerHolderManager asManager() {
        return this;
    }

    @Override public rx.Observable<ContainerHolderManager> asObservable() {
        // Emits this manager only after any pending load has finished, so subscribers can wait for
        // init.
        return toObservable(() -> asManager());
    }

    @Override public void refresh() {
        // Before a successful load this does nothing; it does not start a load.
        if (containerHolder != null) {
            containerHolder.refresh();
        }
    }

    @Override public void setContainerListener(com.google.android.gms.tagmanager.ContainerHolder.ContainerAvailableListener containerListener) {
        // Does nothing before a successful load, as refresh does.
        if (containerHolder != null) {
            this.containerHolder.setContainerAvailableListener(containerListener);
        }
    }
}
