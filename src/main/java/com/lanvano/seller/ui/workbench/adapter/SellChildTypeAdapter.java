/*
 * Renders each selectable type option as one text row whose color marks selection: the main color
 * when selected, the normal text color otherwise. Items arrive untyped and are cast to
 * SellChildPopWin in convert, so the list must hold only that type or binding throws
 * ClassCastException.
 */
package com.lanvano.seller.ui.workbench.adapter;

import android.support.v4.content.ContextCompat;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lanvano.seller.R;
import com.lanvano.seller.bean.SellChildPopWin;

import java.util.List;

public class SellChildTypeAdapter extends BaseQuickAdapter {

    public SellChildTypeAdapter(List datas) {
        super(R.layout.item_sell_type, datas);
    }

    @Override
    protected void convert(BaseViewHolder holder, Object item) {
        bindType(holder, (SellChildPopWin) item);
    }

    protected void bindType(BaseViewHolder holder, SellChildPopWin code) {
        holder.setText(R.id.tv_type, code.getTypeName());

        TextView tvType = (TextView) holder.getView(R.id.tv_type);

        // The color is set on both paths so a recycled row loses an old highlight.
        final int color;
        if (code.isSelect()) {
            color = ContextCompat.getColor(mContext, R.color.main_color);
        } else {
            color = ContextCompat.getColor(mContext, R.color.tv_normal);
        }
        tvType.setTextColor(color);
    }
}
