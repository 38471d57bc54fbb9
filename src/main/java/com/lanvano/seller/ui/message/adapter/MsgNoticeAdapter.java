/*
 * Binds announcement entities into item_msg_notice rows, showing each title and its Unix time
 * formatted by SellerUiUtils; convert passes the work to the overridable bindNoticeItem.
 */
package com.lanvano.seller.ui.message.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lanvano.seller.R;
import com.lanvano.seller.bean.SysListEntity;
import com.lanvano.seller.util.SellerUiUtils;

import java.util.List;

/**
 * 功能： 消息-公告adapter
 */

public class MsgNoticeAdapter extends BaseQuickAdapter<SysListEntity.DatasBean, BaseViewHolder> {

    /**
     * Takes a raw List, so element types are not checked here; each element must be a
     * SysListEntity.DatasBean by the time convert receives it.
     */
    public MsgNoticeAdapter(List data) {
        super(R.layout.item_msg_notice, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, SysListEntity.DatasBean item) {
        bindNoticeItem(helper, item);
    }

    protected void bindNoticeItem(BaseViewHolder helper, SysListEntity.DatasBean item) {
        helper.setText(R.id.tv_article_title, item.getArticle_title())
        .setText(R.id.tv_article_time, SellerUiUtils.formatUnixTime(item.getArticle_time()));
    }
}
