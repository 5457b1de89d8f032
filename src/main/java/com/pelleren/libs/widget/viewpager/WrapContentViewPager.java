/*
 * Sizes the pager to the page it is showing. onMeasure picks the non-decor child nearest the
 * scroll position and measures it at the pager's inner width with unbounded height. That height
 * plus the vertical padding becomes an exact height spec passed to ViewPager's own measuring. A
 * page-change listener requests a fresh layout on each selection, so the height follows the new
 * page.
 */
package com.pelleren.libs.widget.viewpager;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

/**
 * SwipeEnabledViewPager that, unless its height is fixed, takes the height of the current page.
 */
public class WrapContentViewPager extends SwipeEnabledViewPager {

    public WrapContentViewPager(Context context) {
        this(context, null);
    }

    public WrapContentViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Without this, the height would stay that of the page measured in the last layout pass
        // until something else requested layout.
        addOnPageChangeListener(new SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                requestLayout();
            }
        });
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        View current = currentPage();
        // An EXACTLY height is kept as given, and with no pages yet ViewPager measures as usual.
        if (current != null && MeasureSpec.getMode(heightMeasureSpec) != MeasureSpec.EXACTLY) {
            // Example: a 720 px width spec with 16 px padding on each side gives pages 688 px.
            int width = MeasureSpec.getSize(widthMeasureSpec) - getPaddingLeft() - getPaddingRight();
            current.measure(MeasureSpec.makeMeasureSpec(width, MeasureSpec.EXACTLY),
                    MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED));
            int height = current.getMeasuredHeight() + getPaddingTop() + getPaddingBottom();
            // Example: a page measuring 400 px with 8 px top and bottom padding fixes the pager at
            // 416 px.
            heightMeasureSpec = MeasureSpec.makeMeasureSpec(height, MeasureSpec.EXACTLY);
        }
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    /**
     * The page laid out where the pager is scrolled to; before the first layout, the first page
     * added (the pager adds the current item first).
     */
    private View currentPage() {
        View current = null;
        int best = Integer.MAX_VALUE;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            // Decor views are pinned by ViewPager and do not scroll with the pages, so they can
            // never be the current page.
            if (((LayoutParams) child.getLayoutParams()).isDecor) {
                continue;
            }
            // With no padding, pages at left 0, 720 and 1440, and scrollX 720, the distances are
            // 720, 0 and 720, so the second page wins. Because the test is a strict <, a tie keeps
            // the earlier child.
            int distance = Math.abs(child.getLeft() - getPaddingLeft() - getScrollX());
            if (distance < best) {
                best = distance;
                current = child;
            }
        }
        return current;
    }
}
