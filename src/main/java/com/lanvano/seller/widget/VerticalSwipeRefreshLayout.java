/*
 * SwipeRefreshLayout that stops claiming a gesture once the finger has moved sideways from its
 * touch-down point by more than the touch slop plus 60 px. Such drags are left to the child views,
 * while shorter moves still go to the default refresh handling.
 */
package com.lanvano.seller.widget;

import android.content.Context;
import android.support.v4.widget.SwipeRefreshLayout;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ViewConfiguration;

/**
 * 横向滑动距离超过阈值时不拦截事件，交给子控件处理
 *
 */

public class VerticalSwipeRefreshLayout extends android.support.v4.widget.SwipeRefreshLayout {

    /**
     * The system's scaled touch slop, read once for this context.
     */
    private int touchSlop;
    /**
     * The x position at touch-down, which later moves are measured against.
     */
    private float downX;


    public VerticalSwipeRefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        ViewConfiguration viewConfiguration =
                ViewConfiguration.get(context);
        touchSlop = viewConfiguration.getScaledTouchSlop();
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        switch (ev.getAction()) {
            case MotionEvent.ACTION_DOWN:
                downX = ev.getX();
                break;
            case MotionEvent.ACTION_MOVE:
                float curX = ev.getX();
                // Only sideways distance is checked. With a slop of 16 px the limit is 76 px, so
                // an 80 px sideways drag returns false here.
                if (Math.abs(curX - downX) > touchSlop + 60) {
                    return false;
                }
        }
        // Down events, small moves and any other actions fall through to the default handling.
        return super.onInterceptTouchEvent(ev);
    }

}
