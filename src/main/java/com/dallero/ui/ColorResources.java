package com.dallero.ui;

import it.ixdevex.selectedbytim.R;

/**
 * Colour resource ids of the dialog buttons.
 */
public final class ColorResources {
    public static final int blue = R.color.blue;
    public static final int primary_light = R.color.primary_light;

    private ColorResources() {
    }
}
