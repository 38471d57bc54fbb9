/*
 * Drop-down for choosing whether a red-packet search matches by name or by amount. Tapping either
 * row posts an OrderSearchType with redpackNameKey or redpackMoneyKey plus that row's label under
 * the RxBus tag "red_search_type", then closes the popup; toggle opens it below an anchor or
 * closes it.
 */
package com.lanvano.seller.widget;

import android.app.Activity;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.android.common.rx.RxBus;
import com.lanvano.seller.R;
import com.lanvano.seller.rxbus.OrderSearchType;

public class RedPackTypePopup extends PopupWindow {
    public static String redpackNameKey = "redpack_name";
    public static String redpackMoneyKey = "redpack_money";

    public RedPackTypePopup(final Activity activity) {
        View contentView = ((LayoutInflater) activity.getSystemService("layout_inflater")).inflate(R.layout.popwin_red_type, null);
        setContentView(contentView);
        // -2 is WRAP_CONTENT for both dimensions, so the menu is as large as the inflated
        // popwin_red_type layout.
        setWidth(-2);
        setHeight(-2);
        setFocusable(true);
        setOutsideTouchable(true);
        update();
        setBackgroundDrawable(new ColorDrawable(0));

        final TextView redpackName = contentView.findViewById(R.id.tv_redpack_name);
        redpackName.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Text is read at tap time, so the posted label matches what the row currently
                // shows.
                RxBus.getInstance().post("red_search_type", new OrderSearchType(redpackNameKey, redpackName.getText().toString()));
                dismiss();
            }
        });

        // tvRefundSn here is the tv_redpack_money row and posts redpackMoneyKey.
        final TextView tvRefundSn = contentView.findViewById(R.id.tv_redpack_money);
        tvRefundSn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                RxBus.getInstance().post("red_search_type", new OrderSearchType(redpackMoneyKey, tvRefundSn.getText().toString()));
                dismiss();
            }
        });
    }

    public void toggle(View parent) {
        if (!isShowing()) {
            showAsDropDown(parent);
        } else {
            dismiss();
        }
    }
}
