/*
 * Lets a screen stop the user from swiping between pages while code can still change the page. A
 * single flag is read on every touch and decides whether either touch hook hands the event on to
 * ViewPager.
 */
package com.lanvano.seller.widget;

import android.content.Context;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.MotionEvent;

/**
 * A ViewPager whose swiping between pages can be turned off; setCurrentItem still works.
 */
public class CustomViewPager extends ViewPager {

    private boolean pagingEnabled = true;

    public CustomViewPager(Context context) {
        super(context);
    }

    public CustomViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setPagingEnabled(boolean enabled) {
        this.pagingEnabled = enabled;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        // With paging off, false is returned before ViewPager runs, so the touch goes back to the
        // parent views unconsumed.
        return pagingEnabled && super.onTouchEvent(ev);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        return pagingEnabled && super.onInterceptTouchEvent(ev);
    }
}
