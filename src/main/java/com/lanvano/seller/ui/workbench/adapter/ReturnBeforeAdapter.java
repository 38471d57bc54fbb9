/*
 * Binds each return row with its order and refund numbers, goods name, buyer, image and seller
 * review label. It also decides whether the delivery row appears, whose tv_delivery tap goes to
 * the host through BaseQuickAdapter's item-child click callback. The delivery row depends on three
 * state codes and one permission check.
 */
package com.lanvano.seller.ui.workbench.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.android.common.utils.ImageLoader;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lanvano.seller.R;
import com.lanvano.seller.bean.ReturnBeforeEntity;
import com.lanvano.seller.util.PermissionHelper;

import java.util.List;

/*
* 交易-退货列表适配器
*/
public class ReturnBeforeAdapter extends BaseQuickAdapter<ReturnBeforeEntity.DatasBean, BaseViewHolder> {

    public ReturnBeforeAdapter(List<ReturnBeforeEntity.DatasBean> data) {
        super(R.layout.item_return_before, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, ReturnBeforeEntity.DatasBean item) {
        bindReturn(helper, item);
    }

    protected void bindReturn(BaseViewHolder helper, ReturnBeforeEntity.DatasBean data) {
        helper.setText(R.id.tv_order_sn, data.getOrder_sn())
                .setText(R.id.tv_refund_sn, data.getRefund_sn())
                .setText(R.id.tv_goods_name, data.getGoods_name())
                .setText(R.id.tv_buyer_name, data.getBuyer_name())
                .addOnClickListener(R.id.tv_delivery);

        LinearLayout ll_delivery = helper.getView(R.id.ll_delivery);
        // The delivery row needs seller_state, return_type and goods_state all equal to "2". It is
        // hidden again when isForbidden returns true for the receive key.
        if (data.getSeller_state().equals("2") && data.getReturn_type().equals("2") && data.getGoods_state().equals("2")) {
            ll_delivery.setVisibility(View.VISIBLE);
            if (PermissionHelper.isForbidden("seller_return&receive")) {
                ll_delivery.setVisibility(View.GONE);
            }
        } else {
            ll_delivery.setVisibility(View.GONE);
        }

        ImageView iv = helper.getView(R.id.iv_goods_image);
        ImageLoader.loadImage(mContext, iv,data.getGoods_image());
        TextView tv = helper.getView(R.id.tv_seller_state);
        // This uses the same mapping as the refund list: "1" pending, "2" agreed, "3" refused.
        // Other values leave the text unchanged.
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
