/*
 * rx error callback for TimInstallActivity's page load. It casts the error to Throwable and calls
 * openUrlOnError with the url captured at creation, so the starting url, not the last page the
 * WebView reached, is opened outside the app.
 */
package it.ixdevex.selectedbytim;

final class ErrorHandlerAction implements rx.functions.Action1 {
    private final TimInstallActivity activity;
    private final String url;

    private ErrorHandlerAction(TimInstallActivity activity, String url) {
        this.activity = activity;
        this.url = url;
    }

    public static rx.functions.Action1 create(TimInstallActivity activity,
                                 String url) {
        return new ErrorHandlerAction(activity, url);
    }

    @Override
    public void call(Object value) {
        activity.openUrlOnError(url, (Throwable) value);
    }
}
