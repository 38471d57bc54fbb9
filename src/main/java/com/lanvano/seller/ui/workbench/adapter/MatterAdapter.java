/*
 * Binds one pending-order row per OrderListData: header text, the total and freight labels, a
 * nested goods list, gift thumbnails and a row of action buttons. convert hands each item to
 * bindOrder, which fills text and registers child clicks, then sets each button from the order's
 * flags, then applies permission checks that can only hide buttons, and last counts the visible
 * menu children to decide whether to collapse the menu or show the more entry. Each bind builds a
 * new MatterGoodsAdapter for the order's goods and passes it order-level values. Every view's
 * visibility is set on both branches because row views are recycled.
 */
package com.lanvano.seller.ui.workbench.adapter;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.android.common.utils.ImageLoader;
import com.android.common.utils.ListUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lanvano.seller.R;
import com.lanvano.seller.bean.DelvSetHelpEntity;
import com.lanvano.seller.bean.OrderListData;
import com.lanvano.seller.bean.OrderZengpinList;
import com.lanvano.seller.util.DecimalMath;
import com.lanvano.seller.util.PermissionHelper;
import com.lanvano.seller.util.SellerUiUtils;

import java.util.List;

/*
* 待办页面订单列表适配器
*/
public class MatterAdapter extends BaseQuickAdapter<OrderListData, BaseViewHolder> {

    public MatterAdapter(List<OrderListData> data) {
        super(R.layout.item_matter, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, OrderListData item) {
        bindOrder(helper, item);
    }

    /**
     * getGoods_list() must be non-null, since its size() fills tv_num and the same list backs the
     * nested goods adapter.
     */
    protected void bindOrder(BaseViewHolder helper, OrderListData data){
        // Each id passed to addOnClickListener reports its taps through BaseQuickAdapter's
        // item-child click callback, so the host screen tells the buttons apart by view id.
        helper.setText(R.id.tv_order_id, data.getOrder_sn())
                .setText(R.id.tv_name, data.getBuyer_name())
                .setText(R.id.tv_order_state, data.getState_desc())
                .setText(R.id.tv_order_time, SellerUiUtils.formatDateTime(data.getAdd_time()))
                .setText(R.id.tv_num, "共" + data.getGoods_list().size())
                .setText(R.id.tv_contract_name, data.getContracts_sn() + "-" + data.getContracts_name())
                .addOnClickListener(R.id.btn_cancel_order)
                .addOnClickListener(R.id.btn_arrival_goods)
                .addOnClickListener(R.id.btn_sample_confirm)
                .addOnClickListener(R.id.btn_accept_order)
                .addOnClickListener(R.id.btn_change_logs)
                .addOnClickListener(R.id.btn_store_send)
                .addOnClickListener(R.id.btn_logistics)
                .addOnClickListener(R.id.btn_depart_record)
                .addOnClickListener(R.id.tv_contract_name)
                .addOnClickListener(R.id.tv_more)
                .addOnClickListener(R.id.recyclerView)
                .addOnClickListener(R.id.iv_modify_freight);

        TextView tvTotal = helper.getView(R.id.tv_total);
        // A show_modify_amount of exactly 1 shows the modified amount in red. Any other value
        // shows the original amount in the default color.
        if (data.getShow_modify_amount() == 1) {
            tvTotal.setText("¥" + data.getNew_order_amount());
            tvTotal.setTextColor(mContext.getResources().getColor(R.color.red));
        } else {
            tvTotal.setText("¥" + data.getOrder_amount());
            tvTotal.setTextColor(mContext.getResources().getColor(R.color.tv_default));
        }
        // Runs after the text is set, so the masking step gets the last word on what tv_total
        // shows when show_money_c is nonzero.
        SellerUiUtils.maskPriceIfNonZero(data.getShow_money_c(), tvTotal);
        TextView tvFreight = helper.getView(R.id.tv_freight);
        // A shipping fee of "12.50" gives "（含运费¥12.50）". An empty fee, one that compares equal to
        // "0", or one that makes DecimalMath throw all fall back to the free-freight label.
        try {
            if (!TextUtils.isEmpty(data.getShipping_fee()) && DecimalMath.compare(data.getShipping_fee(), "0") != 0) {
                tvFreight.setText("（含运费¥" + data.getShipping_fee() + "）");
            } else {
                tvFreight.setText("（免运费）");
            }
        } catch (Exception e) {
            tvFreight.setText("（免运费）");
        }

        ImageView ivModifyFreight = helper.getView(R.id.iv_modify_freight);
        if (data.getIf_modify_price()){
            ivModifyFreight.setVisibility(View.VISIBLE);
        }else {
            ivModifyFreight.setVisibility(View.GONE);
        }
        LinearLayout llContract = helper.getView(R.id.ll_contract);
        // A contract id that is empty, "0" or the literal text "null" counts as no contract and
        // hides the contract row.
        if (!TextUtils.isEmpty(data.getContracts_id()) && !data.getContracts_id().equals("0") && !data.getContracts_id().equals("null")){
            llContract.setVisibility(View.VISIBLE);
        }else {
            llContract.setVisibility(View.GONE);
        }

        // A new layout manager and goods adapter are created on every bind, so the nested list
        // always shows this order's goods rather than a recycled row's.
        RecyclerView recyclerView= helper.getView(R.id.recyclerView);
        recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        MatterGoodsAdapter matterGoodsAdapter=new MatterGoodsAdapter(data.getGoods_list());
        matterGoodsAdapter.setIfChangePrice(data.getIf_change_price());
        matterGoodsAdapter.setIfModifyAttr(data.getIf_modify_attr());
        matterGoodsAdapter.setBuyerName(data.getBuyer_name());
        matterGoodsAdapter.setOrderSn(data.getOrder_sn());
        matterGoodsAdapter.setContractsName(data.getContracts_name());
        // show_money_c is passed in as the goods adapter's order state. A nonzero value there
        // masks goods prices and hides the fee, note and modification lines.
        matterGoodsAdapter.setOrderState(data.getShow_money_c());
        recyclerView.setAdapter(matterGoodsAdapter);
        View div = helper.getView(R.id.div);
        LinearLayout ll_menu = helper.getView(R.id.ll_menu);

        TextView btn_accept_order = helper.getView(R.id.btn_accept_order);
        TextView btn_arrival_goods = helper.getView(R.id.btn_arrival_goods);
        TextView btn_cancel_order = helper.getView(R.id.btn_cancel_order);
        TextView btn_sample_confirm = helper.getView(R.id.btn_sample_confirm);
        TextView btn_store_send = helper.getView(R.id.btn_store_send);
        TextView btn_change_logs = helper.getView(R.id.btn_change_logs);
        TextView btn_logistics = helper.getView(R.id.btn_logistics);
        TextView btn_depart_record = helper.getView(R.id.btn_depart_record);

        TextView tv_more = helper.getView(R.id.tv_more);

        LinearLayout llDonationAll = helper.getView(R.id.ll_donation_all);
        LinearLayout llDonation = helper.getView(R.id.ll_donation);
        List<OrderZengpinList> zengpinList = data.getZengpin_list();
        // removeAllViews clears thumbnails left from an earlier order on a recycled row before
        // this order's gifts are added.
        if (!ListUtils.isEmpty(zengpinList)){
            llDonationAll.setVisibility(View.VISIBLE);
            llDonation.removeAllViews();
            for (OrderZengpinList bean : zengpinList){
                ImageView iv = new ImageView(mContext);
                // LinearLayout.LayoutParams takes pixels, so each gift image is 60 by 60 px with a
                // 10 px right margin.
                LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(60,60);
                layoutParams.setMargins(0,0,10,0);
                iv.setLayoutParams(layoutParams);
                ImageLoader.loadImage(mContext, iv, bean.getImage_60_url());
                llDonation.addView(iv);
            }
        }else {
            llDonationAll.setVisibility(View.GONE);
        }


        // The menu and divider are reset to visible because the collapse step at the end may have
        // hidden them for a previous order in this recycled row.
        ll_menu.setVisibility(View.VISIBLE);
        div.setVisibility(View.VISIBLE);

        // The departure-record button goes through the delivery hint and the under-development
        // check first. It is then hidden when its shipment-list permission is forbidden or when
        // show_money_c is nonzero.
        SellerUiUtils.updateDeliveryHint(
                data.getOrder_state(), data.isIf_order_arrive_num(), btn_depart_record);
        SellerUiUtils.hideIfUnderDevelopmentA(btn_depart_record);
        if (btn_depart_record.getVisibility() == View.VISIBLE &&
                (PermissionHelper.isForbidden("seller_shipment&shipment_list") || SellerUiUtils.isNonZero(data.getShow_money_c()))) {
            btn_depart_record.setVisibility(View.GONE);
        }

        // The change-log button needs the order's log flag, the show_modify permission and a zero
        // show_money_c.
        if (data.getIf_show_log() && !PermissionHelper.isForbidden("seller_order&show_modify") && !SellerUiUtils.isNonZero(data.getShow_money_c())){
            btn_change_logs.setVisibility(View.VISIBLE);
        }else {
            btn_change_logs.setVisibility(View.GONE);
        }
        // Accepting the order is offered only while the buyer has not repaid.
        if(data.getIf_confirm_order() && !data.isIf_buyer_repay()) {
            btn_accept_order.setVisibility(View.VISIBLE);
        } else {
            btn_accept_order.setVisibility(View.GONE);
        }
        if(data.getIf_store_send() && !data.getIf_lock()) {
            btn_store_send.setVisibility(View.VISIBLE);
        } else {
            btn_store_send.setVisibility(View.GONE);
        }
        // Sample confirmation also needs getIsJiance() to be exactly 1 and no buyer repayment.
        if(data.getIf_confirm_sample() && data.getIsJiance() == 1 && !data.isIf_buyer_repay()) {
            btn_sample_confirm.setVisibility(View.VISIBLE);
        } else {
            btn_sample_confirm.setVisibility(View.GONE);
        }
        // The arrival button's state comes from several order flags, so they are copied into a
        // DelvSetHelpEntity together with the button, and updateArrivalConfirmView sets that
        // button.
        DelvSetHelpEntity delvSetHelpEntity = new DelvSetHelpEntity();
        delvSetHelpEntity.setIf_order_arrive(data.getIf_order_arrive());
        delvSetHelpEntity.setIf_order_arrive_money(data.isIf_order_arrive_money());
        delvSetHelpEntity.setIf_order_arrive_num(data.isIf_order_arrive_num());
        delvSetHelpEntity.setSeller_confirm(data.getSeller_confirm());
        delvSetHelpEntity.setIf_lock(data.getIf_lock());
        delvSetHelpEntity.setTextView(btn_arrival_goods);
        SellerUiUtils.updateArrivalConfirmView(delvSetHelpEntity);
        if(data.getIf_deliver()) {
            btn_logistics.setVisibility(View.VISIBLE);
        } else {
            btn_logistics.setVisibility(View.GONE);
        }
        if(data.getIf_store_cancel()) {
            btn_cancel_order.setVisibility(View.VISIBLE);
        } else {
            btn_cancel_order.setVisibility(View.GONE);
        }

        // These overrides run after the per-order flags, so they win. When isForbidden returns
        // true for a key, the matching buttons are hidden whatever the order state.
        if (PermissionHelper.isForbidden("seller_order&change_state")) {
            btn_accept_order.setVisibility(View.GONE);
            btn_sample_confirm.setVisibility(View.GONE);
            btn_cancel_order.setVisibility(View.GONE);
        }
        if (PermissionHelper.isForbidden("seller_order&order_deliver_send")) {
            btn_store_send.setVisibility(View.GONE);
            btn_arrival_goods.setVisibility(View.GONE);
        }
        if (PermissionHelper.isForbidden("seller_order&show_modify")) {
            btn_change_logs.setVisibility(View.GONE);
        }
        // tv_more is hidden before the count, so the loop never counts it as visible.
        tv_more.setVisibility(View.GONE);
        // ib ends as the number of visible ll_menu children minus one. For example, three visible
        // buttons give ib = 2.
        int ib=-1;
        for (int i = 0; i < ll_menu.getChildCount(); i++) {
            if (ll_menu.getChildAt(i).getVisibility() == View.VISIBLE) ib++;
        }
        // With exactly one visible child, the menu and its divider are hidden. With five or more,
        // the more entry is shown and the change-log button is dropped.
        if(ib == 0){
            ll_menu.setVisibility(View.GONE);
            div.setVisibility(View.GONE);
        }else if (ib>3){
            tv_more.setVisibility(View.VISIBLE);
            btn_change_logs.setVisibility(View.GONE);
        }
    }
}
