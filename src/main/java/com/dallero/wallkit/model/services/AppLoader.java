package com.dallero.wallkit.model.services;

import android.content.Context;

import com.dallero.wallkit.model.App;

import java.util.List;

/**
 * The apps of an ad unit's feed.
 */
public interface AppLoader {
    rx.Observable<List<App>> loadApps(String adUnit);

    void recordImpression(Context context, App app);
}
