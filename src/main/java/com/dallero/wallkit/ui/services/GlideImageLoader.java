/*
 * Loads bitmaps, blurred copies and image files through one Glide request manager, with blocking
 * methods and RxJava Observables that do the blocking work only when subscribed. The download
 * methods first try a request made through the static stream loader, and on any error they fall
 * back to a plain Glide request for the same url. The circle variants run the image through the
 * shared CropCircleTransformation, encode it as PNG, and pass the bytes back to Glide to obtain a
 * file.
 */
package com.dallero.wallkit.ui.services;

import android.app.Application;
import android.graphics.Bitmap;
import android.util.Log;
import android.view.View;

import com.bumptech.glide.Glide;
import com.dallero.wallkit.model.services.FileInfo;
import com.dallero.wallkit.model.services.ImageLoader;
import com.dallero.wallkit.ui.views.BlurHelper;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

public class GlideImageLoader implements ImageLoader {

    /**
     * One instance serves every loader object; the cache-first methods pass it to using(), and
     * their errors trigger the network fallbacks.
     */
    private static final com.bumptech.glide.load.model.stream.StreamModelLoader<String> cacheOnlyLoader = new UrlStreamLoader();

    private com.bumptech.glide.RequestManager glide;
    private final CropCircleTransformation transformation;

    public GlideImageLoader(Application application) {
        this.glide = Glide.with(application);
        this.transformation = new CropCircleTransformation(application);
    }

    public static com.bumptech.glide.RequestManager getRequestManager(View view) {
        return Glide.with(view.getContext());
    }

    @Override
    public Bitmap loadBitmapSync(String url) {
        Bitmap bitmapFromUrl = null;
        if (url == null || url.isEmpty()) {
            return null;
        }

        try {
            // In Glide, Integer.MIN_VALUE for both sizes requests the original image size. get()
            // blocks the calling thread, and any failure is logged and yields null.
            bitmapFromUrl = glide.load(url)
                    .asBitmap()
                    .into(Integer.MIN_VALUE, Integer.MIN_VALUE)
                    .get();
        } catch (Exception e) {
            Log.e("GlideImageLoader", "loadBitmapSync error: " + e.getLocalizedMessage());
            e.printStackTrace();
        }

        return bitmapFromUrl;
    }

    @Override
    public rx.Observable<Bitmap> loadBitmap(String url) {
        // fromCallable defers the load until subscription; an empty or null url emits null rather
        // than an error.
        return rx.Observable.fromCallable(() -> decodeUrlBlocking(url));
    }

    final Bitmap decodeUrlBlocking(String url) throws InterruptedException, ExecutionException {
        if (url == null || url.isEmpty()) return null;
        return glide.load(url)
                .asBitmap()
                .into(Integer.MIN_VALUE, Integer.MIN_VALUE)
                .get();
    }

    @Override public Bitmap blur(Bitmap bitmap, int radius) {
        if (bitmap == null) {
            return null;
        }
        try {
            // If blurring runs out of memory, the unblurred input is returned instead.
            bitmap = BlurHelper.blur(bitmap, radius);
        } catch (OutOfMemoryError ignore) {}

        return bitmap;
    }

    @Override
    public rx.Observable<FileInfo> loadFileFromCache(String url) {
        return rx.Observable.fromCallable(() -> resolveCachedFileName(url))
                .map(name -> FileInfo.loadedFromCache(name));
    }

    final String resolveCachedFileName(String url) throws InterruptedException, ExecutionException, TimeoutException {
        // The wait is capped at 15 seconds, and a timeout becomes onError. Only the file's name is
        // passed on to FileInfo.
        return glide.using(cacheOnlyLoader)
                .load(url)
                .downloadOnly(Integer.MIN_VALUE, Integer.MIN_VALUE)
                .get(15, TimeUnit.SECONDS)
                .getName();
    }

    final Bitmap fetchBitmapSync(String url) throws InterruptedException, ExecutionException, TimeoutException {
        return fetchBitmapWithCache(url);
    }

    @Override
    public rx.Observable<FileInfo> loadCircleFileFromCache(String url) {
        // A failure at any stage (fetch, encode or write) reaches onError, which
        // downloadCircleFile uses to switch to its network path.
        return rx.Observable
                .fromCallable(() -> fetchBitmapSync(url))
                .flatMap(bitmap -> encodeBitmapObservable(bitmap))
                .flatMap(bytes -> writeBytesToFileObservable(bytes))
                .map(file -> toFileInfo(file));
    }

    static FileInfo toFileInfo(File file) {
        return FileInfo.loadedFromCache(file.getName());
    }

    private Bitmap fetchBitmapWithCache(String fileUrl) throws InterruptedException, ExecutionException, TimeoutException {
        return glide.using(cacheOnlyLoader)
                .load(fileUrl)
                .asBitmap()
                .transform(transformation)
                .into(Integer.MIN_VALUE, Integer.MIN_VALUE)
                .get(15, TimeUnit.SECONDS);
    }

    @Override
    public rx.Observable<FileInfo> downloadFile(String url) {
        return loadFileFromCache(url)
                .onErrorResumeNext(error -> fallbackToDownload(url, error));
    }

    final rx.Observable fallbackToDownload(String url, Throwable error) {
        return downloadFileObservable(url);
    }

    private rx.Observable<FileInfo> downloadFileObservable(String url) {
        return rx.Observable.fromCallable(() -> downloadFileBlocking(url));
    }

    final FileInfo downloadFileBlocking(String url) throws InterruptedException, ExecutionException, TimeoutException {
        // Unlike the cache path, which keeps only the file name, this passes the whole File to
        // FileInfo.
        return FileInfo.downloaded(glide.load(url)
                .downloadOnly(Integer.MIN_VALUE, Integer.MIN_VALUE)
                .get(15, TimeUnit.SECONDS));
    }

    @Override
    public rx.Observable<FileInfo> downloadCircleFile(String url) {
        return loadCircleFileFromCache(url)
                .onErrorResumeNext(error -> fallbackToCircleDownload(url, error));
    }

    final rx.Observable fallbackToCircleDownload(String url, Throwable error) {
        // Runs the same encode-and-write chain as loadCircleFileFromCache, but fetches without the
        // static loader and reports the file as downloaded.
        return rx.Observable.fromCallable(() -> fetchCircleBitmap(url))
                .flatMap(bitmap -> encodeBitmapObservable(bitmap))
                .flatMap(bytes -> writeBytesToFileObservable(bytes))
                .map(file -> FileInfo.downloaded(file));
    }

    private Bitmap fetchCircleBitmap(String url) throws InterruptedException, ExecutionException, TimeoutException {
        return glide.load(url)
                .asBitmap()
                .transform(transformation)
                .into(Integer.MIN_VALUE, Integer.MIN_VALUE)
                .get(15, TimeUnit.SECONDS);
    }

    rx.Observable<byte[]> encodeBitmapObservable(Bitmap bitmap) {
        return rx.Observable.fromCallable(() -> encodeBitmapToPng(bitmap));
    }

    private static byte[] encodeBitmapToPng(Bitmap bitmap) {
        ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
        // PNG keeps the transparent corners outside the circle; Android ignores the quality value
        // of 100 for this lossless format.
        bitmap.compress(Bitmap.CompressFormat.PNG, 100, byteArrayOutputStream);
        return byteArrayOutputStream.toByteArray();
    }

    rx.Observable<File> writeBytesToFileObservable(byte[] bytes) {
        return rx.Observable.fromCallable(() -> writeBytesToFile(bytes));
    }

    private File writeBytesToFile(byte[] bytes) throws InterruptedException, ExecutionException {
        // Glide takes the byte array as its model, and downloadOnly returns the file it stored.
        // This get() has no timeout.
        return glide.load(bytes)
                .downloadOnly(Integer.MIN_VALUE, Integer.MIN_VALUE)
                .get();
    }
}
