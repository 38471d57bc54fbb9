/*
 * Shows a centered dialog for editing one order item's price, in two variants that take different
 * goods types but fill the same layout and send the same request. Confirm checks the typed price,
 * builds an order_id, order_goods_id and goods_price map, and calls changeOrderPrice. A reply
 * whose getDatas() equals 1 shows a toast and posts OrderStateUpdate on the "order_state_update"
 * RxBus tag so subscribers can refresh. The variants differ in when the dialog closes: the
 * goods-list one closes right after subscribing, the order-details one in the success or failure
 * callback.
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
import com.lanvano.seller.bean.OrderGoodsList;
import com.lanvano.seller.rxbus.OrderStateUpdate;
import com.lanvano.seller.util.DecimalMath;
import com.lanvano.seller.util.SellerUiUtils;

import java.util.HashMap;
import java.util.Map;

public class ChangePriceDialog {
    /**
     * Holds the dialog from the latest show call; the click handlers read this field rather than a
     * local, so calling a show method again on the same instance makes earlier handlers dismiss
     * the newer dialog.
     */
    private LayoutDialog dialog;

    public void showForGoodsList(final Context context, final OrderGoodsList goods, String buyerName, String orderSn) {
        // Width is the screen width minus 200 pixels, e.g. a 1080 px screen gives an 880 px
        // dialog; height wraps its content.
        dialog = new LayoutDialog(context, R.style.Dialog, R.layout.dialog_change_price,
                ScreenUtils.getScreenWidth(context) - 200, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.CENTER);

        TextView tvBuyerName = dialog.findViewById(R.id.tv_buyer_name);
        TextView tvOrderSn = dialog.findViewById(R.id.tv_order_sn);
        TextView tvGoodsName = dialog.findViewById(R.id.tv_goods_name);
        final ClearEditText editText = dialog.findViewById(R.id.et_price);
        tvBuyerName.setText(buyerName);
        tvGoodsName.setText(goods.getGoods_name());
        tvOrderSn.setText(orderSn);
        // Prefilled with the current price, so pressing confirm without editing resends the same
        // value.
        editText.setText(goods.getGoods_price());

        // Only this variant adds the decimal limit watcher; showForOrderDetails does not.
        SellerUiUtils.addDecimalLimitWatcher(editText);
        dialog.findViewById(R.id.tv_confirm).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                String str = editText.getText().toString();

                if (TextUtils.isEmpty(str)) {
                    ToastUtils.show("请输入修改价格");
                    return;
                }

                // The text is compared as a decimal against "0"; a result of zero or below, e.g.
                // "0" or "0.00", stops here, so only positive prices reach the request.
                if (DecimalMath.compare(str, "0") <= 0) {
                    ToastUtils.show("修改价格不能小于0");
                    return;
                }

                Map<String, String> params = new HashMap<>();
                params.put("order_id", goods.getOrder_id());
                params.put("order_goods_id", goods.getRec_id());
                params.put("goods_price", str);

                ApiManager.gitApiService().changeOrderPrice(params)
                        .compose(RxSchedulers.applySchedulers())
                        .subscribe(new ProgressSubscriber<BaseSuccess>(context) {
                            @Override
                            protected void onSuccess(BaseSuccess data) {
                                // Only a datas value of 1 counts as success; any other value, or a
                                // null body, ends with no toast and no event.
                                if (data != null && data.getDatas() == 1) {
                                    ToastUtils.show("修改成功");

                                    RxBus.getInstance().post("order_state_update", new OrderStateUpdate());
                                }
                            }

                            @Override
                            protected void onFailure(String message) {

                            }
                        });

                // Runs straight after subscribe, before the response arrives, so the dialog closes
                // whatever the request's outcome.
                dialog.dismiss();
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

    /**
     * Same validation and request as showForGoodsList for an item taken from order details, but
     * without the decimal watcher, and the dialog stays open until the request finishes.
     */
    public void showForOrderDetails(final Context context, final OrderDetails.DatasBean.GoodsListBean goods, String buyerName, String orderSn) {
        dialog = new LayoutDialog(context, R.style.Dialog, R.layout.dialog_change_price,
                ScreenUtils.getScreenWidth(context) - 200, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.CENTER);

        TextView tvBuyerName = dialog.findViewById(R.id.tv_buyer_name);
        TextView tvOrderSn = dialog.findViewById(R.id.tv_order_sn);
        TextView tvGoodsName = dialog.findViewById(R.id.tv_goods_name);
        final ClearEditText editText = dialog.findViewById(R.id.et_price);
        tvBuyerName.setText(buyerName);
        tvGoodsName.setText(goods.getGoods_name());
        tvOrderSn.setText(orderSn);
        editText.setText(goods.getGoods_price());

        dialog.findViewById(R.id.tv_confirm).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                String str = editText.getText().toString();

                if (TextUtils.isEmpty(str)) {
                    ToastUtils.show("请输入修改价格");
                    return;
                }

                if (DecimalMath.compare(str, "0") <= 0) {
                    ToastUtils.show("修改价格不能小于0");
                    return;
                }

                Map<String, String> params = new HashMap<>();
                params.put("order_id", goods.getOrder_id());
                params.put("order_goods_id", goods.getRec_id());
                params.put("goods_price", str);

                ApiManager.gitApiService().changeOrderPrice(params)
                        .compose(RxSchedulers.applySchedulers())
                        .subscribe(new ProgressSubscriber<BaseSuccess>(context) {
                            @Override
                            protected void onSuccess(BaseSuccess data) {
                                if (data != null && data.getDatas() == 1) {
                                    ToastUtils.show("修改成功");

                                    RxBus.getInstance().post("order_state_update", new OrderStateUpdate());
                                }

                                // Closes whether or not datas was 1, so a rejected change also
                                // ends the dialog.
                                dialog.dismiss();
                            }

                            @Override
                            protected void onFailure(String message) {
                                // A failed request closes the dialog too, so retrying means
                                // opening it again.
                                dialog.dismiss();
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
