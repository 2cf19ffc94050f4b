/*
 * Converts null to "null"; the limit variants keep only the first line ("a\nb" gives "a") or pass
 * the text to TextUtils.shorten.
 */
package instal.gcmlib.Utils;

public class ObjectUtils {

    public static String toString( Object object ) {
        return object == null
                ? "null"
                : object.toString();
    }

    public static String toStringLimit( Object object ) {
        return toString( object ).split("\n" ) [0];
    }

    public static String toStringLimit( Object object, int size ) {
        return TextUtils.shorten( toString( object ), size );
    }
}
