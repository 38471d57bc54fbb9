// Stand-in for BRVAH's callback.ItemDragAndSwipeCallback (com.chad.library:BaseRecyclerViewAdapterHelper): the ItemTouchHelper callback that drives a BaseItemDraggableAdapter.
package com.chad.library.adapter.base.callback;

import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.helper.ItemTouchHelper;

import com.chad.library.adapter.base.BaseItemDraggableAdapter;
import com.chad.library.adapter.base.BaseQuickAdapter;

/**
 * Rows move in every direction (grids included); a drag starts from the adapter's long press, not
 * from the helper's own. Swiping needs the adapter to allow it, which this one never does, so the
 * swipe flags only take part in the movement flags.
 */
public class ItemDragAndSwipeCallback extends ItemTouchHelper.Callback {

    private final BaseItemDraggableAdapter mAdapter;
    private int mDragMoveFlags = ItemTouchHelper.UP | ItemTouchHelper.DOWN | ItemTouchHelper.LEFT | ItemTouchHelper.RIGHT;
    private int mSwipeMoveFlags = ItemTouchHelper.END;
    private boolean mDragging = false;

    public ItemDragAndSwipeCallback(BaseItemDraggableAdapter adapter) {
        mAdapter = adapter;
    }

    public void setSwipeMoveFlags(int swipeMoveFlags) {
        mSwipeMoveFlags = swipeMoveFlags;
    }

    @Override
    public boolean isLongPressDragEnabled() {
        return false;
    }

    @Override
    public boolean isItemViewSwipeEnabled() {
        // BRVAH returns the adapter's isItemSwipeEnable() here; this stub always returns false.
        return false;
    }

    /**
     * Unlike BRVAH's check, empty-view rows are not treated as fixed here, so they get the full
     * movement flags.
     */
    private static boolean isFixedRow(RecyclerView.ViewHolder viewHolder) {
        int type = viewHolder.getItemViewType();
        return type == BaseQuickAdapter.HEADER_VIEW || type == BaseQuickAdapter.FOOTER_VIEW
                || type == BaseQuickAdapter.LOADING_VIEW;
    }

    @Override
    public int getMovementFlags(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder) {
        if (isFixedRow(viewHolder)) {
            return makeMovementFlags(0, 0);
        }
        return makeMovementFlags(mDragMoveFlags, mSwipeMoveFlags);
    }

    @Override
    public boolean onMove(RecyclerView recyclerView, RecyclerView.ViewHolder source, RecyclerView.ViewHolder target) {
        return source.getItemViewType() == target.getItemViewType() && !isFixedRow(target);
    }

    @Override
    public void onMoved(RecyclerView recyclerView, RecyclerView.ViewHolder source, int fromPos,
                        RecyclerView.ViewHolder target, int toPos, int x, int y) {
        super.onMoved(recyclerView, source, fromPos, target, toPos, x, y);
        mAdapter.onItemDragMoving(source, target);
    }

    @Override
    public void onSelectedChanged(RecyclerView.ViewHolder viewHolder, int actionState) {
        if (actionState == ItemTouchHelper.ACTION_STATE_DRAG && viewHolder != null) {
            mDragging = true;
            mAdapter.onItemDragStart(viewHolder);
        }
        super.onSelectedChanged(viewHolder, actionState);
    }

    @Override
    public void clearView(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder) {
        super.clearView(recyclerView, viewHolder);
        if (mDragging) {
            mDragging = false;
            mAdapter.onItemDragEnd(viewHolder);
        }
    }

    /**
     * Does nothing in this stub; BRVAH hands a swiped data row to the adapter's onItemSwiped.
     */
    @Override
    public void onSwiped(RecyclerView.ViewHolder viewHolder, int direction) {
    }
}
