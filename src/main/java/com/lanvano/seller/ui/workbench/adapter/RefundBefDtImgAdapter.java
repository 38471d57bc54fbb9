/*
 * Shows one image per URL string by loading it into the row's ImageView through ImageLoader.
 */
package com.lanvano.seller.ui.workbench.adapter;

import android.widget.ImageView;

import com.android.common.utils.ImageLoader;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lanvano.seller.R;

import java.util.List;

/*
* 审核-退款退货-审核详情-图片列表适配器
*/
public class RefundBefDtImgAdapter extends BaseQuickAdapter<String, BaseViewHolder> {

    public RefundBefDtImgAdapter(List<String> data) {
        super(R.layout.item_refund_bef_dt_img, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, String item) {
        bindImage(helper, item);
    }

    /**
     * The string is passed to ImageLoader unchanged as the image source.
     */
    protected void bindImage(BaseViewHolder helper, String s) {
        ImageView iv = helper.getView(R.id.iv_img);
        ImageLoader.loadImage(mContext, iv, s);
    }
}
