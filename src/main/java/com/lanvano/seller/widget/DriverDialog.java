/*
 * Shows a full-screen dialog for adding or editing a driver's name and phone, and returns a new
 * DriverEntity.DatasBean to OnDriverConfirmListener when the input is valid. A non-null entity
 * sets the edit title and pre-fills both fields. Null leaves the fields empty and sets the add
 * title. The confirm handler validates the input, builds the bean, calls back, and then dismisses
 * the dialog held in the field.
 */
package com.lanvano.seller.widget;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.android.common.utils.ScreenUtils;
import com.android.common.utils.ValidateUtils;
import com.android.common.utils.ToastUtils;
import com.lanvano.seller.R;
import com.lanvano.seller.bean.DriverEntity;
import com.lanvano.seller.util.SellerUiUtils;

public class DriverDialog {

	private LayoutDialog dialog;

	public void show(Context c, DriverEntity.DatasBean d, final OnDriverConfirmListener l) {

		dialog = new LayoutDialog(c, R.style.custom_dialog, R.layout.driver_dialog,
										ScreenUtils.getScreenWidth(c),
										ViewGroup.LayoutParams.MATCH_PARENT, Gravity.CENTER);
		TextView titleTv = (TextView)dialog.findViewById(R.id.tv_title);
		final ClearEditText driverNameEdit = (ClearEditText)dialog.findViewById(R.id.edt_driver_name);
        final ClearEditText driverPhoneEdit = (ClearEditText)dialog.findViewById(R.id.edt_driver_phone);
		if (d != null) {
			titleTv.setText("编辑司机信息");

			String name = d.getDriver_name();
			driverNameEdit.setText(name);
			// Moves the cursor to the end of the pre-filled text so the user can keep typing.
			driverNameEdit.setSelection(driverNameEdit.getText().toString().length());
            String phone = d.getDriver_phone();
			driverPhoneEdit.setText(phone);
			driverPhoneEdit.setSelection(driverPhoneEdit.getText().toString().length());
		} else {
			titleTv.setText("添加司机信息");
		}

		dialog.findViewById(R.id.tv_confirm).setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {

				// Checks run in order: empty name, empty phone, then phone format via
				// ValidateUtils.isMobileNumber. The first failure shows its toast and leaves the
				// dialog open for correction.
				if (SellerUiUtils.isTextEmpty(driverNameEdit)) {
					ToastUtils.showToast("请输入司机名称");
				} else if (SellerUiUtils.isTextEmpty(driverPhoneEdit)) {
					ToastUtils.showToast("请输入手机号码");
				} else if (!ValidateUtils.isMobileNumber(SellerUiUtils.getTrimmedText(driverPhoneEdit))) {
					ToastUtils.showToast("请输入正确的手机号码");
				} else {
					// This fresh bean carries only the name and phone from
					// SellerUiUtils.getTrimmedText. Other fields of the entity passed to show are
					// not copied into the result.
					DriverEntity.DatasBean d = new DriverEntity.DatasBean();
					d.setDriver_name(SellerUiUtils.getTrimmedText(driverNameEdit));
                    d.setDriver_phone(SellerUiUtils.getTrimmedText(driverPhoneEdit));
					l.onConfirm(d);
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

	public interface OnDriverConfirmListener {
		void onConfirm(DriverEntity.DatasBean driver);
	}
}
