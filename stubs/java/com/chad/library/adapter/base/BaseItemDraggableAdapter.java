// Stand-in for BRVAH's BaseItemDraggableAdapter (com.chad.library:BaseRecyclerViewAdapterHelper): a BaseQuickAdapter whose rows are reordered by long-press dragging.
package com.chad.library.adapter.base;

import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.helper.ItemTouchHelper;
import android.view.View;

import com.chad.library.adapter.base.listener.OnItemDragListener;

import java.util.Collections;
import java.util.List;

/**
 * With enableDragItem(helper) (the helper built on an ItemDragAndSwipeCallback of this adapter), a
 * long press on a row starts dragging it; each step over another row swaps the two in the data list.
 */
public abstract class BaseItemDraggableAdapter<T, K extends BaseViewHolder> extends BaseQuickAdapter<T, K> {

    private boolean itemDragEnabled = false;
    private ItemTouchHelper mItemTouchHelper;
    private OnItemDragListener mOnItemDragListener;

    public BaseItemDraggableAdapter(int layoutResId, List<T> data) {
        super(layoutResId, data);
    }

    @Override
    public void onBindViewHolder(final K holder, int position) {
        super.onBindViewHolder(holder, position);
        if (isFixedViewType(holder.getItemViewType())) {
            return;
        }
        // In this stub only a long press on the whole row starts a drag; BRVAH's adapter can
        // instead start it from a child view named with setToggleViewId.
        holder.itemView.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                if (itemDragEnabled && mItemTouchHelper != null) {
                    mItemTouchHelper.startDrag(holder);
                    return true;
                }
                return false;
            }
        });
    }

    public void enableDragItem(ItemTouchHelper itemTouchHelper) {
        itemDragEnabled = true;
        mItemTouchHelper = itemTouchHelper;
    }

    public void disableDragItem() {
        itemDragEnabled = false;
        mItemTouchHelper = null;
    }

    public boolean isItemDraggable() {
        return itemDragEnabled;
    }

    public void setOnItemDragListener(OnItemDragListener onItemDragListener) {
        mOnItemDragListener = onItemDragListener;
    }

    private int getViewHolderPosition(RecyclerView.ViewHolder viewHolder) {
        return viewHolder.getAdapterPosition() - getHeaderLayoutCount();
    }

    public void onItemDragStart(RecyclerView.ViewHolder viewHolder) {
        if (mOnItemDragListener != null && itemDragEnabled) {
            mOnItemDragListener.onItemDragStart(viewHolder, getViewHolderPosition(viewHolder));
        }
    }

    /** Moves the dragged item to the target's place, shifting the ones between. */
    public void onItemDragMoving(RecyclerView.ViewHolder source, RecyclerView.ViewHolder target) {
        int from = getViewHolderPosition(source);
        int to = getViewHolderPosition(target);
        if (from < 0 || to < 0 || from >= mData.size() || to >= mData.size()) {
            return;
        }
        if (from < to) {
            for (int i = from; i < to; i++) {
                Collections.swap(mData, i, i + 1);
            }
        } else {
            for (int i = from; i > to; i--) {
                Collections.swap(mData, i, i - 1);
            }
        }
        notifyItemMoved(source.getAdapterPosition(), target.getAdapterPosition());
        if (mOnItemDragListener != null && itemDragEnabled) {
            mOnItemDragListener.onItemDragMoving(source, from, target, to);
        }
    }

    public void onItemDragEnd(RecyclerView.ViewHolder viewHolder) {
        if (mOnItemDragListener != null && itemDragEnabled) {
            mOnItemDragListener.onItemDragEnd(viewHolder, getViewHolderPosition(viewHolder));
        }
    }
}
