/*
 * Shows each red-packet log entry with order number, buyer, money, creation and send dates, and a
 * status label.
 */
package com.lanvano.seller.ui.shop.adapter;

import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lanvano.seller.R;
import com.lanvano.seller.bean.RedpackLogEntity;
import com.lanvano.seller.util.SellerUiUtils;

import java.util.List;

public class RedLogAdapter extends BaseQuickAdapter {

    public RedLogAdapter(List datas) {
        super(R.layout.item_red_log, datas);
    }

    @Override
    protected void convert(BaseViewHolder holder, Object item) {
        // The adapter is raw-typed, so items must be RedpackLogEntity.DatasBean or this cast
        // fails.
        RedpackLogEntity.DatasBean bean = (RedpackLogEntity.DatasBean) item;
        bindLog(holder, bean);
    }

    protected void bindLog(BaseViewHolder holder, RedpackLogEntity.DatasBean bean){
        // Only a null send_time shows 未领取; any non-null value, even an empty one, is passed to
        // formatUnixDate.
        holder
                .setText(R.id.tv_order_sn, bean.getOrder_sn())
                .setText(R.id.tv_buyer_name, bean.getBuyer_name())
                .setText(R.id.tv_money, SellerUiUtils.formatYuanSymbol(bean.getMoney()))
                .setText(R.id.tv_create_time, SellerUiUtils.formatUnixDate(bean.getCreate_time()))
                .setText(R.id.tv_send_time, bean.getSend_time() != null ? SellerUiUtils.formatUnixDate(bean.getSend_time()) : "未领取");

        TextView statusView = holder.getView(R.id.tv_status);

        // status must not be null. "0", "1" and "2" map to 新增, 扫码 and 领取, and other values leave
        // the label's text unchanged.
        switch (bean.getStatus()){
            case "0":
                statusView.setText("新增");
                break;
            case "1":
                statusView.setText("扫码");
                break;
            case "2":
                statusView.setText("领取");
                break;
        }
    }
}
