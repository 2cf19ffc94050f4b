package com.dallero.wallkit.ui.views;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

/**
 * Makes and fills the rows of a RowListView.
 */
public abstract class RowAdapter {

    public abstract View createView(ViewGroup parent, LayoutInflater inflater);

    /**
     * Called after each move of the list for every row on screen. position counts from the list's
     * start and is negative above it; the offsets are the row's previous and current height in
     * pixels, previousOffset being -1 when the view has just been given this position.
     */
    public abstract void bindView(View view, int position, int previousOffset, int currentOffset);
}
