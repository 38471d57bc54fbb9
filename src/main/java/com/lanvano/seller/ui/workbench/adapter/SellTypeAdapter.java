/*
 * Shows each top-level type option as a text row. The row is tinted with the main color when its
 * select flag is set and with the normal text color otherwise. The adapter is typed to SellPopWin,
 * so convert receives items already of that type.
 */
package com.lanvano.seller.ui.workbench.adapter;

import android.support.v4.content.ContextCompat;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lanvano.seller.R;
import com.lanvano.seller.bean.SellPopWin;

import java.util.List;

public class SellTypeAdapter extends BaseQuickAdapter<SellPopWin, BaseViewHolder> {

    public SellTypeAdapter(List datas) {
        super(R.layout.item_sell_type, datas);
    }

    @Override
    protected void convert(BaseViewHolder holder, SellPopWin item) {
        bindPopType(holder, (SellPopWin) item);
    }

    protected void bindPopType(BaseViewHolder holder, SellPopWin code) {
        holder.setText(R.id.tv_type, code.getTypeName());

        TextView tvType = (TextView) holder.getView(R.id.tv_type);

        final int color;
        // Setting the color on both paths clears a highlight left on a recycled row.
        if(code.isSelect()) {
            color = ContextCompat.getColor(mContext, R.color.main_color);
        } else {
            color = ContextCompat.getColor(mContext, R.color.tv_normal);
        }
        tvType.setTextColor(color);
    }
}
