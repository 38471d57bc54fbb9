/*
 * Binds message-setting entities into item_msg_set rows that show the setting name, and registers
 * iv_set as a child click so the adapter's item-child listener receives taps on it.
 */
package com.lanvano.seller.ui.message.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lanvano.seller.R;
import com.lanvano.seller.bean.MsgSetEntity;

import java.util.List;

/**
 * Function: 消息-设置的adapter <br/>
 */

public class MsgSetAdapter extends BaseQuickAdapter<MsgSetEntity.DatasBean, BaseViewHolder> {

    /**
     * Takes a raw List; each element must be a MsgSetEntity.DatasBean.
     */
    public MsgSetAdapter(List data) {
        super(R.layout.item_msg_set, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, MsgSetEntity.DatasBean item) {
        bindSetItem(helper, item);
    }

    protected void bindSetItem(BaseViewHolder helper, final MsgSetEntity.DatasBean item) {
        helper.setText(R.id.tv_smt_name, item.getSmt_name())
        .addOnClickListener(R.id.iv_set);
    }
}
