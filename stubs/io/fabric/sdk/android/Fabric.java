// Stand-in for Fabric (io.fabric.sdk.android, not served by any registry): with(Context, Kit...)
// starts the given kits once per process; later calls are ignored, as with the real one.
package io.fabric.sdk.android;

import android.content.Context;
import android.util.Log;

public class Fabric {

    private static Fabric singleton;

    private Fabric() {
    }

    public static synchronized Fabric with(Context context, Kit... kits) {
        if (singleton == null) {
            singleton = new Fabric();
            for (Kit kit : kits) {
                kit.onInit(context.getApplicationContext());
            }
        } else {
            Log.d("Fabric", "Fabric.with already called; ignoring");
        }
        return singleton;
    }
}
