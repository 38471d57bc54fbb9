/*
 * Drop-down for choosing the search field on return lists, built on the refund search layout
 * popwin_refund_bef_type. The middle row is relabelled to "退货编号" (return number) before any
 * listener is attached, so that text is what gets posted for it. type equal to "return_before"
 * makes every row post to "return_bef_search_type"; any other value uses "return_aft_search_type".
 * Each tap posts an OrderSearchType with the row key and label and closes the popup.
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

public class ReturnTypePopup extends PopupWindow {
    /**
     * Keys per row: tv_order_sn sends orderSnKey, tv_refund_sn (shown as the return number) still
     * sends refundSnKey "refund_sn", and tv_buyer_name sends buyerNameKey.
     */
    public static String orderSnKey = "order_sn";
    public static String refundSnKey = "refund_sn";
    public static String buyerNameKey = "buyer_name";

    public ReturnTypePopup(final Activity activity, String type) {
        View contentView = ((LayoutInflater) activity.getSystemService("layout_inflater")).inflate(R.layout.popwin_refund_bef_type, null);
        setContentView(contentView);
        setWidth(-2);
        setHeight(-2);
        setFocusable(true);
        setOutsideTouchable(true);
        update();
        setBackgroundDrawable(new ColorDrawable(0));

        // All three rows are looked up once, outside the branch, so both branches bind listeners
        // to the same views.
        final TextView tvOrderSn = contentView.findViewById(R.id.tv_order_sn);
        final TextView tvRefundSn = contentView.findViewById(R.id.tv_refund_sn);
        final TextView tvBuyerName = contentView.findViewById(R.id.tv_buyer_name);
        tvRefundSn.setText("退货编号");
        // Requires a non-null type; an exact, case-sensitive match on "return_before" is the only
        // way to get the before tag.
        if (type.equals("return_before")) {
            tvOrderSn.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    RxBus.getInstance().post("return_bef_search_type", new OrderSearchType(orderSnKey, tvOrderSn.getText().toString()));
                    dismiss();
                }
            });

            tvRefundSn.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    RxBus.getInstance().post("return_bef_search_type", new OrderSearchType(refundSnKey, tvRefundSn.getText().toString()));
                    dismiss();
                }
            });

            tvBuyerName.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    RxBus.getInstance().post("return_bef_search_type", new OrderSearchType(buyerNameKey, tvBuyerName.getText().toString()));
                    dismiss();
                }
            });
        } else {
            // After branch: same rows and keys as above with only the tag changed; keep the two
            // branches in step when editing either.
            tvOrderSn.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    RxBus.getInstance().post("return_aft_search_type", new OrderSearchType(orderSnKey, tvOrderSn.getText().toString()));
                    dismiss();
                }
            });

            tvRefundSn.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    RxBus.getInstance().post("return_aft_search_type", new OrderSearchType(refundSnKey, tvRefundSn.getText().toString()));
                    dismiss();
                }
            });

            tvBuyerName.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    RxBus.getInstance().post("return_aft_search_type", new OrderSearchType(buyerNameKey, tvBuyerName.getText().toString()));
                    dismiss();
                }
            });
        }
    }

    /**
     * Shows below parent when hidden, and dismisses when showing.
     */
    public void toggle(View parent) {
        if (!isShowing()) {
            showAsDropDown(parent);
        } else {
            dismiss();
        }
    }
}
