/*
 * Binds group-buy activities with name, state text, view count, buyer count and cover image loaded
 * through ImageLoader.
 */
package com.lanvano.seller.ui.promotion.adapter;

import android.view.View;
import android.widget.ImageView;

import com.android.common.utils.ImageLoader;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lanvano.seller.R;
import com.lanvano.seller.bean.Groupon;

import java.util.List;

/**
 * 团购活动
 */

public class GrouponAdapter extends BaseQuickAdapter<Groupon.DatasBean, BaseViewHolder> {
    public GrouponAdapter(List<Groupon.DatasBean> data) {
        super(R.layout.item_groupon, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, Groupon.DatasBean item) {
        bindGroupon(helper,item);
    }
    protected void bindGroupon(BaseViewHolder helper, Groupon.DatasBean item){
        helper.setText(R.id.tv_name,item.getGroupbuy_name())
                .setText(R.id.tv_state,item.getGroupbuy_state_text())
                .setText(R.id.tv_browse_num,item.getViews())
                .setText(R.id.tv_buy_num,item.getBuyer_count());
        ImageView iv = helper.getView(R.id.iv_image);
        ImageLoader.load(mContext,iv,item.getGroupbuy_image());
        // Only the row at adapter position 0 shows the div view and every other row hides it.
        // Setting it in both branches also clears the state that a recycled first-row holder
        // carried.
        View div = helper.getView(R.id.div);
        int position = helper.getPosition();
        if (position == 0){
            div.setVisibility(View.VISIBLE);
        }else {
            div.setVisibility(View.GONE);
        }
    }
}
