/*
 * Binds LoginDownBus entries into item_login_down rows that show each username. It registers child
 * click listeners on the username text and on the delete icon, so the hosting screen's item-child
 * click handler can tell a pick from a delete.
 */
package com.lanvano.seller.ui.common.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lanvano.seller.R;
import com.lanvano.seller.rxbus.LoginDownBus;

import java.util.List;

public class LoginAdapter extends BaseQuickAdapter<LoginDownBus, BaseViewHolder> {

    public LoginAdapter(List<LoginDownBus> data) {
        super(R.layout.item_login_down, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, LoginDownBus item) {
        bindItem(helper, item);
    }

    protected void bindItem(BaseViewHolder helper, LoginDownBus bean) {
        helper.setText(R.id.tv_username,bean.getUsername())
                .addOnClickListener(R.id.tv_username)
                .addOnClickListener(R.id.iv_del);
        // Both branches set visibility because holders are recycled, so only row 0 shows the top
        // spacer.
        if (helper.getPosition() == 0) helper.setVisible(R.id.v_top, true);
        else helper.setVisible(R.id.v_top, false);
    }
}
