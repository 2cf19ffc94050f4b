package com.dallero.widget;

final class ImageDownloadFunction implements e.c.f_2 {
    private static final ImageDownloadFunction instance = new ImageDownloadFunction();

    private ImageDownloadFunction() {
    }

    public static e.c.f_2 getInstance() {
        return instance;
    }

    @Override
    public Object a(Object use) {
        String appId = (String) use;
        return ImageDownloaderIntentService.pairWithFalse(appId);
    }
}
