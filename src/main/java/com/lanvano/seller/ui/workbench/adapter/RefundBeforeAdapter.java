/*
 * Binds each refund row from a RefundListBean, showing its order and refund numbers, goods name,
 * buyer, goods image and a seller review label. The label is picked by matching seller_state
 * against three fixed codes.
 */
package com.lanvano.seller.ui.workbench.adapter;

import android.widget.ImageView;
import android.widget.TextView;

import com.android.common.utils.ImageLoader;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lanvano.seller.R;
import com.lanvano.seller.bean.RefundBeforeEntity;

import java.util.List;

/*
* 审核-退款退货
*/
public class RefundBeforeAdapter extends BaseQuickAdapter<RefundBeforeEntity.DatasBean.RefundListBean, BaseViewHolder> {

    public RefundBeforeAdapter(List<RefundBeforeEntity.DatasBean.RefundListBean> data) {
        super(R.layout.item_refund_before, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, RefundBeforeEntity.DatasBean.RefundListBean item) {
        bindRefund(helper, item);
    }

    protected void bindRefund(BaseViewHolder helper, RefundBeforeEntity.DatasBean.RefundListBean data) {
        helper.setText(R.id.tv_order_sn, data.getOrder_sn())
                .setText(R.id.tv_refund_sn, data.getRefund_sn())
                .setText(R.id.tv_goods_name, data.getGoods_name())
                .setText(R.id.tv_buyer_name, data.getBuyer_name());
        ImageView iv = helper.getView(R.id.iv_goods_image);
        ImageLoader.loadImage(mContext, iv,data.getGoods_image());
        TextView tv = helper.getView(R.id.tv_seller_state);
        // seller_state "1", "2" and "3" map to pending, agreed and refused. Any other value leaves
        // the label text unchanged. A null seller_state would throw, since a switch on a String
        // calls its hashCode.
        switch (data.getSeller_state()) {
            case "1":
                tv.setText("待审核");
                break;
            case "2":
                tv.setText("同意");
                break;
            case "3":
                tv.setText("不同意");
                break;
            default:
        }
    }
}
