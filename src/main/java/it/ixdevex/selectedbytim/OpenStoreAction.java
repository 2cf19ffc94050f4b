/*
 * rx success callback for TimInstallActivity's page load. It casts the emitted value to the store
 * url string and calls openUrlAndFinish, which opens that url outside the app and closes the
 * activity.
 */
package it.ixdevex.selectedbytim;

final class OpenStoreAction implements rx.functions.Action1 {
    private final TimInstallActivity activity;

    private OpenStoreAction(TimInstallActivity activity) {
        this.activity = activity;
    }

    public static rx.functions.Action1 create(TimInstallActivity activity) {
        return new OpenStoreAction(activity);
    }

    @Override
    public void call(Object value) {
        activity.openUrlAndFinish((String) value);
    }
}
