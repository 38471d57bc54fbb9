/*
 * Dialog for extending an order's delivery time. showDelayDialog fills in the order number and
 * buyer name, and shows a deadline derived from the order's delay_time and order_auto_receive_day.
 * Tapping the delay field opens a DelayDatePopup anchored to it, and the chosen value is written
 * into that field. Confirm passes the field's text to DelayConfirmListener and closes the dialog.
 * Cancel, or a tap on the outer layout, closes the dialog without calling the listener.
 */
package com.lanvano.seller.widget;

import android.app.Activity;
import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.android.common.utils.DateUtils;
import com.android.common.utils.ScreenUtils;
import com.lanvano.seller.R;
import com.lanvano.seller.bean.DeliveryEntity;
import com.lanvano.seller.util.SellerUiUtils;

public class DelayDeliveryDialog {

    private LayoutDialog dialog;
    /**
     * The popup is created once per showDelayDialog call, and every tap on the delay field toggles
     * that same instance.
     */
    private DelayDatePopup datePopup;

    public void showDelayDialog(final Context context, final DeliveryEntity.DatasBean.OrderListBean orderListBean, final DelayConfirmListener listener) {
        // The window is screen-wide and MATCH_PARENT tall, so the outer layout covers the whole
        // screen and can catch dismissing taps.
        dialog = new LayoutDialog(context, R.style.custom_dialog, R.layout.dialog_delay_delivery, ScreenUtils.getScreenWidth(context), WindowManager.LayoutParams.MATCH_PARENT, Gravity.CENTER);
        TextView tvOrderId = (TextView) dialog.findViewById(R.id.tv_order_id);
        TextView tvBuyerName = (TextView) dialog.findViewById(R.id.tv_buyer_name);
        final TextView tvDelayTime = (TextView) dialog.findViewById(R.id.tv_delay_time);

        tvOrderId.setText(orderListBean.getOrder_sn());
        tvBuyerName.setText(orderListBean.getBuyer_name());

        // delay time plus the auto-receive days, converted to hours
        tvDelayTime.setText(DateUtils.format(DateUtils.addHours(DateUtils.parse(SellerUiUtils.formatUnixTime(orderListBean.getDelay_time())),
                Integer.parseInt(orderListBean.getOrder_auto_receive_day()) * 24), "yyyy-MM-dd HH:mm:ss"));

        final TextView tvDelayDate = (TextView) dialog.findViewById(R.id.tv_delay_date);

        // The cast needs the context to be an Activity; any other Context makes this line throw
        // ClassCastException.
        datePopup = new DelayDatePopup((Activity) context, new DelayDatePopup.DateSelectListener() {
            @Override
            public void onDateSelected(String date) {
                tvDelayDate.setText(date);
            }
        });

        tvDelayDate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                datePopup.toggle(tvDelayDate);
            }
        });

        TextView tvConfirm = (TextView) dialog.findViewById(R.id.tv_confirm);
        tvConfirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // Sends whatever the field shows. If nothing was picked from the popup, that is
                // the layout's initial text for the field.
                listener.onConfirm(tvDelayDate.getText().toString());
                dialog.dismiss();
            }
        });
        TextView tvCancel = (TextView) dialog.findViewById(R.id.tv_cancel);
        tvCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
            }
        });

        //点击任意区域收起
        LinearLayout innerLayout = (LinearLayout) dialog.findViewById(R.id.ll_dialog_in);
        // The empty handler makes the inner layout clickable, so it consumes taps on the content.
        // If ll_dialog encloses it, only taps outside the content reach the dismissing handler
        // below.
        innerLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

            }
        });

        LinearLayout mainLayout = (LinearLayout) dialog.findViewById(R.id.ll_dialog);
        // The dialog is also closed by taps on the outer layout, in addition to LayoutDialog's
        // cancel-on-outside-touch.
        mainLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
            }
        });


        dialog.show();
    }

    public interface DelayConfirmListener {
        /**
         * Receives the raw text of the delay field, not a parsed number.
         */
        public void onConfirm(String delayDays);
    }
}
