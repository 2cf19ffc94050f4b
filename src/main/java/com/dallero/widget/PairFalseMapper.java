package com.dallero.widget;

final class PairFalseMapper implements rx.functions.Func1 {
    private static final PairFalseMapper instance = new PairFalseMapper();

    private PairFalseMapper() {
    }

    public static rx.functions.Func1 getInstance() {
        return instance;
    }

    @Override
    public Object call(Object appId) {
        return ImageDownloaderIntentService.pairWithFalse((String) appId);
    }
}
