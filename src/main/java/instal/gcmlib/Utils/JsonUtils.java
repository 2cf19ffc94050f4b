/*
 * Shares one lazily created Gson for serializing objects, parsing into a given class, and checking
 * whether text parses as JSON.
 */
package instal.gcmlib.Utils;

import com.google.gson.Gson;

public class JsonUtils {

    private static Gson instance;

    public static Gson get() {
        if ( instance == null ) {
            instance = new Gson();
        }
        return instance;
    }

    public static String to( Object object ) {
        return get().toJson( object );
    }

    public static <T> T from( String json, Class<T> type ) {
        return type.cast( get().fromJson( json, type ) );
    }

    public static boolean isValidJson( String json ) {
        boolean isValid;

        try {
            Object object = get().fromJson( json, Object.class );
            // Gson parses a bare word such as abc into a String, so any string result counts as
            // invalid, while objects, arrays, numbers and booleans pass.
            isValid = !( object instanceof String );
        } catch( Exception exception ) {
            isValid = false;
        }

        return isValid;
    }
}
