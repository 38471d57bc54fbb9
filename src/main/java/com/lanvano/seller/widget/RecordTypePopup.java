/*
 * Shows a two-row drop-down for choosing which field a record search uses. Tapping a row posts a
 * RecordSearchType carrying that row's key and its displayed text to RxBus under the tag
 * "record_search_type", then closes the popup; toggle opens or closes it under an anchor view.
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
import com.lanvano.seller.rxbus.RecordSearchType;

public class RecordTypePopup extends PopupWindow {
    /**
     * Key sent when the tv_buyer_name row is chosen; contractSnKey goes with the tv_contract_sn
     * row. Both are public and non-final, so any reassignment changes what later taps post.
     */
    public static String memberNameKey = "ctg_member_name";
    public static String contractSnKey = "ctg_contracts_sn";

    public RecordTypePopup(final Activity activity) {
        View contentView = ((LayoutInflater) activity.getSystemService("layout_inflater")).inflate(R.layout.popwin_record_type, null);
        setContentView(contentView);
        setWidth(-2);
        setHeight(-2);
        setFocusable(true);
        setOutsideTouchable(true);
        update();
        setBackgroundDrawable(new ColorDrawable(0));

        final TextView tvOrderSn = contentView.findViewById(R.id.tv_buyer_name);
        tvOrderSn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The label is read at click time, so whatever text the row shows when tapped is
                // what gets posted.
                RxBus.getInstance().post("record_search_type", new RecordSearchType(memberNameKey, tvOrderSn.getText().toString()));
                dismiss();
            }
        });

        final TextView tvRefundSn = contentView.findViewById(R.id.tv_contract_sn);
        tvRefundSn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                RxBus.getInstance().post("record_search_type", new RecordSearchType(contractSnKey, tvRefundSn.getText().toString()));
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
