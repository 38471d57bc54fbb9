/*
 * Fills one complaint list row per entry. The id, subject, formatted time, goods name, accuser and
 * state go into text views, and the goods picture goes into the row's image view through
 * ImageLoader. convert delegates each position to bindComplaint.
 */
package com.lanvano.seller.ui.workbench.adapter;

import android.widget.ImageView;

import com.android.common.utils.ImageLoader;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lanvano.seller.R;
import com.lanvano.seller.bean.ComplainListEntity;
import com.lanvano.seller.util.SellerUiUtils;

import java.util.List;

/**
 * 投诉类表 Adapter
 */
public class ComplaintAdapter extends BaseQuickAdapter<ComplainListEntity.DatasBean, BaseViewHolder> {

    @Override
    protected void convert(BaseViewHolder holder, ComplainListEntity.DatasBean bean) {
        bindComplaint(holder, bean);
    }

    public ComplaintAdapter(List<ComplainListEntity.DatasBean> datas) {
        super(R.layout.item_complaint, datas);
    }

    protected void bindComplaint(BaseViewHolder holder, ComplainListEntity.DatasBean bean) {

        holder.setText(R.id.tv_complain_id, bean.getComplain_id())
                .setText(R.id.tv_complain_subject_content, bean.getComplain_subject_content())
                .setText(R.id.tv_complain_datetime, SellerUiUtils.formatUnixTime(bean.getComplain_datetime()))
                .setText(R.id.tv_goods_name, bean.getGoods_name())
                .setText(R.id.tv_accuser_name, bean.getAccuser_name())
                .setText(R.id.tv_complain_state, bean.getComplain_state());

        // The image is requested again on every bind, using the adapter's mContext, so each reused
        // holder is pointed at the current complaint's picture URL.
        ImageView ivGoodsImg = holder.getView(R.id.iv_goods_image);
        ImageLoader.loadImage(mContext, ivGoodsImg, bean.getGoods_image());
    }
}
