package com.dallero.wallkit.ui.services;

import android.app.Application;
import android.graphics.Bitmap;
import android.util.Log;
import android.view.View;

import com.bumptech.glide.i_2;
import com.dallero.wallkit.model.services.FileInfo;
import com.dallero.wallkit.model.services.ImageLoader;
import com.dallero.wallkit.ui.views.BlurHelper;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

public class GlideImageLoader implements ImageLoader {

    private static final com.bumptech.glide.d.c.b.g<String> fileCacheKey = new UrlStreamLoader();

    private com.bumptech.glide.l glide;
    private final CropCircleTransformation transformation;

    public GlideImageLoader(Application application) {
        this.glide = i_2.b(application);
        this.transformation = new CropCircleTransformation(application);
    }

    public static com.bumptech.glide.l getRequestManager(View view) {
        return i_2.b(view.getContext());
    }

    @Override
    public Bitmap loadBitmapSync(String url) {
        Bitmap bitmapFromUrl = null;
        // A null or empty URL returns null without starting a request.
        if (url == null || url.isEmpty()) {
            return null;
        }

        // Every failure is logged and swallowed, and the caller gets null.
        try {
            bitmapFromUrl = glide.a(url)
                    .j()
                    .d(Integer.MIN_VALUE, Integer.MIN_VALUE)
                    .get();
        } catch (Exception e) {
            Log.e("GlideImageLoader", "loadBitmapSync error: " + e.getLocalizedMessage());
            e.printStackTrace();
        }

        return bitmapFromUrl;
    }

    @Override
    public e.c_2<Bitmap> loadBitmap(String url) {
        // The blocking load runs when subscribed, on the subscriber's thread. Unlike the 15-second
        // waits elsewhere, it has no time limit.
        return e.c_2.a(() -> decodeUrlBlocking(url));
    }

    final Bitmap decodeUrlBlocking(String url) throws InterruptedException, ExecutionException {
        if (url == null || url.isEmpty()) return null;
        return glide.a(url)
                .j()
                .d(Integer.MIN_VALUE, Integer.MIN_VALUE)
                .get();
    }

    @Override public Bitmap blur(Bitmap bitmap, int radius) {
        if (bitmap == null) {
            return null;
        }
        try {
            // If memory runs out, the unblurred input is returned.
            bitmap = BlurHelper.blur(bitmap, radius);
        } catch (OutOfMemoryError ignore) {}

        return bitmap;
    }

    @Override
    public e.c_2<FileInfo> loadFileFromCache(String url) {
        return e.c_2.a(() -> resolveCachedFileName(url))
                .e(name -> FileInfo.loadedFromCache(name));
    }

    /**
     * Only the file name is returned, not its full path.
     */
    final String resolveCachedFileName(String url) throws InterruptedException, ExecutionException, TimeoutException {
        return glide.a(fileCacheKey)
                .a(url)
                .c(Integer.MIN_VALUE, Integer.MIN_VALUE)
                .get(15, TimeUnit.SECONDS)
                .getName();
    }

    final Bitmap fetchBitmapSync(String url) throws InterruptedException, ExecutionException, TimeoutException {
        return fetchBitmapWithCache(url);
    }

    @Override
    public e.c_2<FileInfo> loadCircleFileFromCache(String url) {
        return e.c_2
                .a(() -> fetchBitmapSync(url))
                .c(bitmap -> encodeBitmapObservable(bitmap))
                .c(bytes -> writeBytesToFileObservable(bytes))
                .e(file -> toFileInfo(file));
    }

    private static FileInfo toFileInfo(File file) {
        return FileInfo.loadedFromCache(file.getName());
    }

    private Bitmap fetchBitmapWithCache(String fileUrl) throws InterruptedException, ExecutionException, TimeoutException {
        // Same cached lookup as resolveCachedFileName, but decoded with the circle crop applied.
        return glide.a(fileCacheKey)
                .a(fileUrl)
                .j()
                .a(transformation)
                .d(Integer.MIN_VALUE, Integer.MIN_VALUE)
                .get(15, TimeUnit.SECONDS);
    }

    @Override
    public e.c_2<FileInfo> downloadFile(String url) {
        // The cache is tried first. Any error there, including the 15-second timeout, falls back
        // to a network download, and the error itself is discarded.
        return loadFileFromCache(url)
                .f(error -> fallbackToDownload(url, error));
    }

    final e.c_2 fallbackToDownload(String url, Throwable error) {
        return downloadFileObservable(url);
    }

    private e.c_2<FileInfo> downloadFileObservable(String url) {
        return e.c_2.a(() -> downloadFileBlocking(url));
    }

    final FileInfo downloadFileBlocking(String url) throws InterruptedException, ExecutionException, TimeoutException {
        return FileInfo.downloaded(glide.a(url)
                .c(Integer.MIN_VALUE, Integer.MIN_VALUE)
                .get(15, TimeUnit.SECONDS));
    }

    @Override
    public e.c_2<FileInfo> downloadCircleFile(String url) {
        // Same cache-then-download order as downloadFile, but for the circle-cropped image.
        return loadCircleFileFromCache(url)
                .f(error -> fallbackToCircleDownload(url, error));
    }

    final e.c_2 fallbackToCircleDownload(String url, Throwable error) {
        // Repeats the encode-and-write pipeline but loads by URL directly, and the result is
        // marked as downloaded rather than as loaded from cache.
        return e.c_2.a(() -> fetchCircleBitmap(url))
                .c(bitmap -> encodeBitmapObservable(bitmap))
                .c(bytes -> writeBytesToFileObservable(bytes))
                .e(file -> FileInfo.downloaded(file));
    }

    private Bitmap fetchCircleBitmap(String url) throws InterruptedException, ExecutionException, TimeoutException {
        return glide.a(url)
                .j()
                .a(transformation)
                .d(Integer.MIN_VALUE, Integer.MIN_VALUE)
                .get(15, TimeUnit.SECONDS);
    }

    private e.c_2<byte[]> encodeBitmapObservable(Bitmap bitmap) {
        return e.c_2.a(() -> encodeBitmapToPng(bitmap));
    }

    private static byte[] encodeBitmapToPng(Bitmap bitmap) {
        ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
        // PNG keeps the transparent corners outside the circle, and the quality value of 100 has
        // no effect on PNG.
        bitmap.compress(Bitmap.CompressFormat.PNG, 100, byteArrayOutputStream);
        return byteArrayOutputStream.toByteArray();
    }

    private e.c_2<File> writeBytesToFileObservable(byte[] bytes) {
        return e.c_2.a(() -> writeBytesToFile(bytes));
    }

    private File writeBytesToFile(byte[] bytes) throws InterruptedException, ExecutionException {
        // Blocks without a time limit, unlike the fetch steps before it.
        return glide.a(bytes)
                .c(Integer.MIN_VALUE, Integer.MIN_VALUE)
                .get();
    }
}
