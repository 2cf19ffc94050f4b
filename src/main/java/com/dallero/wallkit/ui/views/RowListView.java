/*
 * ViewGroup that lays out rows from a single scroll offset in pixels, with no bound in either
 * direction. Each layout works out the first visible position and how far it has opened, then
 * fills the height with rows. It reuses views already bound to a position and recycles the rest
 * through a scrap list. Touch drags and flings both change scroll and trigger that same layout.
 * setup must run before anything shows, because layout returns early without an adapter.
 */
package com.dallero.wallkit.ui.views;

import android.content.Context;
import android.util.AttributeSet;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.VelocityTracker;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.OverScroller;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Endless vertical list of rows. The top row is open (rowHeightFull high); scrolling moves it up at
 * full height while the next row opens from rowHeight to rowHeightFull, so one row height of scroll
 * brings the next row to the top, open. Rows below are rowHeight high. Every layout hands each row
 * on screen to the adapter with its position and its previous and current height.
 */
public class RowListView extends ViewGroup {

    /**
     * Drives flings; computeScroll reads it each frame and feeds the change into scroll.
     */
    private final OverScroller scroller;
    private final int touchSlop;
    private final int maxFlingVelocity;
    /**
     * Views removed from the layout, kept so obtainView reuses them before asking the adapter for
     * a new one.
     */
    private final List<View> scrap = new ArrayList<>();
    /**
     * The height each view was last laid out at, passed to bindView as previousOffset on the next
     * layout.
     */
    private final Map<View, Integer> offsets = new HashMap<>();
    /**
     * Views on screen by position, rebuilt on every layout; positions may be negative.
     */
    private SparseArray<View> rows = new SparseArray<>();
    private VelocityTracker velocityTracker;
    private RowAdapter adapter;
    private int rowHeight;
    private int rowHeightFull;
    /**
     * Total scroll in pixels: each rowHeight of scroll moves one row past the top, and negative
     * values scroll above position 0.
     */
    private int scroll;
    private float lastY;
    private boolean dragging;

    public RowListView(Context context, AttributeSet attrs) {
        super(context, attrs);
        ViewConfiguration configuration = ViewConfiguration.get(context);
        this.touchSlop = configuration.getScaledTouchSlop();
        this.maxFlingVelocity = configuration.getScaledMaximumFlingVelocity();
        this.scroller = new OverScroller(context);
    }

    /**
     * Clears every view and cache, because the heights and adapter may change, so old views and
     * their recorded heights no longer apply.
     */
    public void setup(int rowHeight, int rowHeightFull, RowAdapter adapter) {
        this.rowHeight = rowHeight;
        this.rowHeightFull = rowHeightFull;
        this.adapter = adapter;
        removeAllViewsInLayout();
        rows.clear();
        scrap.clear();
        offsets.clear();
        requestLayout();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Takes whatever size the parent offers, whatever the mode; rows are measured separately
        // in layoutRows.
        setMeasuredDimension(MeasureSpec.getSize(widthMeasureSpec), MeasureSpec.getSize(heightMeasureSpec));
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        layoutRows();
    }

    private void layoutRows() {
        // Before setup rowHeight is also zero, so returning without an adapter avoids dividing by
        // it below.
        if (adapter == null || getHeight() == 0) {
            return;
        }
        // Uses floor rather than a cast so a negative scroll picks the row above. With rowHeight
        // 100, scroll -30 gives first -1 and opened 0.7, and scroll 250 gives first 2 and opened
        // 0.5.
        int first = (int) Math.floor(scroll / (double) rowHeight);
        float opened = (scroll - first * rowHeight) / (float) rowHeight;
        SparseArray<View> previous = rows;
        rows = new SparseArray<>();
        // The first row moves up by the opened fraction of its full height; with opened 0.5 and
        // rowHeightFull 300 it starts at -150.
        int top = Math.round(-opened * rowHeightFull);
        // Adds rows until the next top reaches the bottom edge, so the last row can be partly
        // visible.
        for (int position = first; top < getHeight(); position++) {
            int height = rowHeight;
            if (position == first) {
                height = rowHeightFull;
            } else if (position == first + 1) {
                // The second row grows linearly from rowHeight to rowHeightFull; with rowHeight
                // 100, full height 300 and opened 0.5 it is 100 + 100 = 200 high.
                height = rowHeight + Math.round(opened * (rowHeightFull - rowHeight));
            }
            // Reuses the view that already had this position; removing it from previous leaves
            // only the views that went off screen.
            View view = previous.get(position);
            int previousOffset;
            if (view != null) {
                previous.remove(position);
                // Every view in previous had its height stored on the last layout, so this lookup
                // is not null.
                previousOffset = offsets.get(view);
            } else {
                view = obtainView();
                previousOffset = -1;
            }
            rows.put(position, view);
            offsets.put(view, height);
            // bindView runs before measure and layout so the adapter can fit the view to its new
            // height.
            adapter.bindView(view, position, previousOffset, height);
            // Every row gets exactly the full width and its computed height.
            view.measure(MeasureSpec.makeMeasureSpec(getWidth(), MeasureSpec.EXACTLY),
                    MeasureSpec.makeMeasureSpec(height, MeasureSpec.EXACTLY));
            view.layout(0, top, getWidth(), top + height);
            top += height;
        }
        // Views still in previous have left the screen. They are detached without requesting a
        // layout and kept in scrap; their offsets entries are overwritten when they are laid out
        // again.
        for (int i = 0; i < previous.size(); i++) {
            View view = previous.valueAt(i);
            removeViewInLayout(view);
            scrap.add(view);
        }
        invalidate();
    }

    private View obtainView() {
        // Reuses the most recently scrapped view, or else gets a new one from the adapter.
        // addViewInLayout with true does not request another layout while one is running.
        View view = scrap.isEmpty() ? adapter.createView(this, LayoutInflater.from(getContext())) : scrap.remove(scrap.size() - 1);
        LayoutParams params = view.getLayoutParams();
        addViewInLayout(view, -1, params != null ? params : generateDefaultLayoutParams(), true);
        return view;
    }

    private void scrollRowsBy(int dy) {
        // Skips zero moves so a touch without movement does not rebind every row.
        if (dy != 0) {
            scroll += dy;
            layoutRows();
        }
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                lastY = event.getY();
                // A down during a fling stops it and takes the gesture at once, so the children
                // never get a tap meant to stop the list.
                dragging = !scroller.isFinished();
                scroller.abortAnimation();
                break;
            case MotionEvent.ACTION_MOVE:
                // Only vertical movement past the touch slop starts a drag; resetting lastY then
                // keeps the slop distance out of the first scroll step.
                if (Math.abs(event.getY() - lastY) > touchSlop) {
                    dragging = true;
                    lastY = event.getY();
                }
                break;
            // Up and cancel end any drag, so later gestures go to the children again.
            default:
                dragging = false;
                break;
        }
        return dragging;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // The tracker is obtained lazily and released on up or cancel, so each gesture starts with
        // fresh velocity data.
        if (velocityTracker == null) {
            velocityTracker = VelocityTracker.obtain();
        }
        velocityTracker.addMovement(event);
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                scroller.abortAnimation();
                lastY = event.getY();
                break;
            case MotionEvent.ACTION_MOVE:
                // A finger moving up (y decreasing) gives a positive dy, moving scroll toward
                // later rows.
                scrollRowsBy(Math.round(lastY - event.getY()));
                lastY = event.getY();
                break;
            case MotionEvent.ACTION_UP:
                velocityTracker.computeCurrentVelocity(1000, maxFlingVelocity);
                // Velocity is in pixels per second, capped at the system maximum and negated to
                // match scroll's direction. Bounds of half the int range leave the fling
                // effectively unbounded both ways.
                scroller.fling(0, scroll, 0, -Math.round(velocityTracker.getYVelocity()), 0, 0, Integer.MIN_VALUE / 2, Integer.MAX_VALUE / 2);
                // Starts the frames during which computeScroll steps the fling.
                postInvalidateOnAnimation();
                // fall through
            case MotionEvent.ACTION_CANCEL:
                velocityTracker.recycle();
                velocityTracker = null;
                dragging = false;
                break;
        }
        // Always consumes the event, so the rest of a gesture whose down reached this view stays
        // here.
        return true;
    }

    @Override
    public void computeScroll() {
        // Each frame moves by the difference between the scroller's position and scroll, then
        // posts another frame until the fling ends.
        if (scroller.computeScrollOffset()) {
            scrollRowsBy(scroller.getCurrY() - scroll);
            postInvalidateOnAnimation();
        }
    }
}
