/*
 * Shows the detail screen for one inquiry, identified by an io_id and an inquiry type passed
 * through start. initView reads both extras, sets the title from the type, collapses the three
 * expandable sections and sets up a vertical header list and a horizontal content list. It then
 * calls loadHeaderData, which fills both lists and calls loadDetail to ask the presenter for the
 * inquiry. The presenter's answer reaches showInqDetail, and the loading tip is driven through
 * stopLoading, showEmptyTip and showErrorTip. onClick either opens another screen or toggles a
 * section.
 */
package com.lanvano.seller.ui.gather.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Paint;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.android.common.base.BaseActivity;
import com.android.common.widget.LoadingTip;
import com.lanvano.seller.App;
import com.lanvano.seller.R;
import com.lanvano.seller.bean.GroupBuyBidHeadEntity;
import com.lanvano.seller.bean.InqDetailEntity;
import com.lanvano.seller.bean.RedpackListEntity;
import com.lanvano.seller.ui.gather.adapter.GroupBuyBidDtContentAdapter;
import com.lanvano.seller.ui.gather.adapter.GroupBuyBidDtHeadAdapter;
import com.lanvano.seller.ui.gather.contract.InqDetailContract;
import com.lanvano.seller.ui.gather.presenter.InqDetailPresenter;
import com.lanvano.seller.ui.gather.model.GroupBuyBidDtModel;
import com.lanvano.seller.widget.MTextView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

/**
 * 团购-询价列表-询价详情
 */
public class GroupBuyBidDtActivity extends BaseActivity<InqDetailPresenter, GroupBuyBidDtModel> implements InqDetailContract.InqDetailView {
    @Bind(R.id.tv_inquiry_name)
    TextView mTvInquiryName;
    @Bind(R.id.tv_status)
    TextView mTvStatus;
    @Bind(R.id.tv_business)
    MTextView mTvBusiness;
    @Bind(R.id.iv_supplier)
    ImageView mIvSupplier;
    @Bind(R.id.ll_supplier_son)
    LinearLayout mLlSupplierSon;
    @Bind(R.id.ll_rules_son)
    LinearLayout mLlRulesSon;
    @Bind(R.id.iv_rules)
    ImageView mIvRules;
    @Bind(R.id.iv_bid_goods)
    ImageView mIvBidGoods;
    @Bind(R.id.ll_bid_goods_son)
    LinearLayout mLlBidGoodsSon;
    @Bind(R.id.rv_header)
    RecyclerView mRvHeader;
    @Bind(R.id.rv_content)
    RecyclerView mRvContent;
    /**
     * Extra keys shared by start and initView; both sides must use the same strings.
     */
    private static String ioIdKey = "ioId";
    private static String inquiryTypeKey = "inquiryType";
    private String ioId;
    private String inquiryType;
    private GroupBuyBidDtHeadAdapter headAdapter;
    private GroupBuyBidDtContentAdapter contentAdapter;

    /**
     * inquiryType picks the title in initView and is sent to the server together with ioId.
     */
    public static void start(Context context, String ioId, String inquiryType) {
        Intent intent = new Intent(context, GroupBuyBidDtActivity.class);
        intent.putExtra(ioIdKey, ioId);
        intent.putExtra(inquiryTypeKey, inquiryType);
        context.startActivity(intent);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_group_buy_bid_dt;
    }

    @Override
    public void initView() {
        mTitleBar.setFocusableInTouchMode(true);
        // Underline is added to the paint's existing flags.
        mTvBusiness.getPaint().setFlags(mTvBusiness.getPaint().getFlags() | Paint.UNDERLINE_TEXT_FLAG);
        ioId = getIntent().getStringExtra(ioIdKey);
        inquiryType = getIntent().getStringExtra(inquiryTypeKey);
        // Types "1" to "4" each set a title; any other value leaves the title bar's text
        // unchanged.
        switch (inquiryType) {
            case "1":
                mTitleBar.setTitleText("询价详情");
                break;
            case "2":
                mTitleBar.setTitleText("竞价详情");
                break;
            case "3":
                mTitleBar.setTitleText("招标详情");
                break;
            case "4":
                mTitleBar.setTitleText("需求详情");
                break;
        }
        // All three sections start collapsed with their icons inactive. onClick relies on
        // visibility and activated state staying in step.
        mLlSupplierSon.setVisibility(View.GONE);
        mIvSupplier.setActivated(false);
        mLlRulesSon.setVisibility(View.GONE);
        mIvRules.setActivated(false);
        mLlBidGoodsSon.setVisibility(View.GONE);
        mIvBidGoods.setActivated(false);

        mRvHeader.setLayoutManager(new LinearLayoutManager(mContext));
        headAdapter = new GroupBuyBidDtHeadAdapter(new ArrayList<GroupBuyBidHeadEntity>());
        mRvHeader.setAdapter(headAdapter);
        mRvHeader.setNestedScrollingEnabled(false);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mContext);
        // The content list scrolls horizontally, unlike the vertical header list.
        linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        mRvContent.setLayoutManager(linearLayoutManager);
        contentAdapter = new GroupBuyBidDtContentAdapter(new ArrayList<RedpackListEntity.DatasBean>());
        mRvContent.setAdapter(contentAdapter);
        // This call chain also starts the network request, so ioId and inquiryType must already be
        // read above.
        loadHeaderData();
    }

    private void loadHeaderData() {
        // One header row is made per name in groupbuybiddt_head_info.
        String[] heads = App.getAppContext().getResources().getStringArray(R.array.groupbuybiddt_head_info);
        ArrayList<GroupBuyBidHeadEntity> groupBiddtHead = new ArrayList<>();
        for (int j = 0; j < heads.length; j++) {
            GroupBuyBidHeadEntity bidHead = new GroupBuyBidHeadEntity();
            bidHead.setName(heads[j]);
            groupBiddtHead.add(bidHead);
        }
        headAdapter.addData(groupBiddtHead);
        headAdapter.notifyDataSetChanged();
        ArrayList<RedpackListEntity.DatasBean> groupBiddtContent = new ArrayList<>();
        // The content list gets one empty item per header name, so both lists have the same count.
        // For example, five names give five header rows and five blank content items.
        for (int j = 0; j < heads.length; j++) {
            RedpackListEntity.DatasBean bidContent = new RedpackListEntity.DatasBean();
            groupBiddtContent.add(bidContent);
        }
        contentAdapter.addData(groupBiddtContent);
        contentAdapter.notifyDataSetChanged();
        // The detail request is sent only after both placeholder lists are filled.
        loadDetail();
    }

    private void loadDetail() {
        mLoadingTip.setLoadingTip(LoadingTip.LoadingState.loading);
        Map<String, String> map = new HashMap<>();
        // The raw extras are used as parameters; getStringExtra yields null for a missing one, and
        // that null goes into the map.
        map.put("io_id", ioId);
        map.put("inquiry_type", inquiryType);
        mPresenter.loadInqDetail(map);
    }

    @Override
    public void showInqDetail(InqDetailEntity inquiryEntity) {
        // Only the name and the offer-state description from the response are shown; both lists
        // keep their placeholder items.
        mTvInquiryName.setText(inquiryEntity.getDatas().getInquiry_name());
        mTvStatus.setText(inquiryEntity.getDatas().getOffer_state_desc());
    }

    @Override
    public void stopLoading() {
        mLoadingTip.setLoadingTip(LoadingTip.LoadingState.finish);
    }

    @Override
    public void showEmptyTip() {
        mLoadingTip.setLoadingTip(LoadingTip.LoadingState.empty);
    }

    @Override
    public void showErrorTip(String msg) {
        mLoadingTip.setLoadingTip(LoadingTip.LoadingState.error);
    }

    @OnClick({R.id.tv_inquiry_name, R.id.tv_status, R.id.tv_business, R.id.btn_confirm, R.id.ll_buyer, R.id.ll_supplier,
            R.id.ll_rules, R.id.ll_bid_goods})
    public void onClick(View view) {
        // Status, name, business, confirm and buyer each open a separate screen; the other three
        // rows toggle their sections.
        switch (view.getId()) {
            case R.id.tv_status:
                GroupBuyQuotedActivity.start(mContext);
                break;
            case R.id.tv_inquiry_name:
                GroupBuyInquiryListActivity.launch(mContext);
                break;
            case R.id.tv_business:
                GroupBuyBusinessActivity.launch(mContext);
                break;
            case R.id.btn_confirm:
                GroupBuyBidInstantlyActivity.launch(mContext);
                break;
            case R.id.ll_buyer:
                GroupBuyTenderInfoActivity.start(mContext);
                break;
            case R.id.ll_supplier:
                // A section counts as expanded exactly when its body is VISIBLE, and the arrow's
                // activated state follows it. Tapping a collapsed section shows its body and
                // activates the icon; tapping again reverses both.
                if (mLlSupplierSon.getVisibility() == View.VISIBLE) {
                    mLlSupplierSon.setVisibility(View.GONE);
                    mIvSupplier.setActivated(false);
                } else {
                    mLlSupplierSon.setVisibility(View.VISIBLE);
                    mIvSupplier.setActivated(true);
                }
                break;
            case R.id.ll_rules:
                if (mLlRulesSon.getVisibility() == View.VISIBLE) {
                    mLlRulesSon.setVisibility(View.GONE);
                    mIvRules.setActivated(false);
                } else {
                    mLlRulesSon.setVisibility(View.VISIBLE);
                    mIvRules.setActivated(true);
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
        }
    }
}
