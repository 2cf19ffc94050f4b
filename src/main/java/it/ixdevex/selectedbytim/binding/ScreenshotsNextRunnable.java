package it.ixdevex.selectedbytim.binding;

import com.dallero.wallkit.core.detail.ScreenshotsPresenter;

public class ScreenshotsNextRunnable implements Runnable{
    private ScreenshotsPresenter value;
    /**
     * Returns null for a null presenter, so a bound view gets no action instead of an empty
     * runnable.
     */
    public ScreenshotsNextRunnable setScreenshots(ScreenshotsPresenter value) {
        this.value = value;
        return value == null ? null : this;
    }
    @Override
    public void run() {
        this.value.onScreenshotClicked();
    }
}
