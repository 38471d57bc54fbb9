/*
 * Binds complaint conversation messages to a two-sided chat row, where each item shows either its
 * left or its right block depending on who spoke. The library calls convert for each position, and
 * convert hands the item to bindChat. There, the member type string decides which block is visible
 * and which set of time, name and content views is filled. Both visibilities are set on every bind
 * because holders are reused, so a recycled row would otherwise keep the previous message's side.
 */
package com.lanvano.seller.ui.workbench.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lanvano.seller.R;
import com.lanvano.seller.bean.CmplTalkEntity;
import com.lanvano.seller.util.SellerUiUtils;

import java.util.List;

public class CmplDtChatAdapter extends BaseQuickAdapter<CmplTalkEntity.DatasBean, BaseViewHolder> {
    /**
     * These strings are compared with equals against each message's member type. "accused" has no
     * branch of its own, so it falls into the right-side else case like any value that matches
     * nothing.
     */
    private static String accuserType = "accuser";
    private static String accusedType = "accused";
    private static String adminType = "admin";

    @Override
    protected void convert(BaseViewHolder holder, CmplTalkEntity.DatasBean bean) {
        bindChat(holder, bean);
    }

    public CmplDtChatAdapter(List<CmplTalkEntity.DatasBean> datas) {
        super(R.layout.item_cmpl_dt_chat, datas);
    }

    /**
     * A null member type throws NullPointerException, because equals is called on it. Both
     * left-side branches fill the tv_accuser_* views, including for admin messages.
     */
    protected void bindChat(BaseViewHolder holder, CmplTalkEntity.DatasBean bean) {
        // 投诉方、管理员，左侧显示；其余，右侧显示
        if (bean.getTalk_member_type().equals(accuserType)) {
            holder.setVisible(R.id.ll_chat_left, true);
            holder.setVisible(R.id.ll_chat_right, false);
            holder.setText(R.id.tv_accuser_time, SellerUiUtils.formatUnixTime(bean.getTalk_datetime()))
                    .setText(R.id.tv_accuser_name, bean.getTalk_member_name())
                    .setText(R.id.tv_accuser_content, bean.getTalk_content());
        } else if (bean.getTalk_member_type().equals(adminType)) {
            holder.setVisible(R.id.ll_chat_left, true);
            holder.setVisible(R.id.ll_chat_right, false);
            holder.setText(R.id.tv_accuser_time, SellerUiUtils.formatUnixTime(bean.getTalk_datetime()))
                    .setText(R.id.tv_accuser_name, bean.getTalk_member_name())
                    .setText(R.id.tv_accuser_content, bean.getTalk_content());
        } else {
            holder.setVisible(R.id.ll_chat_left, false);
            holder.setVisible(R.id.ll_chat_right, true);
            holder.setText(R.id.tv_accused_time, SellerUiUtils.formatUnixTime(bean.getTalk_datetime()))
                    .setText(R.id.tv_accused_name, bean.getTalk_member_name())
                    .setText(R.id.tv_accused_content, bean.getTalk_content());
        }
    }

}
