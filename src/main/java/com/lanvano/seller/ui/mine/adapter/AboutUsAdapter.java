/*
 * List adapter that shows each about-us entry's article title in one row. It inflates a row only
 * when no recycled view is passed in.
 */
package com.lanvano.seller.ui.mine.adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.android.common.base.BaseListAdapter;
import com.lanvano.seller.R;
import com.lanvano.seller.bean.AboutUsEntity;

import java.util.ArrayList;

/**
 * 关于我们
 */
public class AboutUsAdapter extends BaseListAdapter<AboutUsEntity.DatasBean> {

    public AboutUsAdapter(Activity context, ArrayList<AboutUsEntity.DatasBean> list) {
        super(context, list);
    }

    @Override
    public View bindView(int position, View converView, ViewGroup parent) {
        if (converView == null) {
            converView = LayoutInflater.from(mContext).inflate(R.layout.item_about_us, null);
        }
        ((TextView) converView.findViewById(R.id.tvTitle)).setText(list.get(position).getArticle_title());
        return converView;
    }
}
