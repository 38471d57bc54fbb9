/*
 * Lists contract templates as swipeable rows labelled with code and name, each row having a delete
 * action behind a swipe menu. Tapping delete closes that row's menu and posts a
 * "delete_contract_temp" event on RxBus. Removing the template is left to whichever subscriber
 * listens for that tag.
 */
package com.lanvano.seller.ui.contract.adapter;

import android.view.View;

import com.android.common.rx.RxBus;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lanvano.seller.R;
import com.lanvano.seller.bean.Templet;
import com.lanvano.seller.widget.SwipeMenuLayout;

import java.util.List;

/**
 * 合同模板列表adapter
 */
public class ContractTemplateAdapter extends BaseQuickAdapter<Templet.DatasBean.TemplateListBean, BaseViewHolder> {

    public ContractTemplateAdapter(List<Templet.DatasBean.TemplateListBean> datas) {
        super(R.layout.item_contract_temp, datas);
    }

    @Override
    protected void convert(BaseViewHolder helper, Templet.DatasBean.TemplateListBean item) {
        bindTemplate(helper, item);
    }

    protected void bindTemplate(final BaseViewHolder holder, Templet.DatasBean.TemplateListBean item) {
        // The label joins the code and name with a hyphen, so code T01 and name Lease give
        // "T01-Lease".
        holder.setText(R.id.tv_template, item.getCt_code()+"-"+item.getCt_name());
        final View tv = holder.getView(R.id.tv_delete);
        tv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The cast succeeds only if the row's root view is a SwipeMenuLayout.
                SwipeMenuLayout itemView = (SwipeMenuLayout) holder.itemView;
                itemView.closeMenu();
                // The position is read when the click happens rather than at bind time. It is then
                // reduced by one before posting, so the subscriber receives the adapter position
                // minus one.
                RxBus.getInstance().post("delete_contract_temp", holder.getAdapterPosition()-1);
            }
        });
    }
}
