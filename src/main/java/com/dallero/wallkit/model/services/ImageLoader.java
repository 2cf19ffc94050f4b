package com.dallero.wallkit.model.services;

import android.graphics.Bitmap;

/**
 * Bitmaps for the screens and notifications, and cached image files for the widget.
 */
public interface ImageLoader {
    Bitmap loadBitmapSync(String url);

    rx.Observable<Bitmap> loadBitmap(String url);

    Bitmap blur(Bitmap bitmap, int radius);

    rx.Observable<FileInfo> loadFileFromCache(String url);

    rx.Observable<FileInfo> loadCircleFileFromCache(String url);

    rx.Observable<FileInfo> downloadFile(String url);

    rx.Observable<FileInfo> downloadCircleFile(String url);
}
