/*
 * Small drop-down menu for choosing the field a contract search uses. Each of its three text views
 * posts a "contract_search_type" RxBus event and then closes the popup. The event carries an
 * OrderSearchType built from the request key for that field and the label shown on screen. toggle
 * opens the menu below an anchor or closes it.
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

public class ContractSearchPopup2 extends PopupWindow {

    /**
     * These keys go into the event as the search type; the label text travels with them for
     * display.
     */
    public static String buyerNameKey = "buyer_name";
    public static String contractsSnKey = "contracts_sn";
    public static String contractsNameKey = "contracts_name";

    public ContractSearchPopup2(final Activity context) {
        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View rootView = inflater.inflate(R.layout.popwin_contract_type, null);

        setContentView(rootView);

        // The size wraps the menu's content, unlike the full-width list popups in this package.
        setWidth(WindowManager.LayoutParams.WRAP_CONTENT);
        setHeight(WindowManager.LayoutParams.WRAP_CONTENT);

        setFocusable(true);
        setOutsideTouchable(true);
        update();

        // A transparent background is set so the focusable popup can be dismissed by outside
        // touches and the back key.
        setBackgroundDrawable(new ColorDrawable(0));

        final TextView tvBuyerName = (TextView) rootView.findViewById(R.id.tv_buyer_name);
        tvBuyerName.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The label is read at click time, so the subscriber gets the text as it appears
                // on screen.
                RxBus.getInstance().post("contract_search_type", new OrderSearchType(buyerNameKey, tvBuyerName.getText().toString()));
                dismiss();
            }
        });

        final TextView tvContractSn = (TextView) rootView.findViewById(R.id.tv_contract_sn);
        tvContractSn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                RxBus.getInstance().post("contract_search_type", new OrderSearchType(contractsSnKey, tvContractSn.getText().toString()));
                dismiss();
            }
        });

        final TextView tvContractName = (TextView) rootView.findViewById(R.id.tv_contract_name);
        tvContractName.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                RxBus.getInstance().post("contract_search_type", new OrderSearchType(contractsNameKey, tvContractName.getText().toString()));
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
