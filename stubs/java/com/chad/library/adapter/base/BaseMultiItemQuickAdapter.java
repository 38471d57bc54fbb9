// Stand-in for BRVAH's BaseMultiItemQuickAdapter (com.chad.library:BaseRecyclerViewAdapterHelper): a BaseQuickAdapter with one layout per item type, and expandable items.
package com.chad.library.adapter.base;

import android.util.SparseIntArray;
import android.view.ViewGroup;

import com.chad.library.adapter.base.entity.IExpandable;
import com.chad.library.adapter.base.entity.MultiItemEntity;

import java.util.List;

/**
 * Each item's getItemType() picks the layout registered with addItemType. An item that is an
 * IExpandable shows its sub-items right below it while expanded (expand/collapse, adapter positions).
 */
public abstract class BaseMultiItemQuickAdapter<T extends MultiItemEntity, K extends BaseViewHolder> extends BaseQuickAdapter<T, K> {

    private SparseIntArray layouts;

    public BaseMultiItemQuickAdapter(List<T> data) {
        super(data);
    }

    protected void addItemType(int type, int layoutResId) {
        if (layouts == null) {
            layouts = new SparseIntArray();
        }
        layouts.put(type, layoutResId);
    }

    @Override
    protected int getDefItemViewType(int position) {
        return mData.get(position).getItemType();
    }

    @Override
    protected K onCreateDefViewHolder(ViewGroup parent, int viewType) {
        return createBaseViewHolder(mLayoutInflater.inflate(layouts.get(viewType), parent, false));
    }

    /**
     * Expands the expandable item at an adapter position: its sub-items are inserted below it.
     * Returns how many were inserted (0 when it is no expandable item or already expanded).
     */
    @SuppressWarnings("unchecked")
    public int expand(int position) {
        T item = getItem(position - getHeaderLayoutCount());
        if (!(item instanceof IExpandable)) {
            return 0;
        }
        IExpandable expandable = (IExpandable) item;
        if (expandable.isExpanded()) {
            return 0;
        }
        expandable.setExpanded(true);
        List<T> subItems = expandable.getSubItems();
        int count = 0;
        if (subItems != null && !subItems.isEmpty()) {
            int index = position - getHeaderLayoutCount();
            mData.addAll(index + 1, subItems);
            count = subItems.size();
            notifyItemRangeInserted(position + 1, count);
        }
        notifyItemChanged(position);
        return count;
    }

    /**
     * Collapses the expanded item at an adapter position: its shown sub-items (and theirs) are
     * taken out of the list. Returns how many were removed.
     */
    public int collapse(int position) {
        T item = getItem(position - getHeaderLayoutCount());
        if (!(item instanceof IExpandable) || !((IExpandable) item).isExpanded()) {
            return 0;
        }
        int removed = removeSubItems((IExpandable) item, position - getHeaderLayoutCount());
        ((IExpandable) item).setExpanded(false);
        if (removed > 0) {
            notifyItemRangeRemoved(position + 1, removed);
        }
        notifyItemChanged(position);
        return removed;
    }

    private int removeSubItems(IExpandable parent, int parentIndex) {
        List subItems = parent.getSubItems();
        if (subItems == null) {
            return 0;
        }
        int removed = 0;
        for (int i = 0; i < subItems.size(); i++) {
            Object sub = subItems.get(i);
            int index = parentIndex + 1;
            if (index >= mData.size() || mData.get(index) != sub) {
                continue;
            }
            if (sub instanceof IExpandable && ((IExpandable) sub).isExpanded()) {
                removed += removeSubItems((IExpandable) sub, index);
                ((IExpandable) sub).setExpanded(false);
            }
            mData.remove(index);
            removed++;
        }
        return removed;
    }
}
