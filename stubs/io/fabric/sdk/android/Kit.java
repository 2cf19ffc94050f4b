// Stand-in for Fabric's Kit (io.fabric.sdk.android, not served by any registry): a component that
// Fabric.with starts.
package io.fabric.sdk.android;

import android.content.Context;

public abstract class Kit {
    protected void onInit(Context context) {
    }
}
