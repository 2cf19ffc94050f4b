/*
 * Click and display handler for one app row, forwarding cover clicks, app clicks and source
 * lookups to the owning AppListViewModel.
 */
package com.dallero.wallkit.core.applist;

import android.view.View;

import com.dallero.wallkit.binding.ItemPresenter;
import com.dallero.wallkit.model.BookmarkableApp;

public class AppItemPresenter extends ItemPresenter<BookmarkableApp> {

    private final AppListViewModel navigator;

    public AppItemPresenter(AppListViewModel navigator) {
        this.navigator = navigator;
    }

    public void onCoverClick(View v) {
        // The clicked view is passed along so the detail screen can use it as the shared-element
        // cover.
        navigator.openAppDetail(v, getItem().get());
    }

    public void onAppClick() {
        // Only the wrapped App is passed, so the starred state plays no part in opening the ad.
        navigator.openAd(getItem().get().getApp());
    }

    public String getSource() {
        return navigator.getSource();
    }
}
