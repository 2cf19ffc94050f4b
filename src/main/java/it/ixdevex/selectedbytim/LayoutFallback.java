package it.ixdevex.selectedbytim;

/**
 * Stateless singleton that turns any error into LAYOUT_1 through fallbackLayout.
 */
final class LayoutFallback implements
        e.c.f_2 {
    private static final LayoutFallback instance = new LayoutFallback();

    private LayoutFallback() {
    }

    public static e.c.f_2 getInstance() {
        return instance;
    }

    @Override
    public Object a(Object value) {
        return DailyNotificationSettings.fallbackLayout((Throwable) value);
    }
}
