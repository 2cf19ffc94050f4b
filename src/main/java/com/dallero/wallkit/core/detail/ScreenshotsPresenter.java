/*
 * Backs a screenshots screen. Each resume copies the app, position and title from the
 * ScreenshotsArg into the ScreenshotModel. The remaining actions either return to the main screen
 * or open the ad for the shown app.
 */
package com.dallero.wallkit.core.detail;

import com.dallero.wallkit.core.Navigator;
import com.dallero.wallkit.model.App;

public class ScreenshotsPresenter extends it.mvvm.core.ViewModel {
    private final Navigator navigator;

    public ScreenshotsPresenter(final Navigator navigator) {
        this.navigator = navigator;
    }

    @Override
    protected ScreenshotModel createModel() {
        return new ScreenshotModel();
    }

    @Override
    public void resume() {
        // The base resume runs first. The argument is then copied on every resume, so the model
        // always reflects the current argument.
        super.resume();
        ((ScreenshotModel) model).setApp(((ScreenshotsArg) argument).getApp());
        ((ScreenshotModel) model).setPosition(((ScreenshotsArg) argument).getPosition());
        ((ScreenshotModel) model).setTitle(((ScreenshotsArg) argument).getTitle());
    }

    public void goBack() {
        navigator.openMain(activity);
    }

    public void onScreenshotClicked() {
        App app = ((ScreenshotModel) model).getApp();
        // Opens the ad with "Screenshots" as the source and no layout name; the app comes from the
        // model, so resume must have run first.
        navigator.openAd(activity, "Screenshots", null, app.getAppId(), app.getClickDestinationUrl(), app.getData(), app.getSlotType());
    }
}
