/*
 * Binds each log entry to a row showing the seller name, a success or failure label, the content
 * and a formatted time. The adapter is raw-typed, so convert casts each item to the log bean.
 */
package com.lanvano.seller.ui.account.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lanvano.seller.R;
import com.lanvano.seller.bean.AcLogListEntity;
import com.lanvano.seller.util.SellerUiUtils;

import java.util.List;

/**
 * 账号日志适配器
 */

public class AcLogAdapter extends BaseQuickAdapter {

    public AcLogAdapter(List data) {
        super(R.layout.item_ac_log, data);
    }

    @Override
    protected void convert(BaseViewHolder holder, Object item) {
        bindLog(holder, (AcLogListEntity.DatasBean) item);
    }

    protected void bindLog(BaseViewHolder holder, AcLogListEntity.DatasBean item) {
        // A log_state of exactly "1" shows 成功, and any other value, such as "0", shows 失败.
        holder.setText(R.id.tv_log_seller_name, item.getLog_seller_name())
                .setText(R.id.tv_log_state, item.getLog_state().equals("1") ? "成功" : "失败")
                .setText(R.id.tv_log_content, item.getLog_content())
                .setText(R.id.tv_log_time, SellerUiUtils.formatUnixTime(item.getLog_time()));
    }
}
