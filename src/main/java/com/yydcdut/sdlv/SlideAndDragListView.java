/*
 * Lays a sideways slide over DragListView's drag: dispatchTouchEvent watches each gesture that is
 * not a drag, and once the finger moves sideways past the touch slop on a row, it cancels the
 * list's own handling and moves that row's content with the finger. WrapperAdapter wraps every row
 * the caller's adapter returns in an ItemLayout, which keeps the buttons beneath the content and
 * does the translation and its animations. At most one row is open, held in mOpenItem. Click and
 * long-click listeners receive the caller's view, not the wrapper.
 */
package com.yydcdut.sdlv;

import android.content.Context;
import android.database.DataSetObserver;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.AdapterView;
import android.widget.FrameLayout;
import android.widget.ListAdapter;
import android.widget.WrapperListAdapter;

import java.util.List;

/**
 * A DragListView whose rows slide sideways to show the buttons of its SwipeMenu: sliding left shows
 * the right-side buttons, sliding right the left-side ones, wherever that side has buttons. A slide
 * past half of the buttons' width leaves the row open; a tap elsewhere, or a button whose listener
 * returns 1, shuts it. A long press tells the long-click listener and, with a
 * drag listener set, starts dragging the row.
 */
public class SlideAndDragListView extends DragListView {

    public interface OnListItemLongClickListener {
        void onListItemLongClick(View view, int position);
    }

    public interface OnListItemClickListener {
        void onListItemClick(View v, int position);
    }

    public interface OnListScrollListener {
        void onScrollStateChanged(AbsListView view, int scrollState);

        void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount);
    }

    public interface OnMenuItemClickListener {
        /**
         * A tap on a menu button: the row's position, the button's index within its side, and the
         * side (SwipeMenuItem.side). Returning 1 shuts the row.
         */
        int onMenuItemClick(View v, int itemPosition, int buttonPosition, int direction);
    }

    public interface OnItemDeleteListener {
        void onItemDelete(View view, int position);
    }

    public interface OnSlideListener {
        void onSlideOpen(View view, View parentView, int position, int direction);

        void onSlideClose(View view, View parentView, int position, int direction);
    }

    /**
     * Any other result leaves the row as it is.
     */
    private static final int RESULT_SCROLL_BACK = 1;

    private SwipeMenu mMenu;
    private OnMenuItemClickListener mOnMenuItemClickListener;
    private OnListItemClickListener mOnListItemClickListener;
    private OnListItemLongClickListener mOnListItemLongClickListener;

    private final int mTouchSlop;
    private float mDownX;
    private float mDownY;
    /**
     * Adapter position under the down event, or INVALID_POSITION when it fell on no row; only this
     * row can slide in the gesture.
     */
    private int mDownPosition = INVALID_POSITION;
    /**
     * Row following the finger; null until a sideways swipe is recognised and again once the
     * finger lifts.
     */
    private ItemLayout mSlidingItem;
    /**
     * Row left open after its slide settled; while set, no new slide or long press starts.
     */
    private ItemLayout mOpenItem;
    /**
     * Set when the down event only shut the open row, so the rest of that gesture reaches neither
     * rows nor list.
     */
    private boolean mSwallowGesture;

    public SlideAndDragListView(Context context) {
        this(context, null);
    }

    public SlideAndDragListView(Context context, AttributeSet attrs) {
        this(context, attrs, android.R.attr.listViewStyle);
    }

    public SlideAndDragListView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mTouchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        // The list's own click callback is taken here and passes the caller's view, not the
        // ItemLayout, to mOnListItemClickListener.
        super.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                if (mOnListItemClickListener != null) {
                    mOnListItemClickListener.onListItemClick(contentOf(view), position);
                }
            }
        });
        super.setOnItemLongClickListener(new AdapterView.OnItemLongClickListener() {
            @Override
            public boolean onItemLongClick(AdapterView<?> parent, View view, int position, long id) {
                // A long press during a slide or while a row is open is not handled, so it neither
                // reaches the listener nor starts a drag.
                if (mSlidingItem != null || mOpenItem != null) {
                    return false;
                }
                boolean handled = false;
                if (mOnListItemLongClickListener != null) {
                    mOnListItemLongClickListener.onListItemLongClick(contentOf(view), position);
                    handled = true;
                }
                // A drag starts only once setOnDragListener has supplied both a listener and the
                // data list; returning true marks the long press as consumed.
                if (isDragEnabled()) {
                    startDrag(position);
                    handled = true;
                }
                return handled;
            }
        });
    }

    public void setMenu(SwipeMenu menu) {
        mMenu = menu;
    }

    public void setOnMenuItemClickListener(OnMenuItemClickListener listener) {
        mOnMenuItemClickListener = listener;
    }

    public void setOnListItemClickListener(OnListItemClickListener listener) {
        mOnListItemClickListener = listener;
    }

    public void setOnListItemLongClickListener(OnListItemLongClickListener listener) {
        mOnListItemLongClickListener = listener;
    }

    @Override
    public void setAdapter(ListAdapter adapter) {
        // DragListView.refresh follows getWrappedAdapter to reach the caller's adapter again.
        super.setAdapter(adapter == null ? null : new WrapperAdapter(adapter));
    }

    private static View contentOf(View view) {
        return view instanceof ItemLayout ? ((ItemLayout) view).mContent : view;
    }

    // ---- sliding

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // While a row is dragged, sliding is off and DragListView takes the events.
        if (isDragging()) {
            return super.dispatchTouchEvent(ev);
        }
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                mDownX = ev.getX();
                mDownY = ev.getY();
                // The row is chosen where the finger went down, not where it is when the swipe is
                // recognised.
                mDownPosition = pointToPosition((int) ev.getX(), (int) ev.getY());
                mSlidingItem = null;
                mSwallowGesture = false;
                // A touch on the open row's buttons passes through unchanged, so the button's
                // click listener runs.
                if (mOpenItem != null && !mOpenItem.isOnMenu(ev.getX(), ev.getY())) {
                    // a touch away from the open buttons only shuts the row
                    mOpenItem.close();
                    mOpenItem = null;
                    mSwallowGesture = true;
                    return true;
                }
                break;
            case MotionEvent.ACTION_MOVE:
                if (mSwallowGesture) {
                    return true;
                }
                // A swipe is looked for only when nothing slides and no row is open; with a row
                // open, moves go to the list as usual.
                if (mSlidingItem == null && mOpenItem == null) {
                    mSlidingItem = startSlideIfSwiping(ev);
                    if (mSlidingItem != null) {
                        // The list gets a cancel so its own handling of this gesture ends.
                        MotionEvent cancel = MotionEvent.obtain(ev);
                        cancel.setAction(MotionEvent.ACTION_CANCEL);
                        super.dispatchTouchEvent(cancel);
                        cancel.recycle();
                    }
                }
                if (mSlidingItem != null) {
                    // The offset is measured from the down point, so the slop distance is not
                    // lost; slideTo clamps it.
                    mSlidingItem.slideTo(ev.getX() - mDownX);
                    return true;
                }
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (mSwallowGesture) {
                    mSwallowGesture = false;
                    return true;
                }
                if (mSlidingItem != null) {
                    // Only a row that settles open is remembered.
                    mOpenItem = mSlidingItem.settle() ? mSlidingItem : null;
                    mSlidingItem = null;
                    return true;
                }
                break;
            default:
                break;
        }
        return super.dispatchTouchEvent(ev);
    }

    private ItemLayout startSlideIfSwiping(MotionEvent ev) {
        float dx = ev.getX() - mDownX;
        float dy = ev.getY() - mDownY;
        // E.g. dx 20 and dy 25 is more vertical than horizontal, so the gesture is left to the
        // list.
        if (mMenu == null || mDownPosition == INVALID_POSITION
                || Math.abs(dx) <= mTouchSlop || Math.abs(dx) <= Math.abs(dy)) {
            return null;
        }
        // getChildAt counts visible children; e.g. position 12 with 10 first visible is child 2.
        View row = getChildAt(mDownPosition - getFirstVisiblePosition());
        if (!(row instanceof ItemLayout)) {
            return null;
        }
        ItemLayout item = (ItemLayout) row;
        // a side with buttons can be uncovered: the menu's two flags do not gate it (every screen
        // builds its menu with both false and still offers its buttons)
        boolean allowed = mMenu.getTotalWidth(dx < 0 ? -1 : 1) > 0;
        if (!allowed) {
            return null;
        }
        // The sign of the first recognised move fixes the side for the whole gesture; a later
        // reversal only stops at zero in slideTo.
        item.startSlide(dx < 0);
        return item;
    }

    /**
     * A row: the menu's buttons (SwipeMenuLayout2) underneath, the adapter's view on top, moved
     * sideways to uncover them.
     */
    private class ItemLayout extends FrameLayout {

        /**
         * Added before the content, so the content is drawn over it.
         */
        private final SwipeMenuLayout2 mMenuLayout;
        private View mContent;
        private int mPosition;
        /** Width of the side being uncovered; negative when the content goes left. */
        private int mSlideRange;

        ItemLayout(Context context) {
            super(context);
            mMenuLayout = new SwipeMenuLayout2(context);
            addView(mMenuLayout, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
            // Buttons are made once per ItemLayout from the menu set at that moment.
            if (mMenu != null) {
                addButtons(mMenu.getItems(1));
                addButtons(mMenu.getItems(-1));
            }
        }

        private void addButtons(List<SwipeMenuItem> items) {
            for (int i = 0; i < items.size(); i++) {
                final SwipeMenuItem menuItem = items.get(i);
                // Each side counts its buttons from 0.
                final int index = i;
                View button = mMenuLayout.addMenuItem(menuItem);
                button.setOnClickListener(new OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (mOnMenuItemClickListener != null) {
                            // mPosition is read at tap time, so a recycled row reports the item it
                            // shows now.
                            int result = mOnMenuItemClickListener.onMenuItemClick(v, mPosition, index, menuItem.side);
                            if (result == RESULT_SCROLL_BACK) {
                                close();
                                if (mOpenItem == ItemLayout.this) {
                                    mOpenItem = null;
                                }
                            }
                        }
                    }
                });
            }
        }

        void setContent(View content, int position) {
            if (mOpenItem == this && (position != mPosition || content != mContent)) {
                // the open row now shows another item: it comes back shut
                mOpenItem = null;
            }
            mPosition = position;
            if (mContent != content) {
                if (mContent != null) {
                    removeView(mContent);
                }
                // addView throws for a child that still has a parent, so it is detached first.
                if (content.getParent() instanceof ViewGroup) {
                    ((ViewGroup) content.getParent()).removeView(content);
                }
                ViewGroup.LayoutParams params = content.getLayoutParams();
                // The content fills the width and keeps its own fixed height; MATCH_PARENT or no
                // params become WRAP_CONTENT.
                addView(content, new LayoutParams(LayoutParams.MATCH_PARENT,
                        params != null && params.height != LayoutParams.MATCH_PARENT
                                ? params.height : LayoutParams.WRAP_CONTENT));
                mContent = content;
            }
            // Any other row has its animation stopped, its content put back at 0 and its buttons
            // hidden, so a recycled row shows no other item's slide.
            if (mOpenItem != this) {
                mContent.animate().cancel();
                mContent.setTranslationX(0);
                mMenuLayout.setVisibility(GONE);
            }
            // The row showing the dragged item is drawn half transparent; DragListView.refresh
            // rebinds rows after each move, so the dimming follows the item.
            setAlpha(position == getDragPosition() ? 0.5f : 1f);
        }

        void startSlide(boolean toLeft) {
            // Negative, the width of side -1, when going left; positive, the width of side 1, when
            // going right.
            mSlideRange = toLeft ? -mMenu.getTotalWidth(-1) : mMenu.getTotalWidth(1);
            mMenuLayout.setVisibility(VISIBLE);
        }

        void slideTo(float dx) {
            // E.g. range -120: dx -200 gives -120, dx -50 gives -50, dx 30 gives 0.
            float x = mSlideRange < 0 ? Math.max(mSlideRange, Math.min(0, dx)) : Math.min(mSlideRange, Math.max(0, dx));
            mContent.setTranslationX(x);
        }

        /** Opens fully or shuts, whichever is nearer; returns whether it is open. */
        boolean settle() {
            // E.g. range -120: at -70 it opens to -120, at -50 it shuts.
            if (Math.abs(mContent.getTranslationX()) > Math.abs(mSlideRange) / 2f) {
                mContent.animate().translationX(mSlideRange).setDuration(150).start();
                return true;
            }
            close();
            return false;
        }

        void close() {
            // Buttons are hidden only when the animation ends, so they stay drawn while the
            // content slides back over them.
            mContent.animate().translationX(0).setDuration(150).withEndAction(new Runnable() {
                @Override
                public void run() {
                    mMenuLayout.setVisibility(GONE);
                }
            }).start();
        }

        /** Whether a point of the list falls on this row's uncovered buttons. */
        boolean isOnMenu(float x, float y) {
            // y is in list coordinates, like the row's top and bottom.
            if (y < getTop() || y >= getBottom() || mContent == null) {
                return false;
            }
            float translation = mContent.getTranslationX();
            // The uncovered strip is on the right when the content went left, else on the left;
            // e.g. width 720, translation -120: x from 600 on.
            return translation < 0 ? x >= getWidth() + translation : x < translation;
        }
    }

    /** Wraps each row of the user's adapter in an ItemLayout; everything else is the adapter's. */
    private class WrapperAdapter implements WrapperListAdapter {

        private final ListAdapter mAdapter;

        WrapperAdapter(ListAdapter adapter) {
            mAdapter = adapter;
        }

        @Override
        public ListAdapter getWrappedAdapter() {
            return mAdapter;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            ItemLayout item = convertView instanceof ItemLayout ? (ItemLayout) convertView : null;
            // A recycled ItemLayout hands its inner view back as convertView, so the caller's
            // adapter can reuse its own view.
            View content = mAdapter.getView(position, item == null ? null : item.mContent, parent);
            if (item == null) {
                item = new ItemLayout(parent.getContext());
            }
            item.setContent(content, position);
            return item;
        }

        @Override
        public boolean areAllItemsEnabled() {
            return mAdapter.areAllItemsEnabled();
        }

        @Override
        public boolean isEnabled(int position) {
            return mAdapter.isEnabled(position);
        }

        @Override
        public void registerDataSetObserver(DataSetObserver observer) {
            // Observers go to the caller's adapter, so its notifyDataSetChanged reaches the list.
            mAdapter.registerDataSetObserver(observer);
        }

        @Override
        public void unregisterDataSetObserver(DataSetObserver observer) {
            mAdapter.unregisterDataSetObserver(observer);
        }

        @Override
        public int getCount() {
            return mAdapter.getCount();
        }

        @Override
        public Object getItem(int position) {
            return mAdapter.getItem(position);
        }

        @Override
        public long getItemId(int position) {
            return mAdapter.getItemId(position);
        }

        @Override
        public boolean hasStableIds() {
            return mAdapter.hasStableIds();
        }

        @Override
        public int getItemViewType(int position) {
            // Types pass through, so an ItemLayout is recycled only into a row of the same type
            // and the content it hands back matches.
            return mAdapter.getItemViewType(position);
        }

        @Override
        public int getViewTypeCount() {
            return mAdapter.getViewTypeCount();
        }

        @Override
        public boolean isEmpty() {
            return mAdapter.isEmpty();
        }
    }
}
