/*
 * Shows the quotation-information screen, which has three collapsible sections and a bid grid made
 * of a vertical label list beside a horizontal content list. initView configures the three
 * RecyclerViews, fills them with default-constructed entities, collapses every section, and then
 * calls initData to fill the grid's labels and matching content items. onClick either toggles one
 * section together with the activated state of its arrow icon, or opens another screen. All views
 * come from the ViewBinder's fields, so they are usable only after binding.
 */
package com.lanvano.seller.ui.gather.activity;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.Bind;
import butterknife.OnClick;

import com.android.common.base.BaseActivity;
import com.lanvano.seller.R;
import com.lanvano.seller.bean.GroupBuyBidHeadEntity;
import com.lanvano.seller.bean.RedpackListEntity;
import com.lanvano.seller.ui.gather.adapter.GroupBuyBidDtContentAdapter;
import com.lanvano.seller.ui.gather.adapter.GroupBuyBidDtHeadAdapter;
import com.lanvano.seller.ui.gather.adapter.GroupBuyQuotedAdapter;

import java.util.ArrayList;

/**
 * Describe: 报价信息
 */
public class GroupBuyQuotedActivity extends BaseActivity {
    /**
     * quotedAdapter feeds mRecyclerView, bidHeadAdapter feeds mRvHeader, and bidContentAdapter
     * feeds mRvContent. Each is created empty in initView and filled later through addData.
     */
    private GroupBuyQuotedAdapter quotedAdapter;
    private GroupBuyBidDtHeadAdapter bidHeadAdapter;
    private GroupBuyBidDtContentAdapter bidContentAdapter;
    @Bind(R.id.recycler_view)
    RecyclerView mRecyclerView;
    @Bind(R.id.ll_supplier_son)
    LinearLayout mLlSupplierSon;
    @Bind(R.id.iv_supplier)
    ImageView mIvSupplier;
    @Bind(R.id.iv_record)
    ImageView mIvRecord;
    @Bind(R.id.ll_bid_goods_son)
    LinearLayout mLlBidGoodsSon;
    @Bind(R.id.iv_bid_goods)
    ImageView mIvBidGoods;
    @Bind(R.id.rv_header)
    RecyclerView mRvHeader;
    @Bind(R.id.rv_content)
    RecyclerView mRvContent;


    /**
     * Starts the screen with no extras; nothing in this class reads intent data.
     */
    public static void start(Context context) {
        Intent intent = new Intent(context, GroupBuyQuotedActivity.class);
        context.startActivity(intent);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_group_buy_quoted;
    }

    @Override
    public void initView() {
        mTitleBar.setTitleText("报价信息");
        mRecyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        quotedAdapter = new GroupBuyQuotedAdapter(new ArrayList<>());
        mRecyclerView.setAdapter(quotedAdapter);
        mRecyclerView.setNestedScrollingEnabled(false);

        // Three default-constructed items give the record list three rows. addData appends them to
        // the adapter's list, and notifyDataSetChanged redraws it.
        ArrayList<RedpackListEntity.DatasBean> datas = new ArrayList<>();
        for (int i = 0; i < 3; i++) {
            datas.add(new RedpackListEntity.DatasBean());
        }
        quotedAdapter.addData(datas);
        quotedAdapter.notifyDataSetChanged();
        // Every section starts hidden with its icon deactivated. The toggles in onClick use this
        // as their starting state, so the first tap on each header expands that section.
        mLlSupplierSon.setVisibility(View.GONE);
        mIvSupplier.setActivated(false);
        mRecyclerView.setVisibility(View.GONE);
        mIvRecord.setActivated(false);
        mLlBidGoodsSon.setVisibility(View.GONE);
        mIvBidGoods.setActivated(false);

        mRvHeader.setLayoutManager(new LinearLayoutManager(mContext));
        bidHeadAdapter = new GroupBuyBidDtHeadAdapter(new ArrayList<>());
        mRvHeader.setAdapter(bidHeadAdapter);
        mRvHeader.setNestedScrollingEnabled(false);

        // The content list runs horizontally, so its items sit side by side next to the vertical
        // label list in mRvHeader.
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mContext);
        linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        mRvContent.setLayoutManager(linearLayoutManager);
        bidContentAdapter = new GroupBuyBidDtContentAdapter(new ArrayList<>());
        mRvContent.setAdapter(bidContentAdapter);
        initData();
    }

    private void initData() {
        // Seven row labels for the bid grid. Both lists below are built with names.length, so
        // adding a label also adds one content item and the two lists stay equal in count.
        String[] names = new String[]{"商品名称", "品牌", "等级标准", "商品规格", "采购数量", "特殊要求", "其他说明"};
        ArrayList<GroupBuyBidHeadEntity> datas = new ArrayList<>();
        for (int i = 0; i < names.length; i++) {
            GroupBuyBidHeadEntity bean = new GroupBuyBidHeadEntity();
            bean.setName(names[i]);
            datas.add(bean);
        }

        bidHeadAdapter.addData(datas);
        bidHeadAdapter.notifyDataSetChanged();

        ArrayList<RedpackListEntity.DatasBean> datas2 = new ArrayList<>();
        for (int i = 0; i < names.length; i++) {
            datas2.add(new RedpackListEntity.DatasBean());
        }
        bidContentAdapter.addData(datas2);
        bidContentAdapter.notifyDataSetChanged();

    }

    /**
     * Each toggle case reads the current visibility. VISIBLE becomes GONE with the icon
     * deactivated; any other state becomes VISIBLE with the icon activated.
     */
    @OnClick({R.id.btn_confirm, R.id.ll_record, R.id.ll_bid_goods, R.id.ll_supplier, R.id.ll_buyer})
    public void onClick(View view) {
        switch (view.getId()) {
            // ll_buyer and btn_confirm leave this screen open and start another activity through
            // its launch helper with mContext.
            case R.id.ll_buyer://求购信息
                GroupBuyQuotationActivity.launch(mContext);
                break;
            case R.id.ll_supplier:
                if (mLlSupplierSon.getVisibility() == View.VISIBLE) {
                    mLlSupplierSon.setVisibility(View.GONE);
                    mIvSupplier.setActivated(false);
                } else {
                    mLlSupplierSon.setVisibility(View.VISIBLE);
                    mIvSupplier.setActivated(true);
                }
                break;
            case R.id.ll_record:
                if (mRecyclerView.getVisibility() == View.VISIBLE) {
                    mRecyclerView.setVisibility(View.GONE);
                    mIvRecord.setActivated(false);
                } else {
                    mRecyclerView.setVisibility(View.VISIBLE);
                    mIvRecord.setActivated(true);
                }
                break;
            case R.id.ll_bid_goods:
                if (mLlBidGoodsSon.getVisibility() == View.VISIBLE) {
                    mLlBidGoodsSon.setVisibility(View.GONE);
                    mIvBidGoods.setActivated(false);
                } else {
                    mLlBidGoodsSon.setVisibility(View.VISIBLE);
                    mIvBidGoods.setActivated(true);
                }
                break;
            case R.id.btn_confirm://一键中标
                GroupBuyBidInstantlyActivity.launch(mContext);
                break;
        }
    }
}
