/*
 * List adapter that shows each help entry's name as one text row. It inflates the row layout only
 * when no recycled view is given.
 */
package com.lanvano.seller.ui.mine.adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.android.common.base.BaseListAdapter;
import com.lanvano.seller.R;
import com.lanvano.seller.bean.HelpListEntity;

import java.util.ArrayList;

/**
 * 帮助列表
 *
 */
public class HelpListAdapter extends BaseListAdapter<HelpListEntity.DatasBean> {

    public HelpListAdapter(Activity activity, ArrayList<HelpListEntity.DatasBean> list) {
        super(activity, list);
    }

    @Override
    public View bindView(int position, View converView, ViewGroup parent) {
        if (converView == null) {
            converView = LayoutInflater.from(mContext).inflate(R.layout.item_help_list, null);
        }
        ((TextView) converView.findViewById(R.id.tvTitle)).setText(list.get(position).getName());
        return converView;
    }
}
