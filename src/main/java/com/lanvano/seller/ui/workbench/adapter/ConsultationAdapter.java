/*
 * Binds customer consultation rows: a store/goods label, time, question, reply and asker, plus
 * edit and delete actions whose taps reach the adapter's child-click listener through
 * addOnClickListener. The reply state drives two things. An empty reply shows placeholder text in
 * the reply view and labels the edit action for a first reply. An existing reply labels that
 * action for editing instead.
 */
package com.lanvano.seller.ui.workbench.adapter;

import android.text.TextUtils;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lanvano.seller.R;
import com.lanvano.seller.bean.ConsultListEntity;
import com.lanvano.seller.util.SellerUiUtils;

import java.util.List;

public class ConsultationAdapter extends BaseQuickAdapter<ConsultListEntity.DatasBean, BaseViewHolder> {

    @Override
    protected void convert(BaseViewHolder holder, ConsultListEntity.DatasBean bean) {
        bindConsultation(holder, bean);
    }

    public ConsultationAdapter(List<ConsultListEntity.DatasBean> datas) {
        super(R.layout.item_consultation, datas);
    }

    protected void bindConsultation(BaseViewHolder holder, ConsultListEntity.DatasBean bean) {
        // A null store or goods name appears as the text "null", because the two are joined by
        // string concatenation.
        holder.setText(R.id.tv_store_name, bean.getStore_name() + "/" + bean.getGoods_name())
                .setText(R.id.tv_consult_addtime, SellerUiUtils.formatUnixTime(bean.getConsult_addtime()))
                .setText(R.id.tv_consult_content, bean.getConsult_content())
                .setText(R.id.tv_consult_reply, SellerUiUtils.defaultIfEmpty(bean.getConsult_reply(),"未回复"))
                .addOnClickListener(R.id.tv_edit)
                .addOnClickListener(R.id.tv_del);

        // An empty or null member name is shown as a guest placeholder instead.
        TextView tvMemberName = holder.getView(R.id.tv_member_name);
        String member_name = bean.getMember_name();
        tvMemberName.setText(TextUtils.isEmpty(member_name) ? "游客" : member_name);

        TextView tvEdit = holder.getView(R.id.tv_edit);
        // TextUtils.isEmpty treats null and "" alike, so either one leaves the action labelled for
        // a first reply.
        if (TextUtils.isEmpty(bean.getConsult_reply())) {
            tvEdit.setText("回复");
        } else {
            tvEdit.setText("编辑");
        }
    }
}
