/*
 * Lists order members by name, with a selection icon whose selected state mirrors each bean's
 * isCheck flag.
 */
package com.lanvano.seller.ui.shop.adapter;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lanvano.seller.R;
import com.lanvano.seller.bean.GetOrderMemberEntity;

import java.util.List;

public class RedProbbUserAdapter extends BaseQuickAdapter<GetOrderMemberEntity.DatasBean, BaseViewHolder> {

    public RedProbbUserAdapter(List datas) {
        super(R.layout.item_red_probb_user, datas);
    }

    @Override
    protected void convert(BaseViewHolder holder, GetOrderMemberEntity.DatasBean item) {
        GetOrderMemberEntity.DatasBean bean = (GetOrderMemberEntity.DatasBean) item;
        bindUser(holder, bean);
    }

    protected void bindUser(BaseViewHolder holder, GetOrderMemberEntity.DatasBean bean){
        holder.setText(R.id.tv_member_name, bean.getMember_name());
        ImageView selectIcon = holder.getView(R.id.iv_member_name);
        // Both branches set the state because a recycled row keeps the selected flag of the item
        // it showed before. The icon's drawable decides how selection looks.
        if (bean.isCheck()) {
            selectIcon.setSelected(true);
        } else {
            selectIcon.setSelected(false);
        }
    }
}
