package com.yydcdut.sdlv;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.BaseAdapter;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.WrapperListAdapter;

import java.util.List;

/**
 * A ListView whose rows are reordered by dragging. Once startDrag(position) is called (on a long
 * press), the row follows the finger: each time it passes over another row, the item is moved to
 * that place in the data list and the adapter is told. The listener hears the start, each move and
 * the drop, with positions.
 */
public class DragListView extends ListView {

    public interface OnDragListener {
        void onDragViewStart(int beginPosition);

        void onDragViewMoving(int position);

        void onDragViewDown(int finalPosition);
    }

    private OnDragListener mOnDragListener;
    private List mDataList;
    private int mDragPosition = INVALID_POSITION;
    private boolean mCancelSent;

    public DragListView(Context context) {
        this(context, null);
    }

    public DragListView(Context context, AttributeSet attrs) {
        this(context, attrs, android.R.attr.listViewStyle);
    }

    public DragListView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /** Enables dragging; dataList is the list the adapter shows, which the drag reorders. */
    public void setOnDragListener(OnDragListener listener, List dataList) {
        mOnDragListener = listener;
        mDataList = dataList;
    }

    protected boolean isDragEnabled() {
        return mOnDragListener != null && mDataList != null;
    }

    public boolean isDragging() {
        return mDragPosition != INVALID_POSITION;
    }

    /** The position of the row being dragged, or INVALID_POSITION. */
    protected int getDragPosition() {
        return mDragPosition;
    }

    /** Picks up the row at position; the gesture in progress moves it. */
    protected void startDrag(int position) {
        if (!isDragEnabled() || position < 0 || position >= mDataList.size()) {
            return;
        }
        mDragPosition = position;
        mCancelSent = false;
        mOnDragListener.onDragViewStart(position);
        refresh();
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        if (!isDragging()) {
            return super.dispatchTouchEvent(ev);
        }
        if (!mCancelSent) {
            // the list and the rows stop their own handling of this gesture
            mCancelSent = true;
            MotionEvent cancel = MotionEvent.obtain(ev);
            cancel.setAction(MotionEvent.ACTION_CANCEL);
            super.dispatchTouchEvent(cancel);
            cancel.recycle();
        }
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_MOVE:
                moveTo((int) ev.getX(), (int) ev.getY());
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                int finalPosition = mDragPosition;
                mDragPosition = INVALID_POSITION;
                refresh();
                mOnDragListener.onDragViewDown(finalPosition);
                break;
            default:
                break;
        }
        return true;
    }

    @SuppressWarnings("unchecked")
    private void moveTo(int x, int y) {
        // near an edge the list scrolls on
        int edge = getHeight() / 8;
        if (y < edge) {
            smoothScrollBy(-edge / 2, 0);
        } else if (y > getHeight() - edge) {
            smoothScrollBy(edge / 2, 0);
        }
        int position = pointToPosition(Math.max(0, Math.min(getWidth() - 1, x)), y);
        if (position == INVALID_POSITION || position == mDragPosition || position >= mDataList.size()) {
            return;
        }
        Object item = mDataList.remove(mDragPosition);
        mDataList.add(position, item);
        mDragPosition = position;
        refresh();
        mOnDragListener.onDragViewMoving(position);
    }

    /** Tells the adapter that the rows changed. */
    protected void refresh() {
        ListAdapter adapter = getAdapter();
        while (adapter instanceof WrapperListAdapter) {
            adapter = ((WrapperListAdapter) adapter).getWrappedAdapter();
        }
        if (adapter instanceof BaseAdapter) {
            ((BaseAdapter) adapter).notifyDataSetChanged();
        } else {
            invalidateViews();
        }
    }
}
