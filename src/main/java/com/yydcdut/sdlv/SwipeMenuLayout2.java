/*
 * Lays out the swipe-menu buttons for one row and starts hidden. addMenuItem wraps each
 * SwipeMenuItem in a FrameLayout tagged with that item, places a title or icon over a stretched
 * background image, and appends it as the last child. onMeasure and onLayout read those tags to
 * size each child to its item width. They pack side-1 items from the left edge and all other items
 * from the right edge.
 */
package com.yydcdut.sdlv;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

/**
 * SwipeMenu。
 */
class SwipeMenuLayout2 extends ViewGroup {

    /**
     * Running x positions during onLayout: the next free left slot and the current right boundary.
     * Both are reset on each layout pass.
     */
    private int mLeftEdge = 0;
    private int mRightEdge = 0;

    /**
     * Menu items view
     */
    private List<View> mMenuItems = new ArrayList<>();

    public SwipeMenuLayout2(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // init setting
        setVisibility(GONE);
    }

    /**
     * Both shorter constructors chain to the three-argument one, so every instance starts GONE.
     */
    public SwipeMenuLayout2(Context context) {
        this(context, null);
    }

    public SwipeMenuLayout2(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    //add item to Menu
    protected View addMenuItem(SwipeMenuItem menuItem) {
        View view = null;

        // The current child count is used as the insert index, so new items go to the end and
        // layout order follows add order.
        int id = getChildCount();

        FrameLayout item = new FrameLayout(getContext());
        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(menuItem.width, FrameLayout.LayoutParams.MATCH_PARENT);
        params.gravity = Gravity.CENTER;
        item.setLayoutParams(params);
        item.addView(createBackgroundView(menuItem));
        item.setTag(menuItem);
        // The title takes precedence: an item with both a title and an icon shows only the text
        // over its background.
        if (!TextUtils.isEmpty(menuItem.title)) {
            //use title
            item.addView(createTextView(menuItem));
            addView(item, id);
            mMenuItems.add(item);
            view = item;
        } else {
            if (menuItem.icon == null) {
                // An item with neither a title nor an icon is rejected here, before any view is
                // added to the layout.
                throw new IllegalArgumentException("必须得有一个!");
            }
            //use icon
            item.addView(createIconView(menuItem));
            addView(item, id);
            mMenuItems.add(item);
            view = item;
        }
        return view;
    }

    //create background
    private ImageView createBackgroundView(SwipeMenuItem menuItem) {
        ImageView imageView = new ImageView(getContext());
        imageView.setImageDrawable(menuItem.background);
        imageView.setScaleType(ImageView.ScaleType.FIT_XY);
        return imageView;
    }

    private TextView createTextView(SwipeMenuItem menuItem) {
        TextView textView = new TextView(getContext());
        textView.setText(menuItem.title);
        textView.setTextSize(menuItem.titleSize);
        textView.setTextColor(menuItem.titleColor);
        textView.setGravity(Gravity.CENTER);
        return textView;
    }

    private ImageView createIconView(SwipeMenuItem menuItem) {
        ImageView imageView = new ImageView(getContext());
        imageView.setImageDrawable(menuItem.icon);
        imageView.setScaleType(ImageView.ScaleType.CENTER);
        return imageView;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        int size = getChildCount();
        for (int i = 0; i < size; i++) {
            View childView = getChildAt(i);
            // Every child must carry a SwipeMenuItem tag, and a child added without one makes this
            // cast fail. Each child is measured EXACTLY at its item width, while its height
            // follows this layout's own height spec.
            int tmpWidth = ((SwipeMenuItem) (childView.getTag())).width;
            measureChild(childView, MeasureSpec.makeMeasureSpec(tmpWidth, MeasureSpec.EXACTLY), heightMeasureSpec);
        }
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        int size = getChildCount();
        mLeftEdge = 0;
        mRightEdge = getMeasuredWidth();
        for (int i = 0; i < size; i++) {
            View childView = getChildAt(i);
            SwipeMenuItem swipeMenuItem = (SwipeMenuItem) (childView.getTag());
            // Example: with a measured width of 300 and items added as left 80, right 60, right
            // 50, the left item spans 0 to 80, the first right item 240 to 300 and the second
            // right item 190 to 240. Every child spans the full height b - t.
            if (swipeMenuItem.side == 1) {
                childView.layout(mLeftEdge, 0, mLeftEdge + swipeMenuItem.width, b - t);
                //set edge
                mLeftEdge += swipeMenuItem.width;
            } else {
                childView.layout(mRightEdge - swipeMenuItem.width, 0, mRightEdge, b - t);
                //set edge
                mRightEdge -= swipeMenuItem.width;
            }
        }
    }

    //return menuItemViews
    protected List<View> getMenuItemViews() {
        // Returns the live list itself, so callers see later additions, and any change they make
        // alters this layout's own record.
        return mMenuItems;
    }
}
