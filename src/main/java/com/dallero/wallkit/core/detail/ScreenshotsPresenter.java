package com.dallero.wallkit.core.detail;

import android.os.Parcelable;

import com.dallero.wallkit.core.Navigator;
import com.dallero.wallkit.model.App;

public class ScreenshotsPresenter extends it.a.a.d_2 {
    private final Navigator navigator;

    public ScreenshotsPresenter(final Navigator navigator) {
        this.navigator = navigator;
    }

    @Override
    protected Parcelable p() {
        return createModel();
    }

    protected ScreenshotModel createModel() {
        return new ScreenshotModel();
    }

    @Override
    public void i() {
        // The superclass call comes first, then app, position and title are copied from
        // ScreenshotsArg on every call.
        super.i();
        ((ScreenshotModel) e_3).setApp(((ScreenshotsArg) f).getApp());
        ((ScreenshotModel) e_3).setPosition(((ScreenshotsArg) f).getPosition());
        ((ScreenshotModel) e_3).setTitle(((ScreenshotsArg) f).getTitle());
    }

    public void goBack() {
        navigator.openMain(h_3);
    }

    public void onScreenshotClicked() {
        App app = ((ScreenshotModel) e_3).getApp();
        // getApp() must be non-null here, since all of the app arguments are read from it.
        navigator.openAd(h_3, "Screenshots", null, app.getAppId(), app.getClickDestinationUrl(), app.getData(), app.getSlotType());
    }
}
