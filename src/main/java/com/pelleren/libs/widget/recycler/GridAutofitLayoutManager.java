package com.pelleren.libs.widget.recycler;

import android.content.Context;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;

/**
 * GridLayoutManager that fits as many spans as cells of the given size fit across the list
 * (across its height when horizontal).
 */
public class GridAutofitLayoutManager extends GridLayoutManager {

    private final int columnWidth;

    public GridAutofitLayoutManager(Context context, int columnWidth, int orientation, boolean reverseLayout) {
        super(context, 1, orientation, reverseLayout);
        this.columnWidth = columnWidth;
    }

    @Override
    public void onLayoutChildren(RecyclerView.Recycler recycler, RecyclerView.State state) {
        int space = getOrientation() == VERTICAL
                ? getWidth() - getPaddingLeft() - getPaddingRight()
                : getHeight() - getPaddingTop() - getPaddingBottom();
        if (columnWidth > 0 && space > 0) {
            setSpanCount(Math.max(1, space / columnWidth));
        }
        super.onLayoutChildren(recycler, state);
    }
}
