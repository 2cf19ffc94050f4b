package com.dallero.wallkit.core.detail;

/**
 * The layout a detail screen shows: one of the three daily layouts or the full detail.
 * Only the first daily layout shows the loaded cover and its blurred copy.
 */
public enum DetailLayout {
    LAYOUT_1(true),
    LAYOUT_2(false),
    LAYOUT_3(false),
    DETAIL(false);

    private final boolean images;

    DetailLayout(boolean images) {
        this.images = images;
    }

    public boolean hasImages() {
        return images;
    }
}
