/*
 * Binds delivery order cards for one delivery-state tab, which is fixed at construction. Each card
 * shows the buyer, order number and creation time, a nested goods list, a strip of gift images and
 * a row of action buttons. The state string decides which actions are offered; the shipping code
 * and permission checks can then hide some of them. Finally, the number of visible actions decides
 * whether the row is hidden or collapsed behind a More button. Locked orders show no action row.
 * Every action view is registered for child clicks, so the host handles taps through the adapter's
 * child-click listener.
 */
package com.lanvano.seller.ui.workbench.adapter;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.android.common.utils.DateUtils;
import com.android.common.utils.ImageLoader;
import com.android.common.utils.ListUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lanvano.seller.R;
import com.lanvano.seller.bean.DeliveryEntity;
import com.lanvano.seller.bean.DelvSetHelpEntity;
import com.lanvano.seller.util.PermissionHelper;
import com.lanvano.seller.util.SellerUiUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 配送表 Adapter
 */
public class DeliveryAdapter extends BaseQuickAdapter<DeliveryEntity.DatasBean.OrderListBean, BaseViewHolder> {
    /**
     * This is the tab key matched by the switch in bindDelivery. A value other than the four cases
     * leaves the action visibilities as they already were on the holder, and null throws
     * NullPointerException at the switch.
     */
    private String deliveryState;

    @Override
    protected void convert(BaseViewHolder holder, DeliveryEntity.DatasBean.OrderListBean bean) {
        bindDelivery(holder, bean);
    }

    public DeliveryAdapter(List<DeliveryEntity.DatasBean.OrderListBean> datas, String state) {
        super(R.layout.item_delivery, datas);
        deliveryState = state;
    }

    protected void bindDelivery(BaseViewHolder holder, DeliveryEntity.DatasBean.OrderListBean bean) {

        // add_time is treated as seconds and multiplied by 1000 for milliseconds, so "1600000000"
        // becomes 1600000000000. A null or non-numeric value makes Long.parseLong throw
        // NumberFormatException, which aborts the bind.
        holder.setText(R.id.tv_buyer_name, bean.getBuyer_name())
                .setText(R.id.tv_order_sn, bean.getOrder_sn())
                .setText(R.id.tv_add_time, DateUtils.formatDate(Long.parseLong(bean.getAdd_time()) * 1000))
                .addOnClickListener(R.id.tv_set_delivery)
                .addOnClickListener(R.id.tv_arrival)
                .addOnClickListener(R.id.tv_delay_delivery)
                .addOnClickListener(R.id.tv_modify_log)
                .addOnClickListener(R.id.tv_view_logistics)
                .addOnClickListener(R.id.tv_more);

        LinearLayout llContract = holder.getView(R.id.ll_contract);
        llContract.setVisibility(View.GONE);

        RecyclerView rvGoods = holder.getView(R.id.recycler_view);
        // A fresh layout manager and goods adapter are created on every bind. setShowMoney runs
        // before the items are added, so each goods row binds with this order's money flag.
        rvGoods.setLayoutManager(new LinearLayoutManager(mContext));
        DeliveryGoodsAdapter goodsAdapter = new DeliveryGoodsAdapter(new ArrayList());
        goodsAdapter.setShowMoney(bean.getShow_money_c());
        rvGoods.setAdapter(goodsAdapter);
        goodsAdapter.addData(bean.getGoods_list());
        goodsAdapter.notifyDataSetChanged();

        // 赠送商品列表
        LinearLayout llDonationAll = holder.getView(R.id.ll_donation_all);// 赠送一行
        LinearLayout llDonation = holder.getView(R.id.ll_donation);
        List<DeliveryEntity.DatasBean.OrderListBean.ZengpinListBean> zengpinList = bean.getZengpin_list();
        if (ListUtils.isEmpty(zengpinList)) {
            llDonationAll.setVisibility(View.GONE);
        } else {
            llDonationAll.setVisibility(View.VISIBLE);
            // Old gift images are removed first because the holder may be reused for another
            // order; without this, images would pile up across binds.
            llDonation.removeAllViews();
            for (DeliveryEntity.DatasBean.OrderListBean.ZengpinListBean zengpin : zengpinList) {
                ImageView imageView = new ImageView(mContext);
                LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(60, 60);
                layoutParams.setMargins(0, 0, 10, 0);
                imageView.setLayoutParams(layoutParams);
                ImageLoader.loadImage(mContext,imageView, zengpin.getImage_60_url());
                llDonation.addView(imageView);
            }

        }

        LinearLayout llIfLock = holder.getView(R.id.ll_if_lock);
        View vLine = holder.getView(R.id.v_line);// 分割

        TextView tvModifyLog = holder.getView(R.id.tv_modify_log);
        TextView tvArrival = holder.getView(R.id.tv_arrival);
        TextView tvDelayDelivery = holder.getView(R.id.tv_delay_delivery);
        TextView tvSetDelivery = holder.getView(R.id.tv_set_delivery);
        TextView tvViewLogistics = holder.getView(R.id.tv_view_logistics);
        TextView tvMore = holder.getView(R.id.tv_more);

        // A locked order hides the action row and its separator and skips all of the state and
        // permission logic below.
        if (bean.isIf_lock()) {
            llIfLock.setVisibility(View.GONE);
            vLine.setVisibility(View.GONE);
        } else {
            llIfLock.setVisibility(View.VISIBLE);
            vLine.setVisibility(View.VISIBLE);

            switch (deliveryState) {
                case "deliverno":
                    tvModifyLog.setVisibility(View.GONE);
                    tvArrival.setVisibility(View.GONE);
                    tvDelayDelivery.setVisibility(View.GONE);
                    tvSetDelivery.setVisibility(View.VISIBLE);//设置配送员
                    tvViewLogistics.setVisibility(View.GONE);
                    break;
                case "delivering":
                    tvModifyLog.setVisibility(View.VISIBLE);
                    tvArrival.setVisibility(View.VISIBLE);
                    tvDelayDelivery.setVisibility(bean.isIf_delay_receive() ? View.VISIBLE : View.GONE);
                    tvSetDelivery.setVisibility(View.GONE);
                    tvViewLogistics.setVisibility(View.VISIBLE);

                    // The arrival-related flags, the lock flag and the arrival button are gathered
                    // into one helper object and passed to SellerUiUtils.updateArrivalConfirmView
                    // in a single call.
                    DelvSetHelpEntity helpEntity = new DelvSetHelpEntity();
                    helpEntity.setIf_order_arrive(bean.isIf_order_arrive());
                    helpEntity.setIf_order_arrive_money(bean.isIf_order_arrive_money());
                    helpEntity.setIf_order_arrive_num(bean.isIf_order_arrive_num());
                    helpEntity.setSeller_confirm(bean.getSeller_confirm());
                    helpEntity.setIf_lock(bean.isIf_lock());
                    helpEntity.setTextView(tvArrival);
                    SellerUiUtils.updateArrivalConfirmView(helpEntity);

                    break;
                case "arrive":
                    tvModifyLog.setVisibility(View.VISIBLE);
                    tvArrival.setVisibility(View.GONE);
                    tvDelayDelivery.setVisibility(View.GONE);
                    tvSetDelivery.setVisibility(View.GONE);
                    tvViewLogistics.setVisibility(View.VISIBLE);
                    break;
                case "delivered":
                    tvModifyLog.setVisibility(View.VISIBLE);
                    tvArrival.setVisibility(View.GONE);
                    tvDelayDelivery.setVisibility(View.GONE);
                    tvSetDelivery.setVisibility(View.GONE);
                    tvViewLogistics.setVisibility(View.VISIBLE);
                    break;
            }
            // 查物流
            if (!TextUtils.isEmpty(bean.getShipping_code())) {
                // This check runs after the switch and overrides its logistics choice: with no
                // shipping code, the logistics action is hidden in every state.
                tvViewLogistics.setVisibility(View.VISIBLE);
            } else {
                tvViewLogistics.setVisibility(View.GONE);
            }

            // 修改费用
            if (PermissionHelper.isForbidden("seller_order&show_modify")) {
                // The modify action is hidden only when this permission is forbidden and the
                // order's money flag passes SellerUiUtils.isNonZero; otherwise the state's choice
                // stands.
                if (SellerUiUtils.isNonZero(bean.getShow_money_c())) {
                    tvModifyLog.setVisibility(View.GONE);
                }
            }

            // 延迟收货
            if (PermissionHelper.isForbidden("seller_order&delay_receive")) {
                // The permission checks only ever hide actions, so their order among themselves
                // does not matter, but they must come after the switch that shows actions.
                tvDelayDelivery.setVisibility(View.GONE);
            }

            // 设置送达
            if (PermissionHelper.isForbidden("seller_order&order_deliver_send")) {
                tvArrival.setVisibility(View.GONE);
                tvSetDelivery.setVisibility(View.GONE);
            }

            // 默认不显示
            tvMore.setVisibility(View.GONE);// 更多指向
            // This counts the visible children of ll_if_lock starting from -1, so ifCount is one
            // less than the visible count; tvMore is hidden just before the count. For example,
            // one visible action gives 0, which hides the whole row and its separator. Five
            // visible actions give 4, which exceeds 3, so More is shown and the modify action is
            // hidden. Two to four visible actions leave the row as it is.
            int ifCount = -1;
            for (int i = 0; i < llIfLock.getChildCount(); i++) {
                View childAt = llIfLock.getChildAt(i);
                if (childAt.getVisibility() == View.VISIBLE) {
                    ifCount++;
                }
            }
            if (ifCount == 0) {
                llIfLock.setVisibility(View.GONE);
                vLine.setVisibility(View.GONE);
            } else if (ifCount > 3) {
                tvMore.setVisibility(View.VISIBLE);
                tvModifyLog.setVisibility(View.GONE);
            }
        }
    }

}
