package instal.gcmlib.Utils;

import com.google.a.j;

public class JsonUtils {

    private static j instance;

    /**
     * The instance is created on first use and then reused by every method.
     */
    public static j get() {
        if ( instance == null ) {
            instance = new j();
        }
        return instance;
    }

    public static String to( Object object ) {
        return get().a( object );
    }

    public static <T> T from( String json, Class<T> type ) {
        // type.cast throws ClassCastException if the result is not an instance of type.
        return type.cast( get().a( json, type ) );
    }

    public static boolean isValidJson( String json ) {
        boolean isValid;

        try {
            Object object = get().a( json, Object.class );
            // A result that is a String counts as invalid, and any exception thrown while reading
            // also counts as invalid.
            isValid = !( object instanceof String );
        } catch( Exception exception ) {
            isValid = false;
        }

        return isValid;
    }
}
