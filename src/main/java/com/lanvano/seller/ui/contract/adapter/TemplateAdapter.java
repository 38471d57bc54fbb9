/*
 * Lists contract templates to choose from, showing each one's code, name and description. Tapping
 * a row posts the chosen bean on RxBus under "select_template" and finishes the hosting screen,
 * which hands the choice to whoever subscribed. Tapping the details icon instead opens
 * SelectTemplateDetailsActivity for that template's id and closes nothing.
 */
package com.lanvano.seller.ui.contract.adapter;

import android.app.Activity;
import android.view.View;

import com.android.common.rx.RxBus;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lanvano.seller.R;
import com.lanvano.seller.bean.ContractTemplate;
import com.lanvano.seller.ui.contract.activity.SelectTemplateDetailsActivity;

import java.util.List;

/**
 * 选择合同模板adapter
 */
public class TemplateAdapter extends BaseQuickAdapter<ContractTemplate.DatasBean, BaseViewHolder> {

    public TemplateAdapter(List<ContractTemplate.DatasBean> datas) {
        super(R.layout.item_select_template, datas);
    }

    @Override
    protected void convert(BaseViewHolder helper, ContractTemplate.DatasBean item) {
        bindTemplateItem(helper, item);
    }

    protected void bindTemplateItem(final BaseViewHolder holder, final ContractTemplate.DatasBean item) {
        holder.setText(R.id.tv_ct_id, item.getCt_code())
            .setText(R.id.tv_ct_name,item.getCt_name())
            .setText(R.id.tv_ct_des,item.getCt_desc());

        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The template is posted before finish is called, and mContext must be an Activity
                // for the cast on the next line to succeed.
                RxBus.getInstance().post("select_template", item);
                ((Activity)mContext).finish();
            }
        });

        holder.getView(R.id.iv_details).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Only the template id is passed, so the details screen receives no other field of
                // the bean.
                SelectTemplateDetailsActivity.start(mContext, item.getCt_id());
            }
        });
    }
}
