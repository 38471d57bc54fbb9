/*
 * Binds RedpackListEntity.DatasBean rows into item_group_buy_bid_content. For each row, convert
 * casts the item and calls bindContent, which only changes layout, on the last row.
 */
package com.lanvano.seller.ui.gather.adapter;

import android.widget.LinearLayout;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lanvano.seller.R;
import com.lanvano.seller.bean.RedpackListEntity;

import java.util.List;

public class GroupBuyBidDtContentAdapter extends BaseQuickAdapter {

    public GroupBuyBidDtContentAdapter(List data) {
        super(R.layout.item_group_buy_bid_content, data);
    }


    @Override protected void convert(BaseViewHolder helper, Object item) {
        RedpackListEntity.DatasBean datasBean = (RedpackListEntity.DatasBean) item;
        bindContent(helper,datasBean );
    }

    protected void bindContent(BaseViewHolder holder, RedpackListEntity.DatasBean businessEntity) {
        LinearLayout ll_bid_content =   holder.getView(R.id.ll_bid_content);

        // Only the row whose position equals getItemCount()-1 gets new WRAP_CONTENT layout params
        // with a right margin of 20 pixels. Other rows keep their params as they are.
        if (holder.getPosition()==this.getItemCount()-1){
            // last item gets a right margin
            LinearLayout.LayoutParams lp =
                    new LinearLayout.LayoutParams(LinearLayout.LayoutParams.
                            WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
            lp.rightMargin =20;
            ll_bid_content.setLayoutParams(lp);

        }

    }
}
