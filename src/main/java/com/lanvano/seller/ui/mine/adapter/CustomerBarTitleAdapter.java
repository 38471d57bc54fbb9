/*
 * Shows each shortcut group as a title row over a non-scrolling grid of that group's shortcuts.
 * Each bind builds a fresh CustomerBarAdapter from the group's getTop5 list. That adapter is given
 * the group itself, so its long-press dialog can open editing for the right group.
 */
package com.lanvano.seller.ui.mine.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.android.common.base.BaseListAdapter;
import com.android.common.widget.NoScrollGridView;
import com.lanvano.seller.R;
import com.lanvano.seller.bean.CustomerBar;
import com.lanvano.seller.bean.CustomerBarTitle;

import java.util.ArrayList;
import java.util.List;

/**
 * 快捷菜单分组列表
 */
public class CustomerBarTitleAdapter extends BaseListAdapter<CustomerBarTitle> {
    public CustomerBarTitleAdapter(Context context, List<CustomerBarTitle> list) {
        super(context, list);
    }

    @Override
    public View bindView(int position, View converView, ViewGroup parent) {
        if (converView == null) {
            converView = LayoutInflater.from(mContext).inflate(R.layout.item_customer_title, null);
        }
        CustomerBarTitle bar = list.get(position);
        TextView tvTitle = (TextView) converView.findViewById(R.id.tv_title);
        NoScrollGridView gvShortcut = (NoScrollGridView) converView.findViewById(R.id.gv_shortcut);
        tvTitle.setText(bar.getType_name());
        // A new adapter is made on every bind, even for a recycled row, so the grid always shows
        // the current group rather than the row's previous one.
        CustomerBarAdapter shortcutAdapter = new CustomerBarAdapter(mContext, new ArrayList<CustomerBar>(), bar);
        // The adapter starts from an empty list, and getTop5 is added with addAll.
        shortcutAdapter.addAll(bar.getTop5());
        gvShortcut.setAdapter(shortcutAdapter);
        return converView;
    }
}
