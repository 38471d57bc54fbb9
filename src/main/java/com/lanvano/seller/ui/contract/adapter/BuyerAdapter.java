package com.lanvano.seller.ui.contract.adapter;

import android.view.View;

import com.android.common.rx.RxBus;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lanvano.seller.R;
import com.lanvano.seller.bean.BuyerList;

import java.util.List;

/**
 * Lists buyers by member name. The choice is not handled here; it is posted on the RxBus for
 * whichever listener subscribes to "select_buyer".
 */
public class BuyerAdapter extends BaseQuickAdapter<BuyerList.DatasBean, BaseViewHolder> {

    public BuyerAdapter(List data) {
        super(R.layout.item_select_buyer, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, final BuyerList.DatasBean item) {
        bindBuyer(helper, item);
    }
    protected void bindBuyer(BaseViewHolder helper, final BuyerList.DatasBean buyer) {
        helper.setText(R.id.tv_buyer_name, buyer.getMember_name());
        // The listener is replaced on every bind so that a recycled row posts its current buyer.
        helper.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                RxBus.getInstance().post("select_buyer", buyer);
            }
        });
    }
}
