/*
 * Shows the seller one pre-sale refund and lets them agree or disagree with a remark. initView
 * reads the refund id and type from the launch intent, builds empty adapters and asks the
 * presenter for the detail. showRefundDetail then fills texts, amounts, pictures and the action
 * panel chosen by seller_state. The seller_state toggle and the remark field feed
 * submitSellerMessage. onRefundEdited closes the screen and posts a list-refresh event whose key
 * depends on the refund type.
 */
package com.lanvano.seller.ui.workbench.activity;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.android.common.base.BaseActivity;
import com.android.common.manager.UserSession;
import com.android.common.utils.JsonUtils;
import com.android.common.utils.ListUtils;
import com.android.common.utils.ToastUtils;
import com.android.common.widget.LoadingTip;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.lanvano.seller.R;
import com.lanvano.seller.util.DecimalMath;
import com.lanvano.seller.util.PermissionHelper;
import com.lanvano.seller.util.SellerUiUtils;
import com.lanvano.seller.bean.RefundBefDtEntity;
import com.lanvano.seller.rxbus.OrderSearchType;
import com.lanvano.seller.ui.workbench.adapter.RefundBefDtImgAdapter;
import com.lanvano.seller.ui.workbench.adapter.RefundGoodsAdapter2;
import com.lanvano.seller.ui.workbench.contract.RefundDetailContract;
import com.lanvano.seller.ui.workbench.model.RefundBefDtModel;
import com.lanvano.seller.ui.workbench.presenter.RefundPresenter;
import com.lanvano.seller.widget.MyListView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

/**
 * 售前退款详情
 */
public class RefundBefDtActivity extends BaseActivity<RefundPresenter, RefundBefDtModel>
        implements RefundDetailContract.View2 {

    /**
     * Intent extra keys shared by start, which writes them, and initView, which reads them back.
     */
    private static String refundIdExtra = "refundId";
    private static String tagExtra = "tag";

    /**
     * Sent as refund_id both when loading the detail and when submitting the decision.
     */
    private String refundId;
    /**
     * Only tested against "refund_before" in onRefundEdited to choose which list refresh to post.
     */
    private String refundType;

    @Bind(R.id.my_list_view)
    MyListView mMyListView;

    @Bind(R.id.iv_arrow)
    ImageView mIvArrow;

    @Bind(R.id.tv_shipping_fee)
    TextView mTvShippingFee;

    @Bind(R.id.tv_order_amount)
    TextView mTvOrderAmount;

    @Bind(R.id.tv_order_sn)
    TextView mTvOrderSn;

    @Bind(R.id.tv_reciver_name)
    TextView mTvReciverName;

    @Bind(R.id.tv_refund_sn)
    TextView mTvRefundSn;

    @Bind(R.id.tv_buyer_name)
    TextView mTvBuyerName;

    @Bind(R.id.tv_reason_info)
    TextView mTvReasonInfo;

    @Bind(R.id.tv_refund_amount)
    TextView mTvRefundAmount;

    @Bind(R.id.tv_buyer_message)
    TextView mTvBuyerMessage;

    @Bind(R.id.tv_no_img)
    TextView mTvNoImg;

    @Bind(R.id.iv_seller_state)
    ImageView mIvSellerState;

    /**
     * Decision code sent as seller_state. It starts as "3", matching the deactivated toggle set in
     * initView, and the iv_seller_state click flips it to "2".
     */
    private String sellerState = "3";

    @Bind(R.id.edt_seller_message)
    EditText mEdtSellerMessage;

    @Bind(R.id.ll_seller_deal_pend)
    LinearLayout mLlSellerDealPend;

    @Bind(R.id.tv_seller_state)
    TextView mTvSellerState;

    @Bind(R.id.tv_seller_message)
    TextView mTvSellerMessage;

    @Bind(R.id.ll_seller_deal)
    LinearLayout mLlSellerDeal;

    @Bind(R.id.tv_refund_state)
    TextView mTvRefundState;

    @Bind(R.id.tv_admin_message)
    TextView mTvAdminMessage;

    @Bind(R.id.ll_mall_platform)
    LinearLayout mLlMallPlatform;

    @Bind(R.id.btn_confirm)
    Button mBtnConfirm;

    @Bind(R.id.ll_submit)
    LinearLayout mLlSubmit;

    @Bind(R.id.ll_admin_message)
    LinearLayout mLlAdminMessage;

    @Bind(R.id.recycler_view)
    RecyclerView mRecyclerView;

    @Bind(R.id.tv_modify_amount)
    TextView mTvModifyAmount;

    @Bind(R.id.ll_modify_amount)
    LinearLayout mLlModifyAmount;

    @Bind(R.id.tv_order_refund_amount)
    TextView mTvOrderRefundAmount;

    @Bind(R.id.ll_order_refund_amount)
    LinearLayout mLlOrderRefundAmount;

    @Bind(R.id.tv_actual_amount)
    TextView mTvActualAmount;

    private RefundGoodsAdapter2 goodsAdapter;
    private RefundBefDtImgAdapter imgAdapter;

    /**
     * Latest server detail. onClick serializes it whole for the order and shipping screens.
     */
    private RefundBefDtEntity.DatasBean refundDetail;

    /**
     * Image URLs handed, with the tapped position, to the full-screen picture viewer.
     */
    private ArrayList<String> picUrls;

    /**
     * The refund type is stored under the "tag" key. It later decides which list refresh
     * onRefundEdited posts.
     */
    public static void start(Context context, String refundId, String refundType) {
        Intent intent = new Intent(context, RefundBefDtActivity.class);
        intent.putExtra(refundIdExtra, refundId);
        intent.putExtra(tagExtra, refundType);
        context.startActivity(intent);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_refund_bef_dt;
    }

    /**
     * The extras must be read before loadRefundDetail, because the request params need refundId.
     * Both adapters start empty and are filled when showRefundDetail runs.
     */
    @Override
    protected void initView() {
        mTitleBar.setTitleText("退款服务");
        mTitleBar.setFocusableInTouchMode(true);

        refundId = getIntent().getStringExtra(refundIdExtra);
        refundType = getIntent().getStringExtra(tagExtra);

        // Starts deactivated so that the toggle agrees with the default sellerState "3".
        mIvSellerState.setActivated(false);

        goodsAdapter = new RefundGoodsAdapter2 (mContext, new ArrayList<>());
        mMyListView.setAdapter(goodsAdapter);

        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        // Refund pictures scroll sideways in a single row.
        layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        mRecyclerView.setLayoutManager(layoutManager);
        imgAdapter = new RefundBefDtImgAdapter(new ArrayList<>());
        mRecyclerView.setAdapter(imgAdapter);

        mLoadingTip.setLoadingTip(LoadingTip.LoadingState.loading);
        loadRefundDetail();

        picUrls = new ArrayList<>();
        // A tap on any picture opens the viewer at that index over the whole picUrls list.
        mRecyclerView.addOnItemTouchListener(new OnItemClickListener() {
            @Override
            public void onSimpleItemClick(BaseQuickAdapter adapter, View view, int position) {
                CmplDtImgActivity.start(mContext, position, picUrls);
            }
        });
    }

    /**
     * Retry path from the loading tip. It shows the spinner again and repeats the same request.
     */
    @Override
    public void onReload() {
        mLoadingTip.setLoadingTip(LoadingTip.LoadingState.loading);
        loadRefundDetail();
    }

    /**
     * The only parameter is refund_id. The submit request also adds the user key.
     */
    private void loadRefundDetail() {
        Map<String, String> params = new HashMap<>();
        params.put("refund_id", refundId);
        mPresenter.loadRefundView(params);
    }

    /**
     * The goods adapter, the image adapter and picUrls are appended to and never cleared, so each
     * call adds to what earlier calls put there.
     */
    @Override
    public void showRefundDetail(RefundBefDtEntity refundDetail) {
        this.refundDetail = refundDetail.getDatas();

        // The goods display mode is set from show_money_c only when goods exist.
        if (!ListUtils.isEmpty(this.refundDetail.getGoods_list())) {
            goodsAdapter.addAll(this.refundDetail.getGoods_list());
            goodsAdapter.setDisplayMode(this.refundDetail.getShow_money_c());
            goodsAdapter.notifyDataSetChanged();
        }

        // Either the picture row or the no-image text is made visible, depending on whether
        // pic_list has entries.
        if (!ListUtils.isEmpty(this.refundDetail.getPic_list())) {
            picUrls.addAll(this.refundDetail.getPic_list());
            mRecyclerView.setVisibility(View.VISIBLE);
            imgAdapter.addData(this.refundDetail.getPic_list());
            imgAdapter.notifyDataSetChanged();
        } else {
            mTvNoImg.setVisibility(View.VISIBLE);
        }

        // Only the exact string "(免运费)" is shown as "免运费" with no currency sign. Any other value,
        // such as "10", becomes "¥" followed by the normalized amount.
        mTvShippingFee.setText(this.refundDetail.getShipping_fee().equals("(免运费)") ? "免运费"
                : "¥" + SellerUiUtils.normalizeAmount(this.refundDetail.getShipping_fee()));
        mTvOrderAmount.setText(SellerUiUtils.formatYuanSymbol(this.refundDetail.getOrder_amount()));

        // 计算实付=订单总金额-实退金额
        String actualAmount = "" + DecimalMath.subtract(this.refundDetail.getOrder_amount(), this.refundDetail.getOrder_refund_amount());
        // For example, order_amount "100" and order_refund_amount "30" give 70 as the paid amount.
        mTvActualAmount.setText(SellerUiUtils.formatYuanSymbol(actualAmount));
        // 订单实退金额
        if (TextUtils.isEmpty(this.refundDetail.getOrder_refund_amount()) || DecimalMath.compare(this.refundDetail.getOrder_refund_amount(), "0") != 1) {
            mLlOrderRefundAmount.setVisibility(View.GONE);
        } else {
            mLlOrderRefundAmount.setVisibility(View.VISIBLE);
            mTvOrderRefundAmount.setText(SellerUiUtils.formatYuanSymbol(this.refundDetail.getOrder_refund_amount()));
        }

        // 显示调整金额
        SellerUiUtils.showRefundOrDeductionInfo(this.refundDetail.getOrder_state(), this.refundDetail.getModify_amount_diff(), mLlModifyAmount, mTvModifyAmount);
        // 按 show_money_c 控制金额显示
        SellerUiUtils.maskPriceIfNonZero(this.refundDetail.getShow_money_c(), mTvOrderAmount);
        // Masking runs after each amount's setText, so that a later setText cannot overwrite what
        // it shows.
        SellerUiUtils.maskPriceIfNonZero(this.refundDetail.getShow_money_c(), mTvActualAmount);
        SellerUiUtils.maskPriceIfNonZero(this.refundDetail.getShow_money_c(), mTvOrderRefundAmount);
        SellerUiUtils.maskPriceIfNonZero(this.refundDetail.getShow_money_c(), mTvModifyAmount);

        mTvOrderSn.setText(this.refundDetail.getOrder_sn());
        mTvReciverName.setText(this.refundDetail.getReciver_name());
        mTvRefundSn.setText(this.refundDetail.getRefund_sn());
        mTvBuyerName.setText(this.refundDetail.getBuyer_name());
        mTvReasonInfo.setText(this.refundDetail.getReason_info());
        mTvRefundAmount.setText("¥" + SellerUiUtils.normalizeAmount(this.refundDetail.getRefund_amount()));
        // This amount is set after the earlier masking calls, so it is masked separately right
        // after its own text.
        SellerUiUtils.maskPriceIfNonZero(this.refundDetail.getShow_money_c(), mTvRefundAmount);
        mTvBuyerMessage.setText(this.refundDetail.getBuyer_message());
        mTvSellerState.setText(this.refundDetail.getSeller_state());
        mTvSellerMessage.setText(this.refundDetail.getSeller_message());
        mTvRefundState.setText(this.refundDetail.getRefund_state());

        // The platform's message row appears only when admin_message is non-empty.
        if (TextUtils.isEmpty(this.refundDetail.getAdmin_message())) {
            mLlAdminMessage.setVisibility(View.GONE);
        } else {
            mTvAdminMessage.setText(this.refundDetail.getAdmin_message());
            mLlAdminMessage.setVisibility(View.VISIBLE);
        }

        // Each matched state first hides all four action groups and then shows its own. Pending
        // review shows the input panel and submit bar, agreed shows the result and platform rows,
        // and disagreed shows the result only. Any other text leaves visibility unchanged.
        switch (this.refundDetail.getSeller_state()) {
            case "待审核":
                hideSellerActions();
                mLlSellerDealPend.setVisibility(View.VISIBLE);
                mLlSubmit.setVisibility(View.VISIBLE);
                break;
            case "同意":
                hideSellerActions();
                mLlSellerDeal.setVisibility(View.VISIBLE);
                mLlMallPlatform.setVisibility(View.VISIBLE);
                break;
            case "不同意":
                hideSellerActions();
                mLlSellerDeal.setVisibility(View.VISIBLE);
                break;
        }

        //控制button权限
        if(PermissionHelper.isForbidden("seller_refund&edit")){
            mLlSubmit.setVisibility(View.GONE);
        }
    }

    /**
     * finish does not end this method, so the refresh event is still posted after the screen
     * begins closing. "refund_before" refreshes the before list, and any other type refreshes the
     * after list.
     */
    @Override
    public void onRefundEdited() {
        ToastUtils.show("处理成功");
        finish();
        if (refundType.equals("refund_before")) {
            mRxManager.post("refund_bef_refresh_list", new OrderSearchType("", ""));
        } else {
            mRxManager.post("refund_aft_refresh_list", new OrderSearchType("", ""));
        }
    }

    /**
     * Brings the four panels to a single known state before the switch shows the ones for the
     * current seller_state.
     */
    private void hideSellerActions() {
        mLlSellerDealPend.setVisibility(View.GONE);
        mLlSellerDeal.setVisibility(View.GONE);
        mLlMallPlatform.setVisibility(View.GONE);
        mLlSubmit.setVisibility(View.GONE);
    }

    @Override
    public void stopLoading() {
        mLoadingTip.setLoadingTip(LoadingTip.LoadingState.finish);
    }

    @Override
    public void showEmptyTip() {
        mLoadingTip.setLoadingTip(LoadingTip.LoadingState.empty);
    }

    /**
     * The error text in msg is not shown. Only the error state of the loading tip is set.
     */
    @Override
    public void showErrorTip(String msg) {
        mLoadingTip.setLoadingTip(LoadingTip.LoadingState.error);
    }

    /**
     * These ids match the five views given listeners in the view binder, and the switch tells them
     * apart by id.
     */
    @OnClick({R.id.ll_down, R.id.iv_seller_state, R.id.btn_confirm, R.id.ll_order, R.id.ll_consign})
    public void onClick(View view) {
        switch (view.getId()) {
            // The order screen receives the whole detail as JSON rather than an id, so it works
            // from the data already loaded here.
            case R.id.ll_order:
                // 订单信息
                RefundBefDtOrdActivity.start(mContext, JsonUtils.toJson(refundDetail));
                break;
            case R.id.ll_consign:
                // 发货信息
                RefundBefDtConsActivity.start(mContext, JsonUtils.toJson(refundDetail));
                break;
            // Collapsing the goods list deactivates the arrow, and expanding it activates the
            // arrow, so the arrow always reflects the list's visibility.
            case R.id.ll_down:
                if (mMyListView.getVisibility() == View.VISIBLE) {
                    mMyListView.setVisibility(View.GONE);
                    mIvArrow.setActivated(false);
                } else {
                    mMyListView.setVisibility(View.VISIBLE);
                    mIvArrow.setActivated(true);
                }
                break;
            // An activated toggle sends "2" and a deactivated one sends "3". The value is read
            // only when the seller confirms.
            case R.id.iv_seller_state:
                if (mIvSellerState.isActivated()) {
                    mIvSellerState.setActivated(false);
                    sellerState = "3";
                } else {
                    mIvSellerState.setActivated(true);
                    sellerState = "2";
                }
                break;
            case R.id.btn_confirm:
                submitSellerMessage();
                break;
        }
    }

    /**
     * An empty remark stops the request with a prompt. Otherwise the key, refund_id, the current
     * sellerState and the remark text go to the presenter in a single call.
     */
    private void submitSellerMessage() {
        if (SellerUiUtils.isTextEmpty(mEdtSellerMessage)) {
            ToastUtils.show("请输入备注信息");
        } else {
            Map<String, String> params = new HashMap<>();
            params.put("key", UserSession.getInstance().getKey());
            params.put("refund_id", refundId);
            params.put("seller_state", sellerState);
            params.put("seller_message", mEdtSellerMessage.getText().toString());
            mPresenter.saveRefundEdit(params);
        }
    }
}
