/*
 * Renders the additional-fee rows of a delivery template. Each row shows a position-based label
 * "项目N", the entry's com_xm text, its unit price and quantity, and a subtotal computed as price
 * times quantity. Binding also writes the label back into the entity, so after rows are bound the
 * entities carry the label they were last shown with.
 */
package com.lanvano.seller.ui.workbench.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.android.common.base.BaseListAdapter;
import com.lanvano.seller.R;
import com.lanvano.seller.bean.DelvTempContentEntity;
import com.lanvano.seller.util.DecimalMath;
import com.lanvano.seller.util.SellerUiUtils;

import java.util.List;

public class AddFeeAdapter extends BaseListAdapter<DelvTempContentEntity> {
    public AddFeeAdapter(Context context, List<DelvTempContentEntity> list) {
        super(context, list);
    }

    @Override  //item_delv_add_fees
    public View bindView(final int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            // Recycled rows arrive in convertView and skip inflation, but the views are still
            // looked up again on every bind because no holder is cached.
            convertView = LayoutInflater.from(mContext).inflate(R.layout.item_delv_add_fees, null);
        }
        TextView tv_project_name = (TextView) convertView.findViewById(R.id.tv_project_name);
        TextView tv_com_xm = (TextView) convertView.findViewById(R.id.tv_com_xm);
        TextView tv_dj_xm = (TextView) convertView.findViewById(R.id.tv_dj_xm);
        TextView tv_sl_xm = (TextView) convertView.findViewById(R.id.tv_sl_xm);
        TextView tv_subtotal = (TextView) convertView.findViewById(R.id.tv_subtotal);

        DelvTempContentEntity data = getList().get(position);
        tv_project_name.setText("项目"+(position+1));
        // The label is stored on the entity at the position it is bound at, so if the list is
        // reordered, the stored labels only change when the affected rows are bound again.
        data.setCom_xm_num("项目"+(position+1));
        tv_com_xm.setText(data.getCom_xm());
        tv_dj_xm.setText(TextUtils.isEmpty(data.getDj_xm())?"":"¥" + SellerUiUtils.normalizeAmount(data.getDj_xm()));
        tv_sl_xm.setText(TextUtils.isEmpty(data.getSl_xm())?"":SellerUiUtils.normalizeAmount(data.getSl_xm()));
        // A subtotal is shown only when both price and quantity are non-empty. For example, price
        // "2.5" and quantity "4" go through DecimalMath.multiply, are turned into a string, are
        // passed through normalizeAmount, and are shown after "¥".
        if (TextUtils.isEmpty(data.getDj_xm())||TextUtils.isEmpty(data.getSl_xm())){
            tv_subtotal.setText("");
        }else
        tv_subtotal.setText("¥" + SellerUiUtils.normalizeAmount(DecimalMath.multiply(data.getDj_xm(), data.getSl_xm()) + ""));

        return convertView;
    }
}
