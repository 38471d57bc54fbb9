/*
 * Binds voucher rows for a BaseQuickAdapter list: title, state, how the voucher is obtained, a
 * start–end date range and a custom image. Each row also has edit and delete buttons whose clicks
 * go to the adapter's item-child click listener. Each button shows only when its flag is non-zero,
 * and the menu row and its divider are hidden when neither button is shown.
 */
package com.lanvano.seller.ui.promotion.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.android.common.utils.ImageLoader;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lanvano.seller.R;
import com.lanvano.seller.bean.Voucher;
import com.lanvano.seller.util.SellerUiUtils;

import java.util.List;

public class VoucherAdapter extends BaseQuickAdapter {
    public VoucherAdapter(List data) {
        super(R.layout.item_vocuher_manage, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, Object item) {
        // The list is raw, so every element must be a Voucher.DatasBean or this cast throws
        // ClassCastException.
        bindVoucher(helper, (Voucher.DatasBean) item);
    }

    protected void bindVoucher(BaseViewHolder helper, Voucher.DatasBean bean) {

        helper.setText(R.id.tv_name, bean.getVoucher_t_title())
                .setText(R.id.tv_state, bean.getVoucher_t_state_text())
                .setText(R.id.tv_type, "领取方式：" + bean.getVoucher_t_gettype_text())
                .setText(R.id.tv_date, SellerUiUtils.formatDate(bean.getVoucher_t_start_date())
                        + "—" + SellerUiUtils.formatDate(bean.getVoucher_t_end_date()))
                .addOnClickListener(R.id.tv_editor)
                .addOnClickListener(R.id.tv_delete);

        ImageView iv_image = helper.getView(R.id.iv_image);
        TextView tv_editor = helper.getView(R.id.tv_editor);
        TextView tv_delete = helper.getView(R.id.tv_delete);
        LinearLayout ll_menu = helper.getView(R.id.ll_menu);
        View div = helper.getView(R.id.div);

        ImageLoader.loadImage(mContext, iv_image, bean.getVoucher_t_customimg());

        // Any is_edit other than 0, negative values included, shows the button, and the same holds
        // for is_del below. Both visibility states are set because rows are recycled.
        if (bean.getIs_edit() == 0) {
            tv_editor.setVisibility(View.GONE);
        } else {
            tv_editor.setVisibility(View.VISIBLE);
        }

        // The menu check after this block reads the visibility set here and above, so it must stay
        // after both.
        if (bean.getIs_del() == 0) {
            tv_delete.setVisibility(View.GONE);
        } else {
            tv_delete.setVisibility(View.VISIBLE);
        }

        // hide the whole menu row when neither action is available
        if (tv_editor.getVisibility() == View.GONE && tv_delete.getVisibility() == View.GONE) {
            ll_menu.setVisibility(View.GONE);
            div.setVisibility(View.GONE);
        } else {
            ll_menu.setVisibility(View.VISIBLE);
            div.setVisibility(View.VISIBLE);
        }

    }
}
