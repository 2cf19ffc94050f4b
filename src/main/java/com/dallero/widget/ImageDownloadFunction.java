/*
 * Stateless singleton Rx function that casts each incoming app id to a String and returns whatever
 * ImageDownloaderIntentService.pairWithFalse gives for it.
 */
package com.dallero.widget;

final class ImageDownloadFunction implements rx.functions.Func1 {
    /**
     * The class holds no state, so one shared instance can serve every caller and every stream.
     */
    private static final ImageDownloadFunction instance = new ImageDownloadFunction();

    private ImageDownloadFunction() {
    }

    public static rx.functions.Func1 getInstance() {
        return instance;
    }

    @Override
    public Object call(Object appId) {
        return ImageDownloaderIntentService.pairWithFalse((String) appId);
    }
}
