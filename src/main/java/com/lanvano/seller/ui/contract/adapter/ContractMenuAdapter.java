/*
 * Fills each contract menu tile in a RecyclerView with its name and icon through BaseQuickAdapter.
 * The library calls convert for each bound row, and convert hands off to bindMenu, which
 * subclasses can override.
 */
package com.lanvano.seller.ui.contract.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lanvano.seller.R;
import com.lanvano.seller.bean.ContractMenu;

import java.util.List;

/**
 * 合同菜单列表adapter
 */
public class ContractMenuAdapter extends BaseQuickAdapter<ContractMenu, BaseViewHolder> {


    public ContractMenuAdapter(List<ContractMenu> datas) {
        super(R.layout.item_contract_menu, datas);
    }

    @Override
    protected void convert(BaseViewHolder helper, ContractMenu item) {
        bindMenu(helper, item);
    }

    protected void bindMenu(BaseViewHolder holder, ContractMenu item) {
        // getPicId is used as a drawable resource id, so it must name an existing image resource.
        holder.setText(R.id.tv_name, item.getMenuName())
                .setImageResource(R.id.iv_icon, item.getPicId());
    }
}
