/*
 * Drop-down popup offering two search fields for the recharge search: contract number and buyer
 * name. Picking one posts an OrderSearchType holding that field's key and the tapped label on the
 * RxBus under "contrrech_search_type", then closes the popup. toggle opens it below an anchor view
 * or closes it.
 */
package com.lanvano.seller.widget;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.android.common.rx.RxBus;
import com.lanvano.seller.R;
import com.lanvano.seller.rxbus.OrderSearchType;

public class ContractSearchPopup extends PopupWindow {
    /**
     * Field keys sent in the OrderSearchType; they are static and not final, so assigning either
     * one changes it for every popup.
     */
    public static String contractSnKey =  "contracts_sn";
    public static String buyerNameKey =  "admin_name";

    public ContractSearchPopup(Activity context) {
        // 加载popupWindow的布局文件
        View contentView = ((LayoutInflater)context.getSystemService(Context.LAYOUT_INFLATER_SERVICE)).inflate(R.layout.popwin_contract_rech, null);
        // 设置弹窗内容view
        setContentView(contentView);
        // 设置宽高
        setWidth(LinearLayout.LayoutParams.WRAP_CONTENT);
        setHeight(LinearLayout.LayoutParams.WRAP_CONTENT);

        // 设置点击popupWindow外屏幕其它地方消失
        setFocusable(true);
        setOutsideTouchable(true);
        // update applies the focus and outside-touch settings set above.
        update();
        // A transparent background, so only the layout's own drawing shows.
        setBackgroundDrawable(new ColorDrawable(0x00000000));

        final TextView contractSnTxt = contentView.findViewById(R.id.tv_contract_sn);
        contractSnTxt.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The label currently shown on the view is sent along with the key, so the
                // receiver gets both.
                RxBus.getInstance().post("contrrech_search_type", new OrderSearchType(contractSnKey, contractSnTxt.getText().toString()));
                ContractSearchPopup.this.dismiss();
            }
        });

        final TextView buyerNameTxt = contentView.findViewById(R.id.tv_buyer_name);
        buyerNameTxt.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                RxBus.getInstance().post("contrrech_search_type", new OrderSearchType(buyerNameKey, buyerNameTxt.getText().toString()));
                ContractSearchPopup.this.dismiss();
            }
        });
    }

    /**
     * Shows the popup below anchor when it is hidden and dismisses it when it is showing.
     */
    public void toggle(View anchor) {
        if (!isShowing()) {
            showAsDropDown(anchor);
        } else {
            dismiss();
        }
    }
}
