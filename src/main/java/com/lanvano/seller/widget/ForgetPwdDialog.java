/*
 * Bottom-aligned dialog, as wide as the screen, that asks how to recover a password. The phone row
 * reports type 0 and the email row reports type 1, and each closes the dialog after calling back.
 * Cancel only dismisses, so the listener is not called in that case.
 */
package com.lanvano.seller.widget;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.android.common.utils.ScreenUtils;
import com.lanvano.seller.R;

public class ForgetPwdDialog {

	private LayoutDialog dialog;

	public void show(Context c, final OnForgetPwdTypeListener listener) {

		dialog = new LayoutDialog(c, R.style.custom_dialog, R.layout.dialog_forget_pwd,
										ScreenUtils.getScreenWidth(c),
										ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.BOTTOM);

		((TextView)dialog.findViewById(R.id.tv_mob_phone)).setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// The callback runs while the dialog is still showing; dismiss follows it.
				listener.onTypeSelected(0);
				dialog.dismiss();
			}
		});

		((TextView)dialog.findViewById(R.id.tv_email)).setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				listener.onTypeSelected(1);
				dialog.dismiss();
			}
		});

		((TextView)dialog.findViewById(R.id.tv_cancel)).setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				dialog.dismiss();
			}
		});

		dialog.show();
	}

	public interface OnForgetPwdTypeListener {
		void onTypeSelected(int type);
	}
}
