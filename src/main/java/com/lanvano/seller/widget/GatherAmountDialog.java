/*
 * Shows a centred dialog that lists each goods item on its own text line, giving the item's name,
 * its normalized quantity and its unit; the OK view closes it.
 */
package com.lanvano.seller.widget;

import android.content.Context;
import android.support.v4.content.ContextCompat;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.android.common.utils.ScreenUtils;
import com.lanvano.seller.R;
import com.lanvano.seller.bean.GroupBuyItem;
import com.lanvano.seller.util.SellerUiUtils;

import java.util.List;

public class GatherAmountDialog{

    private LayoutDialog dialog;

    public GatherAmountDialog(Context context,List<GroupBuyItem.ListBean.ExtendInquiryGoodsBean> list) {
        // The width is the screen width minus 200 px, which leaves about 100 px on each side when
        // centred.
        dialog = new LayoutDialog(context, R.style.Dialog, R.layout.dialog_gather_amount,
                ScreenUtils.getScreenWidth(context)-200,
                ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.CENTER);
        LinearLayout llGoodsTotal = (LinearLayout) dialog.findViewById(R.id.ll_goods_total);

        // The list must not be null. An empty list gives a dialog with no lines.
        for(GroupBuyItem.ListBean.ExtendInquiryGoodsBean bean:list){
            TextView totalItem = new TextView(context);
            // Four spaces separate the name from the amount, and the unit follows with no space.
            // If normalizeAmount returns "12" for "Cement" with unit "t", the line reads "Cement
            // 12t".
            totalItem.setText(bean.getGoods_name()+"    "+ SellerUiUtils.normalizeAmount(bean.getQuantity())+bean.getUnit());
            totalItem.setTextColor(ContextCompat.getColor(context,R.color.tv_normal));
            totalItem.setPadding(20,10,20,10);
            llGoodsTotal.addView(totalItem);
        }

        dialog.findViewById(R.id.tv_ok).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
    }

    public void show(){
        if(dialog!=null){
            dialog.show();
        }
    }
}
