/*
 * Drop-down for choosing the search field on refund lists, with rows for order number, refund
 * number and buyer name. The constructor's type picks the RxBus tag: exactly "refund_before" wires
 * every row to "refund_bef_search_type", and any other value wires them to
 * "refund_aft_search_type". Each tap posts an OrderSearchType with the row's key and visible
 * label, then dismisses the popup. toggle shows or hides it under an anchor.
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

public class RefundTypePopup extends PopupWindow {
    /**
     * Keys shared by both branches: tv_order_sn sends orderSnKey, tv_refund_sn refundSnKey and
     * tv_buyer_name buyerNameKey; only the tag differs between before and after.
     */
    public static String orderSnKey = "order_sn";
    public static String refundSnKey = "refund_sn";
    public static String buyerNameKey = "buyer_name";

    public RefundTypePopup(final Activity activity, String type) {
        // The same layout is inflated for both types; type only decides which tag the rows post
        // to.
        View contentView = ((LayoutInflater) activity.getSystemService("layout_inflater")).inflate(R.layout.popwin_refund_bef_type, null);
        setContentView(contentView);
        setWidth(-2);
        setHeight(-2);
        setFocusable(true);
        setOutsideTouchable(true);
        update();
        setBackgroundDrawable(new ColorDrawable(0));
        // type must be non-null because equals is called on it; the match is case-sensitive, so
        // "Refund_Before" or any other string falls into the after branch.
        if (type.equals("refund_before")) {
            final TextView tvOrderSn = contentView.findViewById(R.id.tv_order_sn);
            tvOrderSn.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    RxBus.getInstance().post("refund_bef_search_type", new OrderSearchType(orderSnKey, tvOrderSn.getText().toString()));
                    dismiss();
                }
            });

            final TextView tvRefundSn = contentView.findViewById(R.id.tv_refund_sn);
            tvRefundSn.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    RxBus.getInstance().post("refund_bef_search_type", new OrderSearchType(refundSnKey, tvRefundSn.getText().toString()));
                    dismiss();
                }
            });

            final TextView tvBuyerName = contentView.findViewById(R.id.tv_buyer_name);
            tvBuyerName.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    RxBus.getInstance().post("refund_bef_search_type", new OrderSearchType(buyerNameKey, tvBuyerName.getText().toString()));
                    dismiss();
                }
            });
        } else {
            // The after branch repeats the same three rows and keys with only the tag
            // "refund_aft_search_type" changed, so a change to one branch usually needs the same
            // change in the other.
            final TextView tvOrderSn = contentView.findViewById(R.id.tv_order_sn);
            tvOrderSn.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    RxBus.getInstance().post("refund_aft_search_type", new OrderSearchType(orderSnKey, tvOrderSn.getText().toString()));
                    dismiss();
                }
            });

            final TextView tvRefundSn = contentView.findViewById(R.id.tv_refund_sn);
            tvRefundSn.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    RxBus.getInstance().post("refund_aft_search_type", new OrderSearchType(refundSnKey, tvRefundSn.getText().toString()));
                    dismiss();
                }
            });

            final TextView tvBuyerName = contentView.findViewById(R.id.tv_buyer_name);
            tvBuyerName.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    RxBus.getInstance().post("refund_aft_search_type", new OrderSearchType(buyerNameKey, tvBuyerName.getText().toString()));
                    dismiss();
                }
            });
        }
    }

    /**
     * Alternates between showing below parent and dismissing, based on isShowing.
     */
    public void toggle(View parent) {
        if (!isShowing()) {
            showAsDropDown(parent);
        } else {
            dismiss();
        }
    }
}
