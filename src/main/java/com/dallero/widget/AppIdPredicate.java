/*
 * Wraps an app id in a Stream predicate that accepts a WidgetApp whose id equals that id, using
 * WidgetAppCache.matchesAppId for the comparison.
 */
package com.dallero.widget;

final class AppIdPredicate implements com.annimon.stream.function.Predicate {
    private final String appId;

    private AppIdPredicate(String appId) {
        this.appId = appId;
    }

    public static com.annimon.stream.function.Predicate forAppId(String appId) {
        return new AppIdPredicate(appId);
    }

    @Override
    public boolean test(Object app) {
        return WidgetAppCache.matchesAppId(appId, (WidgetApp) app);
    }
}
