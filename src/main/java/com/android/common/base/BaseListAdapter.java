/*
 * Keeps the rows' data in a list that is never null and refreshes the list view after every
 * change. getView first lets the subclass build or reuse the row through bindView. It then walks
 * each registered view id and attaches a click listener to that child of the row. Click handlers
 * are therefore set again each time a row is bound, recycled rows included.
 */
package com.android.common.base;

import android.content.Context;
import android.util.SparseArray;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * A ListView adapter over a list of T; subclasses fill each row in bindView. A listener set with
 * setOnInViewClickListener is told of taps on that view id in any row, with the row's position
 * and item.
 */
public abstract class BaseListAdapter<T> extends BaseAdapter {

    /**
     * Callback for a tap on a child view: parentV is the whole row, v is the tapped child, and
     * values is the item at that row's position.
     */
    public interface onInternalClickListener<T> {
        void OnClickListener(View parentV, View v, Integer position, T values);
    }

    protected Context mContext;
    protected List<T> list;
    /**
     * Keyed by view id, so a second registration for the same id replaces the first.
     */
    private final SparseArray<onInternalClickListener<T>> internalListeners = new SparseArray<>();

    public BaseListAdapter(Context context, List<T> list) {
        mContext = context;
        // A null list becomes an empty one, so getCount and the add and remove methods never meet
        // null.
        this.list = list != null ? list : new ArrayList<T>();
    }

    public List<T> getList() {
        return list;
    }

    public void setList(List<T> list) {
        // The given list itself is kept, not a copy, so changes made to it outside the adapter
        // appear only after the next notifyDataSetChanged.
        this.list = list != null ? list : new ArrayList<T>();
        notifyDataSetChanged();
    }

    public void add(T item) {
        list.add(item);
        notifyDataSetChanged();
    }

    public void add(int position, T item) {
        list.add(position, item);
        notifyDataSetChanged();
    }

    public void addAll(List<? extends T> items) {
        if (items != null) {
            // A null batch adds nothing but still refreshes the view.
            list.addAll(items);
        }
        notifyDataSetChanged();
    }

    public void remove(int position) {
        list.remove(position);
        notifyDataSetChanged();
    }

    public void removeAll() {
        list.clear();
        notifyDataSetChanged();
    }

    public void setOnInViewClickListener(int viewId, onInternalClickListener<T> listener) {
        internalListeners.put(viewId, listener);
    }

    @Override
    public int getCount() {
        return list.size();
    }

    @Override
    public T getItem(int position) {
        return list.get(position);
    }

    @Override
    public long getItemId(int position) {
        // Ids are positions, so an item's id changes when rows are inserted or removed before it.
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        final View view = bindView(position, convertView, parent);
        for (int i = 0; i < internalListeners.size(); i++) {
            final onInternalClickListener<T> listener = internalListeners.valueAt(i);
            // Rows that lack this id are skipped, so one set of listeners can serve row layouts
            // that differ.
            View target = view.findViewById(internalListeners.keyAt(i));
            if (target != null) {
                target.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The item is looked up by position when the tap happens, not when the row
                        // was bound.
                        listener.OnClickListener(view, v, position, getItem(position));
                    }
                });
            }
        }
        return view;
    }

    public abstract View bindView(int position, View convertView, ViewGroup parent);
}
