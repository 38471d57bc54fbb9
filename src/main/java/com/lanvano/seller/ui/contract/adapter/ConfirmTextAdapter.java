/*
 * Binds one confirmable contract per row: its number, its name and its begin–close date range. It
 * also shows look, affirm and delete buttons, whose visibility and label come from flags on the
 * bean. Taps on those three buttons are registered with the adapter's child-click handling and are
 * not handled here.
 */
package com.lanvano.seller.ui.contract.adapter;

import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lanvano.seller.R;
import com.lanvano.seller.bean.ConfirmText;
import com.lanvano.seller.util.SellerUiUtils;

import java.util.List;

public class ConfirmTextAdapter extends BaseQuickAdapter<ConfirmText.DatasBean, BaseViewHolder> {

    public ConfirmTextAdapter(List data) {
        super(R.layout.item_confirm_text, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, final ConfirmText.DatasBean item) {
        bindConfirmText(helper, item);
    }

    protected void bindConfirmText(BaseViewHolder helper, final ConfirmText.DatasBean bean) {
        // Both dates go through SellerUiUtils.formatDate and are joined with a dash, giving "begin
        // — close".
        helper.setText(R.id.tv_contract_sn, bean.getContracts_sn())
                .setText(R.id.tv_contract_name, bean.getContracts_name())
                .setText(R.id.tv_contract_date, SellerUiUtils.formatDate(bean.getBegin_time())
                        + " — " + SellerUiUtils.formatDate(bean.getClose_time()))
                .addOnClickListener(R.id.tv_look)
                .addOnClickListener(R.id.tv_affirm)
                .addOnClickListener(R.id.tv_delete);

        final TextView tvLook = helper.getView(R.id.tv_look);
        final TextView tvAffirm = helper.getView(R.id.tv_affirm);
        TextView tvDelete = helper.getView(R.id.tv_delete);

        // Each flag sets both the shown and the hidden state, so a recycled row never keeps a
        // button from its previous item.
        if (bean.isIf_del()) {
            tvDelete.setVisibility(View.VISIBLE);
        } else {
            tvDelete.setVisibility(View.GONE);
        }
        if (bean.isIf_confirm()) {
            tvAffirm.setVisibility(View.VISIBLE);
        } else {
            tvAffirm.setVisibility(View.GONE);
        }
        // The look button hides only when there is no word_name and if_read is false. Otherwise it
        // reads 阅读 when if_read is true, and 附件 when only a word_name is present.
        if (TextUtils.isEmpty(bean.getWord_name()) && !bean.getIf_read()) {
            tvLook.setVisibility(View.GONE);
        } else {
            tvLook.setVisibility(View.VISIBLE);
            if (bean.getIf_read()) {
                tvLook.setText("阅读");
            } else {
                tvLook.setText("附件");
            }
        }
    }



}
