package it.ixdevex.selectedbytim;

/**
 * Success callback. The value must be the store url String, or the cast throws. The url is opened
 * and the activity finishes.
 */
final class OpenStoreAction implements e.c.b_2 {
    private final TimInstallActivity activity;

    private OpenStoreAction(TimInstallActivity activity) {
        this.activity = activity;
    }

    public static e.c.b_2 create(TimInstallActivity activity) {
        return new OpenStoreAction(activity);
    }

    @Override
    public void a(Object value) {
        activity.openUrlAndFinish((String) value);
    }
}
