/*
 * Static helpers that gather device and app details and serialize data. They cover logging,
 * package metadata, app version, an attribution id from the Facebook content provider, IAB consent
 * values from default shared preferences, the WebView user agent, a tablet check, private file
 * writing and Bundle encoding. The methods work independently. The exceptions are closeQuietly,
 * which several of them use for cleanup, and the user agent, which is cached in a static field
 * after the first lookup. Debug and verbose logging do nothing, so only error messages reach
 * Logcat.
 */
package com.ixridor.adformtrackingsdk.support;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.database.Cursor;
import android.net.Uri;
import android.os.Bundle;
import android.os.Parcel;
import android.preference.PreferenceManager;
import android.text.TextUtils;
import android.util.Base64;
import android.util.Log;
import android.webkit.WebView;

import java.io.BufferedOutputStream;
import java.io.ByteArrayOutputStream;
import java.io.Closeable;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStreamWriter;
import java.util.zip.GZIPOutputStream;

public class SdkUtils {

    /**
     * Null until getUserAgent first runs with a non-null context, then shared by every later
     * caller.
     */
    private static String userAgent;

    /**
     * The message is discarded; nothing is logged.
     */
    public static void logDebug(String message) {
    }

    /**
     * Logs at error level under the tag "AdformTrackingSdk"; ErrorReporter sends its messages
     * through here.
     */
    public static void logError(String message) {
        Log.e("AdformTrackingSdk", message);
    }

    public static void logVerbose(String message) {
    }

    public static String getPackageName(Context context) {
        return context.getApplicationContext().getPackageName();
    }

    /**
     * Queries the provider for column "aid" and returns its first row. It returns null when the
     * provider yields no cursor, when there are no rows, or when anything throws. Each path that
     * opened a cursor closes it.
     */
    public static String getFacebookAttributionId(Context context) {
        Cursor cursor = null;
        String content = null;
        try {
            cursor = context.getContentResolver().query(Uri.parse("content://com.facebook.katana.provider.AttributionIdProvider"),
                    new String[]{"aid"}, null, null, null);
            if (cursor == null) {
                return null;
            }
            if (!cursor.moveToFirst()) {
                cursor.close();
                cursor = null;
                return null;
            }
            content = cursor.getString(cursor.getColumnIndex("aid"));
            cursor.close();
            return content;
        } catch (Exception e) {
            // Any exception, including one from getString or getColumnIndex, turns into a null
            // result.
            content = null;
            closeQuietly(cursor);
        }
        return content;
    }

    /**
     * Returns the text between the first and second "tpid_". For example, "x_tpid_abc" gives
     * "abc". It returns null for null, empty or non-matching input, and when nothing follows the
     * marker.
     */
    public static String extractTpid(String string) {
        if (!TextUtils.isEmpty(string) && string.contains("tpid_")) {
            // A leading marker leaves an empty first element, so "tpid_abc" splits to "" and "abc"
            // and still returns "abc"; "a_tpid_b_tpid_c" returns "b_".
            String[] splits = string.split("tpid_");

            return splits.length > 1 ? splits[1] : null;
        }
        return null;
    }

    /**
     * Resolves this app's own ApplicationInfo and returns its label as a String, or null when the
     * package manager gives no label.
     */
    public static String getApplicationLabel(Context context) {
        String appLabel = null;
        final PackageManager pm = context.getPackageManager();
        ApplicationInfo ai;
        try {
            ai = pm.getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA);
        } catch (final PackageManager.NameNotFoundException e) {
            ai = null;
            e.printStackTrace();
        }
        appLabel = pm.getApplicationLabel(ai) != null ? pm.getApplicationLabel(ai).toString() : null;

        return appLabel;
    }

    /**
     * Writes the Bundle into a Parcel, gzips the marshalled bytes and Base64-encodes them with
     * DEFAULT flags, so the output contains line breaks. It returns null for a null bundle or on
     * IOException, and the Parcel is recycled on every path.
     */
    public static String encodeBundleToBase64(Bundle bundle) {
        if (bundle != null) {
            Parcel parcel = Parcel.obtain();
            try {
                parcel.writeBundle(bundle);

                ByteArrayOutputStream bos = new ByteArrayOutputStream();
                GZIPOutputStream gzip = new GZIPOutputStream(new BufferedOutputStream(bos));
                gzip.write(parcel.marshall());
                // Closing the gzip stream writes the remaining compressed data and trailer through
                // the buffer into bos; reading bos before this would give truncated output.
                gzip.close();
                return Base64.encodeToString(bos.toByteArray(), Base64.DEFAULT);
            } catch (IOException e) {
                e.printStackTrace();
            } finally {
                parcel.recycle();
            }
        }
        return null;
    }

    /**
     * Writes text into a file in app-private storage, replacing any earlier content because
     * MODE_PRIVATE does not append. A null or empty name falls back to "custom_data". It returns
     * false for a null context or text and on IOException.
     */
    public static boolean writeToFile(String fileName, Context context, String text) {

        if (TextUtils.isEmpty(fileName)) {
            fileName = "custom_data";
        }

        if (context == null || text == null) {
            return false;
        }
        boolean rc = false;
        FileOutputStream fileStream = null;
        try {
            fileStream = context.openFileOutput(fileName, Context.MODE_PRIVATE);
            OutputStreamWriter outputStreamWriter = new OutputStreamWriter(fileStream);
            outputStreamWriter.write(text);
            // Closing the writer flushes its buffered characters into the file; the closeQuietly
            // in finally handles the stream when an exception skips this close.
            outputStreamWriter.close();
            rc = true;
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            closeQuietly(fileStream);
        }
        return rc;
    }

    /**
     * Gives "null" for null, "unknown" when passed the application context itself, and otherwise
     * the context's simple class name, such as "MainActivity".
     */
    public static String getContextName(Context context) {
        String name = "null";
        if (context == null) {
            name = "null";
        } else if (context == context.getApplicationContext()) {
            name = "unknown";
        } else {
            name = context.getClass().getSimpleName();
        }
        return name;
    }

    /**
     * Null when the package lookup throws NameNotFoundException.
     */
    public static String getAppVersionName(Context context) {
        String versionName = null;
        try {
            versionName = context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
        } catch (PackageManager.NameNotFoundException ignored) {
        }
        return versionName;
    }

    /**
     * Stays -1 when the package lookup throws NameNotFoundException.
     */
    public static int getAppVersionCode(Context context) {
        int versionCode = -1;
        try {
            versionCode = context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionCode;
        } catch (PackageManager.NameNotFoundException ignored) {
        }
        return versionCode;
    }

    /**
     * Reads an IAB consent key from default shared preferences; when the key is absent the three
     * readers below return false, -1 and null.
     */
    public static boolean isCmpPresent(Context context) {
        SharedPreferences preferences = PreferenceManager.getDefaultSharedPreferences(context);
        return preferences.getBoolean("IABConsent_CMPPresent", false);
    }

    public static int getSubjectToGdpr(Context context) {
        SharedPreferences preferences = PreferenceManager.getDefaultSharedPreferences(context);
        return preferences.getInt("IABConsent_SubjectToGDPR", -1);
    }

    public static String getConsentString(Context context) {
        SharedPreferences preferences = PreferenceManager.getDefaultSharedPreferences(context);
        return preferences.getString("IABConsent_ConsentString", null);
    }

    /**
     * A null argument is ignored and an IOException from close is swallowed, so this can run in
     * finally blocks without throwing.
     */
    public static void closeQuietly(Closeable closeable) {
        try {
            if (closeable != null) {
                closeable.close();
            }
        } catch (IOException ioe) {
            // ignore
        }
    }

    /**
     * The first call with a non-null context creates a temporary WebView, reads its default
     * user-agent string and destroys it. Later calls return the cached string whatever context
     * they pass, and a null context returns null without touching the cache.
     */
    public static String getUserAgent(Context context) {

        if (context == null) {
            return null;
        }

        if (userAgent == null) {
            // cached after the first lookup
            WebView webView = new WebView(context);
            userAgent = webView.getSettings().getUserAgentString();
            webView.destroy();
        }
        return userAgent;
    }

    /**
     * True only for SCREENLAYOUT_SIZE_XLARGE and SCREENLAYOUT_SIZE_LARGE.
     */
    public static boolean isTablet(Context context) {
        // Masks screenLayout down to its size bits before comparing, so SMALL, NORMAL and
        // undefined sizes give false.
        boolean xlarge = ((context.getResources().getConfiguration().screenLayout & Configuration.SCREENLAYOUT_SIZE_MASK) == Configuration.SCREENLAYOUT_SIZE_XLARGE);
        boolean large = ((context.getResources().getConfiguration().screenLayout & Configuration.SCREENLAYOUT_SIZE_MASK) == Configuration.SCREENLAYOUT_SIZE_LARGE);
        return (xlarge || large);
    }

}
