package com.lanvano.seller.widget;

import android.app.Dialog;
import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.lanvano.seller.R;
import com.lanvano.seller.bean.PromotionInfo;
import com.lanvano.seller.util.SellerUiUtils;

/**
 * A promotion's description: its two explain texts and, for a shop that is not the platform's own
 * (isOwnShop != 1), the quota package's end time when the screen gives one and a button that buys
 * or renews the package.
 */
public class PromotionDialog extends Dialog {

    /**
     * The explain texts are the string resources info.getTip1() and info.getTip2().
     */
    public PromotionDialog(Context context, PromotionInfo info, PromotionConfirmListener listener) {
        this(context, info, listener, context.getString(info.getTip1()), context.getString(info.getTip2()));
    }

    /**
     * The explain texts are given as they are to show, e.g. already formatted with the package's
     * figures.
     */
    public PromotionDialog(Context context, PromotionInfo info, final PromotionConfirmListener listener,
                           String explain1, String explain2) {
        super(context, R.style.custom_dialog);
        setContentView(R.layout.dialog_promotion);
        ((TextView) findViewById(R.id.tv_explain_1)).setText(explain1);
        ((TextView) findViewById(R.id.tv_explain_2)).setText(explain2);
        TextView dateView = (TextView) findViewById(R.id.tv_date);
        TextView okView = (TextView) findViewById(R.id.tv_ok);
        if (info.getIsOwnShop() == 1) {
            dateView.setVisibility(View.GONE);
            okView.setVisibility(View.GONE);
        } else {
            if (TextUtils.isEmpty(info.getDate())) {
                dateView.setVisibility(View.GONE);
            } else {
                dateView.setText(context.getString(R.string.promotion_date_tips, SellerUiUtils.formatDateTime(info.getDate())));
            }
            okView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dismiss();
                    listener.onOkClick();
                }
            });
        }
        findViewById(R.id.tv_cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
    }

    public interface PromotionConfirmListener {
        void onOkClick();
    }
}
