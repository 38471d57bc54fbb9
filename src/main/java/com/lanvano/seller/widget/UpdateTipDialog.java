/*
 * Fixed-layout update prompt that exposes its two buttons and content text as public fields; the
 * caller sets the text and the click behaviour.
 */
package com.lanvano.seller.widget;

import android.app.Dialog;
import android.content.Context;
import android.widget.Button;
import android.widget.TextView;

import com.lanvano.seller.R;

public class UpdateTipDialog extends Dialog{
	public UpdateTipDialog(Context context) {
		super(context,R.style.custom_dialog);
		this.setContentView(R.layout.dialog_update_tip);
		
		btnOn = (Button) findViewById(R.id.btu_on);
		btnOff = (Button) findViewById(R.id.btu_off);
		contentText = (TextView) findViewById(R.id.tv_content);
	}
	
	public Button btnOn;
	public Button btnOff;
	public TextView contentText;
}
