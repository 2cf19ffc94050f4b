package instal.gcmlib.Utils;

/**
 * Null-safe string helpers, free of android.text so they work off the device as well.
 */
public class TextUtils {

    /**
     * True for null or "".
     */
    public static boolean isEmpty(CharSequence text) {
        return text == null || text.length() == 0;
    }

    /**
     * Keeps the first max characters and marks the cut with "...". Text that fits, or null, comes
     * back as given.
     */
    public static String shorten(String text, int max) {
        if (text == null || text.length() <= max) {
            return text;
        }
        return text.substring(0, max) + "...";
    }
}
