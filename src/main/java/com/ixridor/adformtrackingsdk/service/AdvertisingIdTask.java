/*
 * Resolves an advertising identifier off the main thread and hands it to a listener.
 * doInBackground asks Google Play services for the id, and onPostExecute passes the result to
 * deliverResult. When no id came back, deliverResult substitutes an uppercase SHA-1 hex of the
 * device's ANDROID_ID.
 */
package com.ixridor.adformtrackingsdk.service;

import android.content.Context;
import android.os.AsyncTask;
import android.provider.Settings;
import android.text.TextUtils;

import com.ixridor.adformtrackingsdk.support.SdkUtils;
import com.google.android.gms.ads.identifier.AdvertisingIdClient;

import java.io.IOException;
import java.io.UnsupportedEncodingException;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

public class AdvertisingIdTask extends AsyncTask<Object, Void, String> {

    AdvertisingIdListener listener;

    private Context context;

    public AdvertisingIdTask(Context context, AdvertisingIdListener listener) {
        if (context == null)
            throw new IllegalArgumentException("Context cannot be null!");

        // Keeps the application context rather than the passed one, so the task does not hold an
        // Activity alive while it runs.
        this.context = context.getApplicationContext();
        this.listener = listener;
    }

    @Override
    protected void onPreExecute() {
        super.onPreExecute();
        if (context == null)
            this.cancel(true);
    }

    @Override
    protected String doInBackground(Object... params) {
        return fetchAdvertisingId(params);
    }

    protected String fetchAdvertisingId(Object[] params) {

        AdvertisingIdClient.Info adInfo;

        try {
            adInfo = AdvertisingIdClient.getAdvertisingIdInfo(context);
            // The id is returned only when the user has not limited ad tracking; a null info or a
            // limited user falls through to null, as do the three caught Play services and I/O
            // failures, which are just logged.
            if (adInfo != null && !adInfo.isLimitAdTrackingEnabled()) {
                return adInfo.getId();
            }
        } catch (IOException e) {
            SdkUtils.logDebug("Error getting advertising id:" + e.getMessage());
        } catch (com.google.android.gms.common.GooglePlayServicesNotAvailableException e) {
            SdkUtils.logDebug("Error getting advertising id:" + e.getMessage());
        } catch (com.google.android.gms.common.GooglePlayServicesRepairableException e) {
            SdkUtils.logDebug("Error getting advertising id:" + e.getMessage());
        }

        return null;
    }

    @Override
    protected void onPostExecute(String advertisingID) {
        deliverResult(advertisingID);
    }

    protected void deliverResult(String advertisingId) {

        super.onPostExecute(advertisingId);

        // A null listener or a cancelled task delivers nothing; otherwise the listener gets one
        // call, and a null or empty id is replaced by the fallback, which may itself be null.
        if (!isCancelled() && listener != null) {
            String result = advertisingId;

            if (TextUtils.isEmpty(advertisingId)) result = getFallbackId(context);

            listener.onAdvertisingIdReady(result);
        }

    }

    protected String getFallbackId(Context context) {

        String androidId = null;

        if (context != null && context.getContentResolver() != null) {
            androidId = Settings.Secure.getString(
                    context.getContentResolver(), Settings.Secure.ANDROID_ID);
        }

        if (androidId != null) {
            return sha1(androidId);
        }

        return null;
    }

    protected String sha1(String text) {

        String result = null;

        if (text != null) {
            try {
                // A SHA-1 digest is 20 bytes, so toHex yields a 40-character string; if either
                // checked exception occurs the result stays null.
                MessageDigest md = MessageDigest.getInstance("SHA-1");
                byte[] buffer = text.getBytes("UTF-8");
                md.update(buffer, 0, buffer.length);
                byte[] digest = md.digest();

                result = toHex(digest);

            } catch (NoSuchAlgorithmException e) {
                e.printStackTrace();
            } catch (UnsupportedEncodingException e) {
                e.printStackTrace();
            }
        }

        return result;
    }

    private final static char[] hexDigits = "0123456789ABCDEF".toCharArray();

    private static String toHex(byte[] bytes) {
        char[] chars = new char[bytes.length * 2];
        for (int i = 0; i < bytes.length; i++) {
            // Masking with 0xFF maps negative bytes into 0..255; for example byte -89 becomes 167,
            // whose high nibble 10 gives 'A' and low nibble 7 gives '7', so it prints as "A7".
            int b = bytes[i] & 0xFF;
            chars[i * 2] = hexDigits[b >>> 4];
            chars[i * 2 + 1] = hexDigits[b & 0x0F];
        }

        return new String(chars);
    }
}
