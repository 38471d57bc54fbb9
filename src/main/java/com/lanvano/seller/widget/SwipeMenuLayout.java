/*
 * Scrolls the whole layout left on a horizontal drag, so buttons laid out past its right edge
 * slide into view. Measuring sizes the layout from the first child, then makes each later child
 * exactly as tall as the row inside padding. Layout places the children side by side from left to
 * right. Touches are sorted on down and move into a tap, a swipe or a close-tap. While a swipe is
 * dragging, scrollX follows the finger; on release a Scroller animates the row to 0 or to the menu
 * width. A static weak reference to the open row lets any row close another.
 */
package com.lanvano.seller.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.Scroller;

import java.lang.ref.WeakReference;

/**
 * A list row that slides left to show its menu buttons. The first child is the row's content, as
 * wide as the layout; the other children are the buttons, placed to its right, as tall as the
 * content. A swipe past half of the buttons' width opens the menu, less closes it; one row is open
 * at a time, and a tap on an open row's content closes it.
 */
public class SwipeMenuLayout extends ViewGroup {

    /**
     * The row whose menu is open, held weakly so a row the list drops is not kept alive. It is
     * cleared when that row closes or is detached.
     */
    private static WeakReference<SwipeMenuLayout> sOpened;

    private final Scroller mScroller;
    /**
     * How far a finger must move sideways, in pixels, before a touch counts as a swipe.
     */
    private final int mTouchSlop;
    private float mDownX;
    private float mDownY;
    private float mLastX;
    /**
     * True from a recognized horizontal swipe until the finger lifts or the touch is cancelled;
     * while it is set, moves scroll the row.
     */
    private boolean mDragging;
    /**
     * Set when a down lands on the content of an open row. The whole gesture is then taken, and
     * the row closes on release.
     */
    private boolean mCloseOnUp;

    public SwipeMenuLayout(Context context) {
        this(context, null);
    }

    public SwipeMenuLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SwipeMenuLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mScroller = new Scroller(context);
        mTouchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    /** Slides the menu shut. */
    public void closeMenu() {
        // The static reference is cleared only if it points at this row, so closing one row never
        // forgets another open row.
        if (sOpened != null && sOpened.get() == this) {
            sOpened = null;
        }
        smoothScrollTo(0);
    }

    private void openMenu() {
        SwipeMenuLayout opened = sOpened == null ? null : sOpened.get();
        // Any other open row is shut first, so only one menu is open at a time.
        if (opened != null && opened != this) {
            opened.closeMenu();
        }
        sOpened = new WeakReference<>(this);
        smoothScrollTo(getMenuWidth());
    }

    public boolean isMenuOpen() {
        // Any scroll above zero counts as open, so a row still animating in either direction
        // reports open.
        return getScrollX() > 0;
    }

    /**
     * The sum of the measured widths of the visible children after the first, so two 180-pixel
     * buttons give 360.
     */
    private int getMenuWidth() {
        int width = 0;
        for (int i = 1; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child.getVisibility() != GONE) {
                width += child.getMeasuredWidth();
            }
        }
        return width;
    }

    private void smoothScrollTo(int x) {
        // A running animation is stopped first, so the new one starts from the current scrollX
        // instead of from the old target.
        if (!mScroller.isFinished()) {
            mScroller.abortAnimation();
        }
        // Moves from the current scroll to x over 200 ms; computeScroll applies each step as
        // frames are drawn.
        mScroller.startScroll(getScrollX(), 0, x - getScrollX(), 0, 200);
        postInvalidateOnAnimation();
    }

    @Override
    public void computeScroll() {
        if (mScroller.computeScrollOffset()) {
            scrollTo(mScroller.getCurrX(), 0);
            postInvalidateOnAnimation();
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        // a recycled row comes back shut
        mScroller.abortAnimation();
        scrollTo(0, 0);
        if (sOpened != null && sOpened.get() == this) {
            sOpened = null;
        }
        super.onDetachedFromWindow();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = 0;
        int height = 0;
        if (getChildCount() > 0) {
            View content = getChildAt(0);
            // The content is measured with the layout's own specs, so the content sets the row's
            // width and height.
            measureChildWithMargins(content, widthMeasureSpec, 0, heightMeasureSpec, 0);
            MarginLayoutParams lp = (MarginLayoutParams) content.getLayoutParams();
            width = content.getMeasuredWidth() + lp.leftMargin + lp.rightMargin;
            height = content.getMeasuredHeight() + lp.topMargin + lp.bottomMargin;
        }
        width += getPaddingLeft() + getPaddingRight();
        height += getPaddingTop() + getPaddingBottom();
        setMeasuredDimension(resolveSize(width, widthMeasureSpec), resolveSize(height, heightMeasureSpec));
        // This is the height left for buttons after padding; each visible button is forced to
        // exactly this height. A 120-pixel row with 10 pixels of top and bottom padding gives 100.
        int menuHeight = getMeasuredHeight() - getPaddingTop() - getPaddingBottom();
        for (int i = 1; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child.getVisibility() == GONE) {
                continue;
            }
            LayoutParams lp = child.getLayoutParams();
            // A positive width in a button's layout params is used exactly. match_parent and
            // wrap_content are negative, so they leave the width unspecified and the button takes
            // its own.
            int childWidthSpec = lp.width > 0 ? MeasureSpec.makeMeasureSpec(lp.width, MeasureSpec.EXACTLY)
                    : MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED);
            child.measure(childWidthSpec, MeasureSpec.makeMeasureSpec(menuHeight, MeasureSpec.EXACTLY));
        }
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        int left = getPaddingLeft();
        int top = getPaddingTop();
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child.getVisibility() == GONE) {
                continue;
            }
            if (i == 0) {
                MarginLayoutParams lp = (MarginLayoutParams) child.getLayoutParams();
                // Only the content honors margins. The buttons start right after its right margin,
                // past the layout's right edge when the content fills the row, so they show only
                // once the row scrolls.
                child.layout(left + lp.leftMargin, top + lp.topMargin,
                        left + lp.leftMargin + child.getMeasuredWidth(), top + lp.topMargin + child.getMeasuredHeight());
                left += lp.leftMargin + child.getMeasuredWidth() + lp.rightMargin;
            } else {
                child.layout(left, top, left + child.getMeasuredWidth(), top + child.getMeasuredHeight());
                left += child.getMeasuredWidth();
            }
        }
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                onDown(ev);
                // a tap on the content of an open row only shuts it
                if (isMenuOpen() && ev.getX() < getWidth() - getMenuWidth()) {
                    mCloseOnUp = true;
                    return true;
                }
                break;
            case MotionEvent.ACTION_MOVE:
                // Once a horizontal swipe starts, the rest of the gesture goes to onTouchEvent
                // instead of to the child.
                if (startDragIfSwiping(ev)) {
                    return true;
                }
                break;
            default:
                break;
        }
        return super.onInterceptTouchEvent(ev);
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                // A close-tap already owns the gesture, and onDown() would clear mCloseOnUp, so
                // onDown() is skipped here.
                if (mCloseOnUp) {
                    return true;
                }
                // Reached when no child took the down. Returning true keeps the rest of the
                // gesture coming here.
                onDown(ev);
                super.onTouchEvent(ev);
                return true;
            case MotionEvent.ACTION_MOVE:
                if (!mDragging && startDragIfSwiping(ev)) {
                    // super has already seen the down, so a copied cancel event ends its press and
                    // click handling before dragging takes over.
                    MotionEvent cancel = MotionEvent.obtain(ev);
                    cancel.setAction(MotionEvent.ACTION_CANCEL);
                    super.onTouchEvent(cancel);
                    cancel.recycle();
                }
                if (mDragging) {
                    // Moving the finger left raises scrollX. For example, scrollX 100, last x 500
                    // and current x 460 give 140, which is then clamped to between 0 and the menu
                    // width.
                    int x = (int) (getScrollX() + mLastX - ev.getX());
                    scrollTo(Math.max(0, Math.min(getMenuWidth(), x)), 0);
                    mLastX = ev.getX();
                    return true;
                }
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (mDragging) {
                    mDragging = false;
                    // A release past half the menu opens it; otherwise the menu closes. With a
                    // 360-pixel menu, scrollX 181 opens and 180 closes.
                    if (getScrollX() > getMenuWidth() / 2) {
                        openMenu();
                    } else {
                        closeMenu();
                    }
                    return true;
                }
                if (mCloseOnUp) {
                    mCloseOnUp = false;
                    closeMenu();
                    return true;
                }
                break;
            default:
                break;
        }
        return super.onTouchEvent(ev);
    }

    private void onDown(MotionEvent ev) {
        mDownX = ev.getX();
        mDownY = ev.getY();
        mLastX = mDownX;
        mDragging = false;
        mCloseOnUp = false;
        SwipeMenuLayout opened = sOpened == null ? null : sOpened.get();
        // Touching any row shuts a different row's open menu, whether or not this touch becomes a
        // swipe.
        if (opened != null && opened != this) {
            opened.closeMenu();
        }
        // while a menu is open the touch is the row's own: the list does not take it as a row tap
        if (opened != null && getParent() != null) {
            getParent().requestDisallowInterceptTouchEvent(true);
        }
    }

    private boolean startDragIfSwiping(MotionEvent ev) {
        float dx = ev.getX() - mDownX;
        float dy = ev.getY() - mDownY;
        // A drag needs visible buttons, movement past the touch slop, and more sideways than
        // vertical travel. Mostly vertical moves are left to the list.
        if (getMenuWidth() > 0 && Math.abs(dx) > mTouchSlop && Math.abs(dx) > Math.abs(dy)) {
            mDragging = true;
            mCloseOnUp = false;
            mLastX = ev.getX();
            if (getParent() != null) {
                // Keeps the list from taking the gesture over for vertical scrolling once the row
                // has claimed it.
                getParent().requestDisallowInterceptTouchEvent(true);
            }
            return true;
        }
        return false;
    }

    @Override
    public LayoutParams generateLayoutParams(AttributeSet attrs) {
        return new MarginLayoutParams(getContext(), attrs);
    }

    @Override
    protected LayoutParams generateDefaultLayoutParams() {
        return new MarginLayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
    }

    @Override
    protected LayoutParams generateLayoutParams(LayoutParams p) {
        return new MarginLayoutParams(p);
    }

    @Override
    protected boolean checkLayoutParams(LayoutParams p) {
        // Params of any other type are converted by generateLayoutParams(LayoutParams), so the
        // MarginLayoutParams casts in measuring and layout hold.
        return p instanceof MarginLayoutParams;
    }
}
