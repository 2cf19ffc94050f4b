package com.dallero.wallkit.model.services;

import java.io.File;

/**
 * An image file in the cache: its name, the bytes downloaded for it (0 when it came from the
 * cache) and, when there is no file, the url to retry.
 */
public class FileInfo {
    public final String cacheFileName;
    public final long size;
    public final String url;

    private FileInfo(String cacheFileName, long size, String url) {
        this.cacheFileName = cacheFileName;
        this.size = size;
        this.url = url;
    }

    public static FileInfo loadedFromCache(String fileName) {
        return new FileInfo(fileName, 0, null);
    }

    public static FileInfo downloaded(File file) {
        return new FileInfo(file.getName(), file.length(), null);
    }

    public static FileInfo empty(String url) {
        return new FileInfo(null, 0, url);
    }
}
