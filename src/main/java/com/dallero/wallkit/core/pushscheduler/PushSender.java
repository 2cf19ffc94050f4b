package com.dallero.wallkit.core.pushscheduler;

import com.dallero.wallkit.core.detail.AppDetailArgument;

public interface PushSender {
    /**
     * imageUrl is the notification's image and smallIconRes the drawable of its small icon.
     */
    void showNotification(String title, String subtitle, String imageUrl, AppDetailArgument detailArgument, int smallIconRes);
}
