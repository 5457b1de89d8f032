/*
 * Gates all of the pager's touch handling behind one flag. While pagingEnabled is false, both
 * touch callbacks return false without reaching ViewPager, so drags are neither taken from child
 * views nor turned into page scrolls.
 */
package com.pelleren.libs.widget.viewpager;

import android.content.Context;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.MotionEvent;

/**
 * ViewPager whose swiping can be turned off; pages still change through setCurrentItem.
 */
public class SwipeEnabledViewPager extends ViewPager {

    /**
     * Starts true, so the pager swipes like a plain ViewPager until setPagingEnabled(false) is
     * called.
     */
    private boolean pagingEnabled = true;

    public SwipeEnabledViewPager(Context context) {
        super(context);
    }

    public SwipeEnabledViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setPagingEnabled(boolean pagingEnabled) {
        this.pagingEnabled = pagingEnabled;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        // The && short-circuits: while paging is off, ViewPager never sees the event, so the
        // gesture stays with the child that got it.
        return pagingEnabled && super.onInterceptTouchEvent(event);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Returning false here also means the pager does not consume the stream, so no drag state
        // builds up while paging is off.
        return pagingEnabled && super.onTouchEvent(event);
    }
}
