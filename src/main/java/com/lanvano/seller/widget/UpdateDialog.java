/*
 * Fixed-layout update dialog whose two buttons, progress bar and two text views are exposed as
 * public fields for the caller to wire up and fill. It cannot be dismissed with the back key or by
 * an outside touch.
 */
package com.lanvano.seller.widget;

import android.app.Dialog;
import android.content.Context;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.lanvano.seller.R;

public class UpdateDialog extends Dialog{
	public UpdateDialog(Context context) {
		super(context,R.style.custom_dialog);
		this.setContentView(R.layout.dialog_update);
		btnOn = (Button) findViewById(R.id.btu_on);
		btnOff = (Button) findViewById(R.id.btu_off);
		progressBar = (ProgressBar) findViewById(R.id.progress);
		sizeText = (TextView) findViewById(R.id.shuzhi);
		memoryText = (TextView) findViewById(R.id.tv_memory);

		setCancelable(false);
		setCanceledOnTouchOutside(false);
	}
	
	public Button btnOn;
	public Button btnOff;
	public ProgressBar progressBar;
	public TextView sizeText;
	public TextView memoryText;
}
