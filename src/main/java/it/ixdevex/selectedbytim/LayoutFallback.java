/*
 * Singleton rx function used with onErrorReturn in getPushLayoutObservable. It casts the error to
 * Throwable and delegates to DailyNotificationSettings.fallbackLayout, which yields LAYOUT_1.
 */
package it.ixdevex.selectedbytim;

final class LayoutFallback implements
        rx.functions.Func1 {
    private static final LayoutFallback instance = new LayoutFallback();

    private LayoutFallback() {
    }

    public static rx.functions.Func1 getInstance() {
        return instance;
    }

    @Override
    public Object call(Object value) {
        return DailyNotificationSettings.fallbackLayout((Throwable) value);
    }
}
