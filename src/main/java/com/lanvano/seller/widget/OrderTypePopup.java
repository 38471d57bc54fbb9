/*
 * Builds a drop-down from popwin_order_type with four options. Each option is tied to one request
 * key. A tap posts that key with the option's shown label, so a listener on "order_search_type"
 * can match the key against these public fields and show the label. toggle opens the popup under
 * an anchor, or closes it when it is already showing.
 */
package com.lanvano.seller.widget;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.android.common.rx.RxBus;
import com.lanvano.seller.R;
import com.lanvano.seller.rxbus.OrderSearchType;

/**
 * Dropdown for choosing the field an order search filters on. A tap posts the field's request key
 * and its label on "order_search_type", then closes the popup.
 */
public class OrderTypePopup extends PopupWindow {

    /**
     * Public, static and not final; bindType captures each key's value when the popup is built.
     */
    public static String orderSn = "order_sn";
    public static String buyerName = "buyer_name";
    public static String contractsSn = "contracts_sn";
    public static String daddressId = "daddress_id";

    public OrderTypePopup(Activity context) {
        View rootView = ((LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE))
                .inflate(R.layout.popwin_order_type, null);
        setContentView(rootView);
        setWidth(WindowManager.LayoutParams.WRAP_CONTENT);
        setHeight(WindowManager.LayoutParams.WRAP_CONTENT);
        // Focusable and outside-touchable, with the background set below, let a tap outside the
        // window or the back key close it.
        setFocusable(true);
        setOutsideTouchable(true);
        update();
        setBackgroundDrawable(new ColorDrawable(0));

        bindType((TextView) rootView.findViewById(R.id.tv_order_sn), orderSn);
        bindType((TextView) rootView.findViewById(R.id.tv_buyer_name), buyerName);
        bindType((TextView) rootView.findViewById(R.id.tv_contract_sn), contractsSn);
        // OrderMatterFragment switches to the address picker on this label, "发货地址".
        bindType((TextView) rootView.findViewById(R.id.tv_daddress), daddressId);
    }

    private void bindType(final TextView option, final String key) {
        option.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The label is read from the TextView at tap time, so typeName is whatever text
                // the option shows then.
                RxBus.getInstance().post("order_search_type", new OrderSearchType(key, option.getText().toString()));
                dismiss();
            }
        });
    }

    /**
     * A second press on the anchor while the popup is open closes it instead of showing it again.
     */
    public void toggle(View anchor) {
        if (!isShowing()) {
            showAsDropDown(anchor);
        } else {
            dismiss();
        }
    }
}
