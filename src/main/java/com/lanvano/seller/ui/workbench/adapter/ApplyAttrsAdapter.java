/*
 * Fills one list row per attribute entry with the attribute's name, its old value and its proposed
 * new value. The new value is colored by whether it differs from the old one. bindView reuses the
 * recycled row when one is passed, otherwise inflates the row layout, then reads the entry at the
 * given position from the adapter's list.
 */
package com.lanvano.seller.ui.workbench.adapter;

import android.content.Context;
import android.support.v4.content.ContextCompat;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.android.common.base.BaseListAdapter;
import com.lanvano.seller.R;
import com.lanvano.seller.bean.ApplyAttrs;

import java.util.List;

public class ApplyAttrsAdapter extends BaseListAdapter<ApplyAttrs.DatasBean.GoodsDefineAttrListBean> {

    public ApplyAttrsAdapter(Context c, List<ApplyAttrs.DatasBean.GoodsDefineAttrListBean> list){
        super(c, list);
    }

    @Override
    public View bindView(int position, View view, ViewGroup parent) {
        if (view == null) {
            // Inflation happens only when no recycled row is passed, so a reused row keeps its
            // earlier text and color until the setters below overwrite every one of them.
            view = LayoutInflater.from(mContext).inflate(R.layout.item_apply_attrs, null);
        }

        ApplyAttrs.DatasBean.GoodsDefineAttrListBean ga = list.get(position);

        TextView tvAttrName = (TextView) view.findViewById(R.id.tv_attr_name);
        TextView tvOldAttr = (TextView) view.findViewById(R.id.tv_old_attr);
        TextView tvNewAttr = (TextView) view.findViewById(R.id.tv_new_attr);

        tvAttrName.setText(ga.getAttr_name());
        tvOldAttr.setText(ga.getOldAttr());
        tvNewAttr.setText(ga.getNewAttr());

        // A changed value is drawn red, and an equal one is reset to normal for reused views. A
        // null old value counts as changed.
        if (!TextUtils.equals(ga.getOldAttr(), ga.getNewAttr())) {
            tvNewAttr.setTextColor(ContextCompat.getColor(mContext, R.color.red));
        } else {
            tvNewAttr.setTextColor(ContextCompat.getColor(mContext, R.color.tv_normal));
        }
        return view;
    }

}
