/*
 * Shows generated voucher codes in a BaseQuickAdapter list, one row per VoucherCreate.DatasBean.
 * Each row has the code, state, an optional card password, the owner and the claim time.
 */
package com.lanvano.seller.ui.promotion.adapter;

import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lanvano.seller.R;
import com.lanvano.seller.bean.VoucherCreate;

import java.util.List;

public class VoucherCreateAdapter extends BaseQuickAdapter {
    public VoucherCreateAdapter(List data) {
        super(R.layout.item_voucher_create, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, Object item) {
        // Elements of the raw list must be VoucherCreate.DatasBean or this cast fails.
        bindVoucherCreate(helper, (VoucherCreate.DatasBean) item);
    }

    protected void bindVoucherCreate(BaseViewHolder helper, VoucherCreate.DatasBean bean) {

        helper.setText(R.id.tv_voucher_sn, "代金券编码：" + bean.getVoucher_code())
                .setText(R.id.tv_voucher_state, bean.getVoucher_state_text());

        TextView tv_voucher_psw = helper.getView(R.id.tv_voucher_psw);
        TextView tv_voucher_date = helper.getView(R.id.tv_voucher_date);
        TextView tv_voucher_user = helper.getView(R.id.tv_voucher_user);

        // The password row is hidden when the password is empty. The else branch also keeps a
        // recycled row from showing another voucher's password.
        if (!TextUtils.isEmpty(bean.getVoucher_pwd())) {
            tv_voucher_psw.setText("卡        密：" + bean.getVoucher_pwd());
            tv_voucher_psw.setVisibility(View.VISIBLE);
        } else {
            tv_voucher_psw.setVisibility(View.GONE);
        }

        // Owner and claim time always get text, falling back to a fixed not-claimed label when
        // empty, so unlike the password row they never disappear.
        if (!TextUtils.isEmpty(bean.getVoucher_owner_name())) {
            tv_voucher_user.setText("所属会员：" + bean.getVoucher_owner_name());
        } else {
            tv_voucher_user.setText("所属会员：未领取");
        }

        if (!TextUtils.isEmpty(bean.getVoucher_active_date())) {
            tv_voucher_date.setText("领取时间：" + bean.getVoucher_active_date());
        } else {
            tv_voucher_date.setText("领取时间：未领取");
        }
    }
}
