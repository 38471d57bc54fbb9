/*
 * Shows a modal dialog that displays an item's price, lets the user enter a discount price, and
 * passes the accepted value to OnConfirmListener. Each call to show builds a new LayoutDialog into
 * the dialog field, and the click handlers later dismiss that dialog. Confirm calls back and
 * closes only when the input passes its checks.
 */
package com.lanvano.seller.widget;

import android.content.Context;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.android.common.utils.ScreenUtils;
import com.android.common.utils.ToastUtils;
import com.lanvano.seller.R;
import com.lanvano.seller.util.DecimalMath;
import com.lanvano.seller.util.SellerUiUtils;

public class DiscountPriceDialog {

	private LayoutDialog dialog;

	public void show(Context c, final String mPrice, String discountPrice, final OnConfirmListener l) {

		dialog = new LayoutDialog(c, R.style.Dialog, R.layout.dialog_discount_price,
										ScreenUtils.getScreenWidth(c) - 200,
										ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.CENTER);
		((TextView)dialog.findViewById(R.id.tv_price)).setText(mPrice);
		final ClearEditText priceEdit = (ClearEditText)dialog.findViewById(R.id.et_price);
		priceEdit.setText(discountPrice);
		SellerUiUtils.addDecimalLimitWatcher(priceEdit);

		dialog.findViewById(R.id.tv_confirm).setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				// Three checks run in order: empty input, a value that DecimalMath.compare does
				// not rank above "0", and a value not below mPrice. Each one shows the same toast
				// and keeps the dialog open.
				String price = priceEdit.getText().toString();
				if (TextUtils.isEmpty(price)) {
					ToastUtils.showToast("折扣价格不能为空，且必须小于商品价格");
				} else  if (DecimalMath.compare(price, "0") <= 0 ) {
					ToastUtils.showToast("折扣价格不能为空，且必须小于商品价格");
				} else if (DecimalMath.compare(mPrice, price) <= 0) {
                    ToastUtils.showToast("折扣价格不能为空，且必须小于商品价格");
                } else {
					// The listener gets the raw entered string and runs before the dialog is
					// dismissed.
					l.onConfirm(price);
					dialog.dismiss();
				}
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

	public interface OnConfirmListener {
		void onConfirm(String discountPrice);
	}
}
