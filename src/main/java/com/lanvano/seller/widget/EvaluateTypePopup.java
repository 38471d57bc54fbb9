/*
 * Drop-down popup that offers two choices for what an evaluation search matches on. Tapping a
 * choice publishes it on RxBus and closes the popup. Each post uses the "evaluate_search_type" tag
 * with an OrderSearchType that holds a field key and the tapped row's visible text, so subscribers
 * receive both.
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
 * 评价搜索类型选择
 */

public class EvaluateTypePopup extends PopupWindow {
	public static String goodsNameKey = "goods_name";
	public static String memberNameKey = "member_name";

	public EvaluateTypePopup(Activity activity) {
		LayoutInflater inflater = (LayoutInflater) activity.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		View contentView = inflater.inflate(R.layout.popwin_evaluate_type, null);

		setContentView(contentView);
		setWidth(WindowManager.LayoutParams.WRAP_CONTENT);
		setHeight(WindowManager.LayoutParams.WRAP_CONTENT);
		setFocusable(true);
		setOutsideTouchable(true);
		update();

		// On older Android versions a popup needs a background drawable before outside touches
		// will dismiss it. A transparent one keeps the popup's look unchanged.
		setBackgroundDrawable(new ColorDrawable(0x00000000));

		final TextView tvOrderId = (TextView)contentView.findViewById(R.id.tv_order_id);
		tvOrderId.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				// The tv_order_id row reports goodsNameKey together with its own label text.
				RxBus.getInstance().post("evaluate_search_type", new OrderSearchType(goodsNameKey, tvOrderId.getText().toString()));
				dismiss();
			}
		});

		final TextView tvBuyerName = (TextView)contentView.findViewById(R.id.tv_buyer_name);
		tvBuyerName.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				RxBus.getInstance().post("evaluate_search_type", new OrderSearchType(memberNameKey, tvBuyerName.getText().toString()));
				dismiss();
			}
		});
	}

	/**
	 * Shows the popup anchored below the given view when it is hidden, and dismisses it otherwise,
	 * so one control can both open and close it.
	 */
	public void toggle(View showAbove) {
		if (!isShowing()) {
			showAsDropDown(showAbove);
		} else {
			dismiss();
		}
	}
}
