/*
 * Reads values stored as strings in an Android Bundle, decoding JSON into objects of a given class
 * or the text true into a boolean.
 */
package it.ixdevex.selectedbytim.push.utils;

import android.os.Bundle;

import instal.gcmlib.Utils.JsonUtils;

public class BundleUtils {

    public static <T> T objectFromBundle(Bundle bundle, String key, Class<T> clazz, T def) {
        T value = def;
        try {
            // A null bundle, a missing key or a failed parse all leave def as the result; the
            // two-argument overload passes null as def.
            String json = bundle.getString(key, null);
            if (json != null) {
                value = JsonUtils.from(json, clazz);
            }

        } catch (Exception ex) {
            ex.printStackTrace();
        }
        return value;
    }

    public static <T> T objectFromBundle(Bundle bundle, String key, Class<T> clazz) {
        return objectFromBundle(bundle, key, clazz, null);
    }

    public static boolean booleanFromBundleStr(Bundle bundle, String key) {
        // Case-sensitive, so only the exact text true gives true; a missing key reads as empty and
        // gives false.
        return bundle.getString(key, "").equals("true");
    }
}
