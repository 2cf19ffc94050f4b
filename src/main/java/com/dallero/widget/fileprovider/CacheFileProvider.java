/*
 * Serves files from the app's cache directory through content URIs whose path is /dir/file,
 * mapping each onto cacheDir/dir/file. getType and openFile both go through resolveFile, which
 * calls the onFileNotFound hook for absent files and refuses any canonical path outside the cache
 * directory. attachInfo must run before either, since it sets the context and cache directory they
 * read.
 */
package com.dallero.widget.fileprovider;

import android.content.Context;
import android.content.pm.ProviderInfo;
import android.net.Uri;
import android.os.ParcelFileDescriptor;
import android.util.Log;
import android.webkit.MimeTypeMap;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;

public class CacheFileProvider extends BaseReadOnlyProvider {

  protected Context context;
  protected File cacheDir;

  /**
   * Maps the string modes of ContentProvider.openFile to ParcelFileDescriptor flags; every write
   * mode adds MODE_CREATE, so "w" on an absent file creates it, and an unknown mode such as "x"
   * throws IllegalArgumentException.
   */
  private static int modeToFlags(String modeStr) {
    if ("r".equals(modeStr)) {
      return ParcelFileDescriptor.MODE_READ_ONLY;
    } else if ("w".equals(modeStr) || "wt".equals(modeStr)) {
      return ParcelFileDescriptor.MODE_WRITE_ONLY | ParcelFileDescriptor.MODE_CREATE |
          ParcelFileDescriptor.MODE_TRUNCATE;
    } else if ("wa".equals(modeStr)) {
      return ParcelFileDescriptor.MODE_WRITE_ONLY | ParcelFileDescriptor.MODE_CREATE |
          ParcelFileDescriptor.MODE_APPEND;
    } else if ("rw".equals(modeStr)) {
      return ParcelFileDescriptor.MODE_READ_WRITE | ParcelFileDescriptor.MODE_CREATE;
    } else if ("rwt".equals(modeStr)) {
      return ParcelFileDescriptor.MODE_READ_WRITE | ParcelFileDescriptor.MODE_CREATE |
          ParcelFileDescriptor.MODE_TRUNCATE;
    } else {
      throw new IllegalArgumentException("Invalid mode: " + modeStr);
    }
  }

  @Override public void attachInfo(Context context, ProviderInfo info) {
    super.attachInfo(context, info);

    cacheDir = context.getCacheDir();
    this.context = context;
  }

  @Override public String getType(Uri uri) {
    File file = resolveFile(uri);
    // A name with no dot, or whose extension MimeTypeMap does not know, falls back to
    // application/octet-stream; for "cover.png" the extension looked up is "png".
    int lastDot = file.getName().lastIndexOf('.');
    if (lastDot >= 0) {
      String extension = file.getName().substring(lastDot + 1);
      String mime = MimeTypeMap.getSingleton().getMimeTypeFromExtension(extension);
      if (mime != null) {
        return mime;
      }
    }
    return "application/octet-stream";
  }

  @Override public ParcelFileDescriptor openFile(Uri uri, String mode) throws FileNotFoundException {
    return ParcelFileDescriptor.open(resolveFile(uri), modeToFlags(mode));
  }

  public File resolveFile(Uri uri) {
    String path = uri.getEncodedPath();
    // Searching from index 1 skips the leading slash: for "/icons/a%20b.png" splitIndex is 6, dir
    // is "icons" and file decodes to "a b.png". The path must contain a second slash, otherwise
    // substring(1, -1) throws.
    int splitIndex = path.indexOf('/', 1);
    String dir = Uri.decode(path.substring(1, splitIndex));
    String file = Uri.decode(path.substring(splitIndex + 1));
    File realDir = new File(cacheDir, dir);
    File realFile = new File(realDir, file);
    // The hook only reacts to the miss; resolution carries on, and if the file is still absent a
    // read-mode open reports it with FileNotFoundException.
    if (!realFile.exists()) onFileNotFound(realFile);
    try {
      // The canonical form resolves ".." segments and symbolic links; the check below appends the
      // separator so a sibling directory sharing the cache path as a prefix does not match, and
      // the cache directory itself is refused.
      File canonicalFile = realFile.getCanonicalFile();
      // reject paths that resolve outside the cache directory
      if (!canonicalFile.getPath().startsWith(cacheDir.getCanonicalPath() + File.separator)) {
        throw new SecurityException("Resolved path is outside the cache directory");
      }
      return canonicalFile;
    } catch (IOException e) {
      throw new IllegalArgumentException("Failed to resolve canonical path for " + realFile);
    }
  }

  /**
   * Default hook only logs; subclasses override it to react to misses.
   */
  protected void onFileNotFound(File file) {
    Log.e("FileProvider", "File not found: " + file.getAbsolutePath());
  }
}
