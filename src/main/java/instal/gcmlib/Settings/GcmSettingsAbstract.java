package instal.gcmlib.Settings;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * All subclasses read and write one private preferences file named by KEY_TAG, so their keys share
 * a single namespace.
 */
public class GcmSettingsAbstract {

    private static final String KEY_TAG = "Instal-GcmSettings";

    protected Context context;


    public GcmSettingsAbstract(Context context){
        this.context = context;
    }

    /**
     * Returns the shared preferences used by this manager.
     * @return the shared preferences of the current context
     */
    protected SharedPreferences get() {
        // The context must be set before any read or write, because it is dereferenced on every
        // access.
        return getContext()
                .getSharedPreferences( KEY_TAG, Context.MODE_PRIVATE);
    }

    /**
     * Returns the appropriate shared preference setting using this manager's context.
     * @param key Setting's key.
     * @param defValue Fallback value.
     * @return The last known setting, or fallback if not found.
     */
    public String getString( String key, String defValue ){
        return get().getString( key, defValue );
    }


    /**
     * Returns the appropriate shared preference setting using this manager's context.
     * @param key Setting's key.
     * @param defValue Fallback value.
     * @return The last known setting, or fallback if not found.
     */
    public int getInteger( String key, int defValue ) {
        return get().getInt( key, defValue );
    }

    /**
     * Returns the appropriate shared preference setting using this manager's context.
     * @param key Setting's key.
     * @param defValue Fallback value.
     * @return The last known setting, or fallback if not found.
     */
    protected Long getLong( String key, long defValue ) {
        return get().getLong( key, defValue );
    }

    /**
     * Returns the appropriate shared preference editor manager using this manager's context.
     * @return The editor.
     */
    protected SharedPreferences.Editor edit() {
        // Each call opens a new editor; changes are saved only when apply or commit is called on
        // it.
        return get().edit();
    }

    /**
     * Self descriptive
     * @return allocated context
     */
    public Context getContext() {
        return context;
    }

    /**
     * Self descriptive
     * @param context the context to use
     */
    public void setContext( Context context ) {
        this.context = context;
    }


    @Override
    public String toString() {
        return "Settings Manager using context " + context.toString();
    }

}
