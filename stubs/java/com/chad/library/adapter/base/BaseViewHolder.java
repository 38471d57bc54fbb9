// Stand-in for BRVAH's BaseViewHolder (com.chad.library:BaseRecyclerViewAdapterHelper): a view holder with cached views and chainable setters.
package com.chad.library.adapter.base;

import android.support.v7.widget.RecyclerView;
import android.util.SparseArray;
import android.view.View;
import android.widget.Checkable;
import android.widget.ImageView;
import android.widget.TextView;

import java.util.LinkedHashSet;

public class BaseViewHolder extends RecyclerView.ViewHolder {

    private final SparseArray<View> views = new SparseArray<>();
    /**
     * Only tap ids are kept here; BRVAH's holder also keeps a separate set of children registered
     * with addOnLongClickListener.
     */
    private final LinkedHashSet<Integer> childClickViewIds = new LinkedHashSet<>();
    BaseQuickAdapter adapter;
    /** The row's root view (itemView). */
    public View convertView;

    public BaseViewHolder(View view) {
        super(view);
        this.convertView = view;
    }

    @SuppressWarnings("unchecked")
    public <T extends View> T getView(int viewId) {
        View view = views.get(viewId);
        if (view == null) {
            view = itemView.findViewById(viewId);
            views.put(viewId, view);
        }
        return (T) view;
    }

    public BaseViewHolder setText(int viewId, CharSequence value) {
        TextView view = getView(viewId);
        view.setText(value);
        return this;
    }

    public BaseViewHolder setImageResource(int viewId, int imageResId) {
        ImageView view = getView(viewId);
        view.setImageResource(imageResId);
        return this;
    }

    public BaseViewHolder setChecked(int viewId, boolean checked) {
        View view = getView(viewId);
        if (view instanceof Checkable) {
            ((Checkable) view).setChecked(checked);
        }
        return this;
    }

    /** Shows the view, or hides it keeping its space (INVISIBLE). */
    public BaseViewHolder setVisible(int viewId, boolean visible) {
        getView(viewId).setVisibility(visible ? View.VISIBLE : View.INVISIBLE);
        return this;
    }

    /**
     * Registers a child whose taps are item-child clicks: they reach a listener.OnItemChildClickListener
     * added to the RecyclerView, and the adapter's own BaseQuickAdapter.OnItemChildClickListener.
     */
    public BaseViewHolder addOnClickListener(final int viewId) {
        childClickViewIds.add(viewId);
        View view = getView(viewId);
        if (view != null) {
            if (!view.isClickable()) {
                view.setClickable(true);
            }
            view.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (adapter != null && adapter.getOnItemChildClickListener() != null) {
                        int position = getAdapterPosition();
                        if (position == RecyclerView.NO_POSITION) {
                            return;
                        }
                        adapter.getOnItemChildClickListener().onItemChildClick(adapter, v,
                                position - adapter.getHeaderLayoutCount());
                    }
                }
            });
        }
        return this;
    }

    public LinkedHashSet<Integer> getChildClickViewIds() {
        return childClickViewIds;
    }
}
