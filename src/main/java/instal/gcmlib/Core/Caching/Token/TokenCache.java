/*
 * Keeps a token in a field and mirrors each write into GcmSettings for the given context. Reads
 * prefer the field when it is non-empty and otherwise fall back to the stored setting, so a fresh
 * instance can still return a token saved earlier.
 */
package instal.gcmlib.Core.Caching.Token;

import android.content.Context;

import instal.gcmlib.Core.GoogleGcm.Settings.GcmSettings;
import instal.gcmlib.Utils.TextUtils;

/**
 * Token cache provider.
 * Falls back to the Gcm preferences
 */

public class TokenCache implements ITokenCache {

    private Context context;
    private String token;


    public TokenCache(Context context){
        this.context = context;
    }


    /**
     * Returns an instance of TokenCache (As an ITokenCache)
     */
    public static ITokenCache getInstance(Context context){
        // Each call returns a new instance whose token field starts empty.
        return new TokenCache(context);
    }



    @Override
    public void set(String token) {
        this.token = token;
        // With a null context only the field is updated.
        if(this.context!=null) GcmSettings.getInstance(this.context).setToken(token);
    }

    @Override
    public String get() {
        String token = null;
        if(!TextUtils.isEmpty(this.token)) token = this.token;
        else if(context!=null)
            token = GcmSettings.getInstance(context).getToken(null);

        return token;
    }

    @Override
    public boolean hasToken() {
        // Unlike get, this tests the field against null rather than emptiness, so an empty string
        // set earlier counts as a token.
        return this.token!=null || GcmSettings.getInstance(this.context).getToken(null) !=null;
    }
}
