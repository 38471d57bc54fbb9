/*
 * Displays project entries of a delivery template with a selection marker. Each row shows a
 * position-based "项目N" label, a price, a quantity and a subtotal. Binding computes the subtotal
 * and stores it in the entity's xj_xm field, so the entities hold their subtotals only for rows
 * that have been bound. The marker only mirrors the entity's isSelect flag, which is changed
 * elsewhere.
 */
package com.lanvano.seller.ui.workbench.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.android.common.base.BaseListAdapter;
import com.lanvano.seller.R;
import com.lanvano.seller.bean.DelvTempContentEntity;
import com.lanvano.seller.util.DecimalMath;
import com.lanvano.seller.util.SellerUiUtils;

import java.util.List;

public class ProjectTempAdapter extends BaseListAdapter<DelvTempContentEntity> {
    public ProjectTempAdapter(Context context, List<DelvTempContentEntity> list) {
        super(context, list);
    }

    @Override
    public View bindView(final int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            // Recycled rows skip inflation, but the child views are found again on each bind.
            convertView = LayoutInflater.from(mContext).inflate(R.layout.item_delv_proj_temp_dtl, null);
        }
        TextView tv_project_name = (TextView) convertView.findViewById(R.id.tv_project_name);
        TextView tv_com_xm = (TextView) convertView.findViewById(R.id.tv_com_xm);
        TextView tv_dj_xm = (TextView) convertView.findViewById(R.id.tv_dj_xm);
        TextView tv_sl_xm = (TextView) convertView.findViewById(R.id.tv_sl_xm);
        TextView tv_subtotal = (TextView) convertView.findViewById(R.id.tv_subtotal);
        ImageView iv_select = (ImageView) convertView.findViewById(R.id.iv_select);

        DelvTempContentEntity data = getList().get(position);
        tv_project_name.setText("项目"+(position+1));
        tv_com_xm.setText(data.getCom_xm());
        tv_dj_xm.setText(TextUtils.isEmpty(data.getDj_xm())?"":"¥" + SellerUiUtils.normalizeAmount(data.getDj_xm()));
        tv_sl_xm.setText(TextUtils.isEmpty(data.getSl_xm())?"":SellerUiUtils.normalizeAmount(data.getSl_xm()));
        // If price or quantity is missing, xj_xm is cleared so that an earlier subtotal does not
        // linger in the entity.
        if (TextUtils.isEmpty(data.getDj_xm())||TextUtils.isEmpty(data.getSl_xm())){
            tv_subtotal.setText("");
            data.setXj_xm("");
        }else {
            // For example, price "3" and quantity "2" are multiplied, converted to a string and
            // normalized. The result is stored, then shown after "¥".
            data.setXj_xm(SellerUiUtils.normalizeAmount(DecimalMath.multiply(data.getDj_xm(), data.getSl_xm()) + ""));
            tv_subtotal.setText("¥" + data.getXj_xm());
        }
        // Both branches set the state because a recycled row may still be marked selected from
        // another entry.
        if (data.isSelect()){
            iv_select.setSelected(true);
        }else {
            iv_select.setSelected(false);
        }
        return convertView;
    }
}
