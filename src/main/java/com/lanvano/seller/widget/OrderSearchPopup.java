/*
 * Small drop-down menu for choosing whether an order search uses the order number or the buyer
 * name. Each option posts an "order_search_type" RxBus event and then closes the popup. The event
 * carries an OrderSearchType built from that field's request key and its on-screen label. toggle
 * opens or closes the menu below an anchor.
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

public class OrderSearchPopup extends PopupWindow {


    /**
     * These keys are sent as the search type; subscribers to "order_search_type" get one of these
     * two values.
     */
    public static String orderSnKey = "order_sn";
    public static String buyerNameKey = "buyer_name";

    public OrderSearchPopup(final Activity context) {
        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View rootView = inflater.inflate(R.layout.popwin_delivery_type, null);

        setContentView(rootView);

        setWidth(WindowManager.LayoutParams.WRAP_CONTENT);
        setHeight(WindowManager.LayoutParams.WRAP_CONTENT);

        setFocusable(true);
        setOutsideTouchable(true);
        update();

        // The transparent background lets the focusable popup be closed by outside touches and the
        // back key.
        setBackgroundDrawable(new ColorDrawable(0));

        final TextView tvOrderId = (TextView) rootView.findViewById(R.id.tv_order_id);
        tvOrderId.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The label is read when the click happens and travels with the key for display.
                RxBus.getInstance().post("order_search_type", new OrderSearchType(orderSnKey, tvOrderId.getText().toString()));
                dismiss();

            }
        });

        final TextView tvBuyerName = (TextView) rootView.findViewById(R.id.tv_buyer_name);
        tvBuyerName.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                RxBus.getInstance().post("order_search_type", new OrderSearchType(buyerNameKey, tvBuyerName.getText().toString()));

                dismiss();
            }
        });


    }


    /**
     * Opens the menu below anchor if it is hidden, otherwise closes it.
     */
    public void toggle(View anchor) {

        if (!isShowing()) {
            showAsDropDown(anchor);
        } else {
            this.dismiss();
        }
    }


}
