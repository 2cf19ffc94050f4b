package instal.gcmlib.Utils;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.util.Log;

import com.d.b.am;
import com.d.b.m;

import java.io.IOException;

public class BitmapUtils {

    public static Bitmap fromRes( Resources res, int id ) {
        return BitmapFactory.decodeResource(res, id);
    }

    public static Bitmap fromUrl( Context context, String url ) {
        Bitmap bitmap = null;

        try {
            // Returns null when an IOException occurs; other exceptions propagate to the caller.
            bitmap = am.a(context)
                    .a(url)
                    .b();
        } catch (IOException exception) {
            Log.e("Picasso", "Unable to fetch bitmap at " + url);
        }
        return bitmap;
    }

    /**
     * The result is delivered through the callback instead of being returned.
     */
    public static void fromUrlAsync( Context context, String url, m callback ) {
        am.a(context)
                .a(url)
                .a(callback);
    }

}
