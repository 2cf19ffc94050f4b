/*
 * Screen navigation contract used by view models to open ads, app details, screenshots, layouts,
 * settings and permissions without touching activities directly.
 */
package com.dallero.wallkit.core;

import android.app.Activity;
import android.content.Context;
import android.view.View;

import com.dallero.nativeads.NativeAdData;
import com.dallero.wallkit.core.detail.AppDetailArgument;
import com.dallero.wallkit.core.detail.ScreenshotsArg;
import com.dallero.wallkit.core.layout.LayoutType;

public interface Navigator {

    void openMain(Activity ctx);

    /**
     * AppListViewModel passes its screen name as the source and null as the title.
     */
    void openAd(Context ctx, String source, String title, String appId, String clickUrl, NativeAdData nativeAd, String slotType);

    void openAppDetail(it.mvvm.core.ActivityHolder host, AppDetailArgument argument, String contextId);

    /**
     * AppListViewModel passes the tapped cover view and the transition name "appCover", so the
     * detail screen can animate from that view.
     */
    void openAppDetailWithCover(it.mvvm.core.ActivityHolder host, AppDetailArgument argument, String contextId, View coverView, String transitionName);

    void openScreenshots(it.mvvm.core.ActivityHolder host, ScreenshotsArg arguments);

    void openLayout(it.mvvm.core.ActivityHolder host, LayoutType layoutType);

    void openSettings(Activity activity);

    void openPermissions(Activity activity);

    void finishActivity(Activity activity);
}
