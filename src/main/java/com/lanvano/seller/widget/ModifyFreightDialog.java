/*
 * Shows a dialog that edits an order's freight and sends the new amount to the order price change
 * request. Both public entry points take an order from the detail screen or from the order list,
 * reduce it to the same fields, and call show(). show() builds a new dialog on every call. The
 * confirm tap checks the entered fee, sends it with order_id, and closes the dialog once a reply
 * arrives.
 */
package com.lanvano.seller.widget;

import android.content.Context;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.android.common.rx.ProgressSubscriber;
import com.android.common.rx.RxBus;
import com.android.common.rx.RxSchedulers;
import com.android.common.utils.ScreenUtils;
import com.android.common.utils.ToastUtils;
import com.lanvano.seller.R;
import com.lanvano.seller.api.ApiManager;
import com.lanvano.seller.bean.BaseSuccess;
import com.lanvano.seller.bean.OrderDetails;
import com.lanvano.seller.bean.OrderListData;
import com.lanvano.seller.rxbus.OrderStateUpdate;
import com.lanvano.seller.util.DecimalMath;
import com.lanvano.seller.util.SellerUiUtils;

import java.util.HashMap;
import java.util.Map;

/**
 * Changes an order's freight through the order price change; a success posts
 * "order_state_update" so the order screens reload.
 */
public class ModifyFreightDialog {
    /**
     * Replaced on each show() call; the click handlers read this field, so they dismiss whichever
     * dialog was built last.
     */
    private LayoutDialog dialog;

    public void showModifyFreightDialog(Context context, OrderDetails.DatasBean order) {
        show(context, order.getOrder_id(), order.getOrder_sn(), order.getBuyer_name(), order.getShipping_fee());
    }

    public void showModifyFreightDialog(Context context, OrderListData order) {
        show(context, order.getOrder_id(), order.getOrder_sn(), order.getBuyer_name(), order.getShipping_fee());
    }

    private void show(final Context context, final String orderId, String orderSn, String buyerName, String shippingFee) {
        // The width is the screen width less 200, so a screen width of 1080 gives 880.
        dialog = new LayoutDialog(context, R.style.Dialog, R.layout.dialog_modify_freight,
                ScreenUtils.getScreenWidth(context) - 200, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.CENTER);
        ((TextView) dialog.findViewById(R.id.tv_buyer_name)).setText(buyerName);
        ((TextView) dialog.findViewById(R.id.tv_order_sn)).setText(orderSn);
        final ClearEditText editText = (ClearEditText) dialog.findViewById(R.id.et_freight);
        // The field is filled with the current fee, so confirming without an edit sends the same
        // amount again.
        editText.setText(shippingFee);
        SellerUiUtils.addDecimalLimitWatcher(editText);

        dialog.findViewById(R.id.tv_confirm).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                String fee = editText.getText().toString();
                if (TextUtils.isEmpty(fee)) {
                    ToastUtils.show("请输入运费");
                    return;
                }
                // Only a fee below zero is stopped here. "0" compares as equal and passes, so
                // freight can be set to nothing.
                if (DecimalMath.compare(fee, "0") < 0) {
                    ToastUtils.show("运费不能小于0");
                    return;
                }
                Map<String, String> params = new HashMap<>();
                params.put("order_id", orderId);
                params.put("shipping_fee", fee);
                // Each confirm tap sends a new request; the tap does not wait for or block on an
                // earlier one.
                ApiManager.gitApiService().changeOrderPrice(params)
                        .compose(RxSchedulers.applySchedulers())
                        .subscribe(new ProgressSubscriber<BaseSuccess>(context) {
                            @Override
                            protected void onSuccess(BaseSuccess data) {
                                // A success needs datas equal to 1. Any other reply still closes
                                // the dialog, but shows no toast and posts no update event.
                                if (data != null && data.getDatas() == 1) {
                                    ToastUtils.show("修改成功");
                                    RxBus.getInstance().post("order_state_update", new OrderStateUpdate());
                                }
                                dialog.dismiss();
                            }

                            @Override
                            protected void onFailure(String message) {
                                // On failure the dialog stays open, so the seller can correct the
                                // fee and confirm again.
                                ToastUtils.show(message);
                            }
                        });
            }
        });
        dialog.findViewById(R.id.tv_cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
            }
        });
        dialog.show();
    }
}
