package com.dallero.wallkit.core.pushscheduler;

import com.dallero.wallkit.core.detail.AppDetailArgument;

public interface PushSender {
    /**
     * PushCoordinator passes the configured package name as appId.
     */
    void showNotification(String title, String subtitle, String appId, AppDetailArgument detailArgument, int pushId);
}
