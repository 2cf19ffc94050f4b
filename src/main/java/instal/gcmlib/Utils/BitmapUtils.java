/*
 * Loads bitmaps from app resources or, through Picasso, from a URL, either blocking and returning
 * null on failure or in the background with a callback.
 */
package instal.gcmlib.Utils;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.util.Log;

import com.squareup.picasso.Callback;
import com.squareup.picasso.Picasso;

import java.io.IOException;

public class BitmapUtils {

    public static Bitmap fromRes( Resources res, int id ) {
        return BitmapFactory.decodeResource(res, id);
    }

    public static Bitmap fromUrl( Context context, String url ) {
        Bitmap bitmap = null;

        try {
            // Picasso's get() runs synchronously and must not be called on the main thread; an
            // IOException is logged and null is returned.
            bitmap = Picasso.with(context)
                    .load(url)
                    .get();
        } catch (IOException exception) {
            Log.e("Picasso", "Unable to fetch bitmap at " + url);
        }
        return bitmap;
    }

    /**
     * fetch only loads the image into Picasso's cache, so the callback signals success or error
     * but hands back no bitmap.
     */
    public static void fromUrlAsync( Context context, String url, Callback callback ) {
        Picasso.with(context)
                .load(url)
                .fetch(callback);
    }

}
