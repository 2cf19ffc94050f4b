// Stand-in for Google Play services' TagManager (play-services-tagmanager, not served by any
// registry): loads a container from the default container resource the app hands it (a raw
// resource holding a JSON object of key -> value); there is no container server to prefer.
package com.google.android.gms.tagmanager;

import android.content.Context;
import android.util.Log;

import com.google.android.gms.common.api.PendingResult;

public class TagManager {

    private static TagManager instance;

    private final Context context;
    private boolean verbose;

    private TagManager(Context context) {
        this.context = context;
    }

    public static synchronized TagManager getInstance(Context context) {
        if (instance == null) {
            instance = new TagManager(context.getApplicationContext());
        }
        return instance;
    }

    public void setVerboseLoggingEnabled(boolean enable) {
        this.verbose = enable;
    }

    public PendingResult<ContainerHolder> loadContainerPreferNonDefault(String containerId, int defaultContainerResourceId) {
        ContainerHolder holder = new ContainerHolder(context, containerId, defaultContainerResourceId);
        if (verbose) {
            Log.v("GoogleTagManager", "Container " + containerId + " loaded: " + holder.getStatus());
        }
        return new PendingResult<>(holder);
    }
}
