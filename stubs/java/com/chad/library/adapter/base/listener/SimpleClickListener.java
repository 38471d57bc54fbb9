// Stand-in for BRVAH's listener.SimpleClickListener (com.chad.library:BaseRecyclerViewAdapterHelper): turns taps and long presses on a RecyclerView's rows into item and item-child callbacks.
package com.chad.library.adapter.base.listener;

import android.graphics.Rect;
import android.support.v7.widget.RecyclerView;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

/**
 * Added with RecyclerView.addOnItemTouchListener. A tap on a data row calls onItemClick, or
 * onItemChildClick when it lands on a child registered with BaseViewHolder.addOnClickListener;
 * long presses call the long-click pair. Positions are data indexes. Header, footer and load-more
 * rows are ignored. Touches are watched, never taken: the rows still get them.
 */
public abstract class SimpleClickListener implements RecyclerView.OnItemTouchListener {

    private GestureDetector mGestureDetector;
    private RecyclerView mRecyclerView;

    @Override
    public boolean onInterceptTouchEvent(RecyclerView rv, MotionEvent e) {
        if (mRecyclerView != rv) {
            mRecyclerView = rv;
            mGestureDetector = new GestureDetector(rv.getContext(), new GestureListener());
        }
        mGestureDetector.onTouchEvent(e);
        return false;
    }

    @Override
    public void onTouchEvent(RecyclerView rv, MotionEvent e) {
        mGestureDetector.onTouchEvent(e);
    }

    @Override
    public void onRequestDisallowInterceptTouchEvent(boolean disallowIntercept) {
    }

    public abstract void onItemClick(BaseQuickAdapter adapter, View view, int position);

    public abstract void onItemLongClick(BaseQuickAdapter adapter, View view, int position);

    public abstract void onItemChildClick(BaseQuickAdapter adapter, View view, int position);

    public abstract void onItemChildLongClick(BaseQuickAdapter adapter, View view, int position);

    /**
     * This stub only reports taps and long presses; BRVAH's listener also sets the pressed state
     * of the touched row or child.
     */
    private class GestureListener extends GestureDetector.SimpleOnGestureListener {

        @Override
        public boolean onDown(MotionEvent e) {
            return true;
        }

        @Override
        public boolean onSingleTapUp(MotionEvent e) {
            dispatch(e, false);
            return true;
        }

        @Override
        public void onLongPress(MotionEvent e) {
            dispatch(e, true);
        }
    }

    private void dispatch(MotionEvent e, boolean longPress) {
        if (mRecyclerView == null || !(mRecyclerView.getAdapter() instanceof BaseQuickAdapter)) {
            return;
        }
        View row = mRecyclerView.findChildViewUnder(e.getX(), e.getY());
        if (row == null) {
            return;
        }
        RecyclerView.ViewHolder viewHolder = mRecyclerView.getChildViewHolder(row);
        int adapterPosition = viewHolder.getAdapterPosition();
        BaseQuickAdapter adapter = (BaseQuickAdapter) mRecyclerView.getAdapter();
        if (adapterPosition == RecyclerView.NO_POSITION || !(viewHolder instanceof BaseViewHolder)
                || isFixedViewType(viewHolder.getItemViewType())) {
            return;
        }
        int position = adapterPosition - adapter.getHeaderLayoutCount();
        // Long presses test the same ids as taps here; BRVAH checks the ids registered with
        // addOnLongClickListener for child long clicks.
        for (Integer id : ((BaseViewHolder) viewHolder).getChildClickViewIds()) {
            View child = row.findViewById(id);
            if (child != null && child.isShown() && child.isEnabled() && contains(child, e)) {
                if (longPress) {
                    onItemChildLongClick(adapter, child, position);
                } else {
                    onItemChildClick(adapter, child, position);
                }
                return;
            }
        }
        if (longPress) {
            onItemLongClick(adapter, row, position);
        } else {
            onItemClick(adapter, row, position);
        }
    }

    /**
     * Empty-view rows are not excluded here, unlike BRVAH, which also ignores them.
     */
    private static boolean isFixedViewType(int type) {
        return type == BaseQuickAdapter.HEADER_VIEW || type == BaseQuickAdapter.FOOTER_VIEW
                || type == BaseQuickAdapter.LOADING_VIEW;
    }

    /** Whether the touch (screen coordinates) falls inside the view as shown. */
    private static boolean contains(View view, MotionEvent e) {
        int[] location = new int[2];
        view.getLocationOnScreen(location);
        Rect rect = new Rect(location[0], location[1],
                location[0] + view.getWidth(), location[1] + view.getHeight());
        return rect.contains((int) e.getRawX(), (int) e.getRawY());
    }
}
