/*
 * Shows one refund-and-return request to the seller and lets them answer it. initView reads the
 * return id and source tag from the intent, sets up the goods list and the horizontal image strip,
 * and asks the presenter for the detail. The presenter answers through showReturnDetail, which
 * fills every text view and picks which action panels are visible. Two image toggles set the
 * seller_state and return_type codes that submitSellerMessage sends with the typed note.
 * onReturnEdited then closes the screen and tells the matching list to refresh. The loaded detail
 * is kept in a field and reused by the logistics, order and consignment shortcuts.
 */
package com.lanvano.seller.ui.workbench.activity;

import android.content.Context;
import android.content.Intent;
import android.support.v4.content.ContextCompat;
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
import com.lanvano.seller.bean.Logistics;
import com.lanvano.seller.bean.ReturnBefDtEntity;
import com.lanvano.seller.rxbus.OrderSearchType;
import com.lanvano.seller.ui.workbench.adapter.RefundBefDtImgAdapter;
import com.lanvano.seller.ui.workbench.adapter.ReturnGoodsAdapter;
import com.lanvano.seller.ui.workbench.contract.ReturnDetailContract;
import com.lanvano.seller.ui.workbench.model.ReturnBefDtModel;
import com.lanvano.seller.ui.workbench.presenter.ReturnPresenter;
import com.lanvano.seller.util.DecimalMath;
import com.lanvano.seller.util.PermissionHelper;
import com.lanvano.seller.util.SellerUiUtils;
import com.lanvano.seller.widget.MyListView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

/**
 * The presenter and model type arguments tie this view to ReturnPresenter, which calls the View2
 * callbacks implemented below.
 */
public class ReturnBefDtActivity extends BaseActivity<ReturnPresenter, ReturnBefDtModel> implements ReturnDetailContract.View2 {

    /**
     * The two intent extra keys are shared by start, which writes them, and initView, which reads
     * them back.
     */
    private static String returnIdKey = "returnId";
    private static String tagKey = "tag";
    private String returnId;
    private String sourceTag;
    /**
     * This is the seller_state value sent on submit. It starts at "3", and the iv_seller_state
     * toggle switches it between "3" and "2" in onClick.
     */
    private String sellerStateCode = "3";
    /**
     * This is the return_type value sent on submit. It starts at "2", and the iv_return_type
     * toggle switches it between "2" and "1".
     */
    private String returnTypeCode = "2";
    /**
     * Holds the image URLs from the loaded detail. The whole list is passed to the image viewer
     * together with the tapped position.
     */
    private ArrayList<String> picUrls;

    private ReturnGoodsAdapter goodsAdapter;
    private RefundBefDtImgAdapter imgAdapter;
    /**
     * Stays null until showReturnDetail stores the response. The title-bar logistics handler and
     * the ll_order and ll_consign clicks all read from it.
     */
    private ReturnBefDtEntity.DatasBean detail;

    /**
     * The source tag passed here decides which list onReturnEdited tells to refresh:
     * "return_before" selects the before-list, and any other value selects the after-list.
     */
    public static void start(Context context, String returnId, String tag) {
        Intent intent = new Intent(context, ReturnBefDtActivity.class);
        intent.putExtra(returnIdKey, returnId);
        intent.putExtra(tagKey, tag);
        context.startActivity(intent);
    }


    /**
     * These fields are assigned by the binder by name, so renaming one here requires the same
     * change there.
     */
    @Bind(R.id.edt_seller_message)
    EditText mEdtSellerMessage;
    @Bind(R.id.btn_confirm)
    Button mBtnConfirm;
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
    @Bind(R.id.tv_goods_num)
    TextView mTvGoodsNum;
    @Bind(R.id.tv_buyer_message)
    TextView mTvBuyerMessage;
    @Bind(R.id.tv_no_img)
    TextView mTvNoImg;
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
    @Bind(R.id.tv_return_express)
    TextView mTvReturnExpress;
    @Bind(R.id.tv_shipping_fee)
    TextView mTvShippingFee;
    @Bind(R.id.ll_logistics)
    LinearLayout mLlLogistics;
    @Bind(R.id.ll_seller_deal_pend)
    LinearLayout mLlSellerDealPend;
    @Bind(R.id.ll_receive_message)
    LinearLayout mLlReceiveMessage;
    @Bind(R.id.ll_seller_deal)
    LinearLayout mLlSellerDeal;
    @Bind(R.id.ll_admin_message)
    LinearLayout mLlAdminMessage;
    @Bind(R.id.recycler_view)
    RecyclerView mRecyclerView;
    @Bind(R.id.ll_submit)
    LinearLayout mLlSubmit;
    @Bind(R.id.ll_mall_platform)
    LinearLayout mLlMallPlatform;
    @Bind(R.id.tv_receive_message)
    TextView mTvReceiveMessage;
    @Bind(R.id.tv_refund_state)
    TextView mTvRefundState;
    @Bind(R.id.tv_admin_message)
    TextView mTvAdminMessage;
    @Bind(R.id.tv_order_amount)
    TextView mTvOrderAmount;
    @Bind(R.id.my_list_view)
    MyListView mMyListView;
    @Bind(R.id.iv_arrow)
    ImageView mIvArrow;
    @Bind(R.id.iv_seller_state)
    ImageView mIvSellerState;
    @Bind(R.id.iv_return_type)
    ImageView mIvReturnType;
    @Bind(R.id.tv_seller_state)
    TextView mTvSellerState;
    @Bind(R.id.tv_seller_message)
    TextView mTvSellerMessage;


    @Override
    protected int getLayoutId() {
        return R.layout.activity_return_bef_dt;
    }

    @Override
    protected void initView() {
        // The title reads "refund and return service". The right-hand title text, "view
        // logistics", is shown or hidden later depending on whether a tracking number exists.
        mTitleBar.setTitleText("退款退货服务");
        mTitleBar.setRightTitle("查看物流");
        mTitleBar.setFocusableInTouchMode(true);

        returnId = getIntent().getStringExtra(returnIdKey);
        sourceTag = getIntent().getStringExtra(tagKey);

        // Both toggles start deactivated, which matches the initial codes "3" and "2". onClick
        // relies on isActivated to decide which code to switch to.
        mIvSellerState.setActivated(false);
        mIvReturnType.setActivated(false);

        goodsAdapter = new ReturnGoodsAdapter(mContext, new ArrayList<>());
        mMyListView.setAdapter(goodsAdapter);

        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        // The complaint images scroll sideways in a single row.
        layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        mRecyclerView.setLayoutManager(layoutManager);
        imgAdapter = new RefundBefDtImgAdapter(new ArrayList<String>());
        mRecyclerView.setAdapter(imgAdapter);

        // The loading state stays until the presenter calls stopLoading, showEmptyTip or
        // showErrorTip.
        mLoadingTip.setLoadingTip(LoadingTip.LoadingState.loading);

        loadDetail();

        picUrls = new ArrayList<>();
        // Tapping an image opens the viewer at that index over the full picUrls list. For example,
        // tapping the second image passes position 1.
        mRecyclerView.addOnItemTouchListener(new OnItemClickListener() {
            @Override
            public void onSimpleItemClick(BaseQuickAdapter adapter, View view, int position) {
                CmplDtImgActivity.start(mContext, position, picUrls);
            }
        });

        mTitleBar.setOnRightTextListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Logistics logistics =
                        new Logistics(detail.getOrder_sn(), detail.getState_desc(), detail.getShipping_time(),
                                detail.getReturn_express_name(), detail.getInvoice_no(),detail.getReturn_express_code());
                ReturnLogisticsActivity.start(mContext, logistics);
            }
        });
    }

    /**
     * Called to retry after a failed load. It resets the loading state and sends the same request
     * again.
     */
    @Override
    public void onReload() {
        mLoadingTip.setLoadingTip(LoadingTip.LoadingState.loading);
        loadDetail();
    }

    /**
     * The detail request carries only return_id. The edit request in submitSellerMessage adds the
     * session key.
     */
    private void loadDetail() {
        Map<String, String> params = new HashMap<>();
        params.put("return_id", returnId);
        mPresenter.loadReturns(params);
    }

    /**
     * Fills the whole screen from one response. Goods and images go into their adapters, amounts
     * are formatted, and the text fields are filled. The seller_state text then chooses the action
     * panels, and the permission check runs last.
     */
    @Override
    public void showReturnDetail(ReturnBefDtEntity entity) {
        detail = entity.getDatas();
        if (!ListUtils.isEmpty(detail.getGoods_list())) {
            goodsAdapter.addAll(detail.getGoods_list());
            // show_money_c is passed both to the goods adapter and to each maskPriceIfNonZero
            // call, so item prices and totals follow the same flag.
            goodsAdapter.setDisplayMode(detail.getShow_money_c());
            goodsAdapter.notifyDataSetChanged();
        }
        if (!ListUtils.isEmpty(detail.getPic_list())) {
            picUrls.addAll(detail.getPic_list());
            mRecyclerView.setVisibility(View.VISIBLE);
            imgAdapter.addData(detail.getPic_list());
            imgAdapter.notifyDataSetChanged();
        } else {
            // With no images, only the "no image" label is made visible, and the strip keeps its
            // layout visibility.
            mTvNoImg.setVisibility(View.VISIBLE);
        }
        //订单金额
        mTvShippingFee.setText(
                detail.getShipping_fee().equals("(免运费)") ? "免运费" : "¥" + SellerUiUtils.normalizeAmount(detail.getShipping_fee()));
        mTvOrderAmount.setText(SellerUiUtils.formatYuanSymbol(detail.getOrder_amount()));
        // The actual amount is the order amount minus the order refund amount, computed by
        // DecimalMath. For example, 100 and 30 give 70. The "" prefix turns the result into a
        // String for formatting.
        String actualAmount = "" + DecimalMath.subtract(detail.getOrder_amount(), detail.getOrder_refund_amount());
        mTvActualAmount.setText(SellerUiUtils.formatYuanSymbol(actualAmount));
        // The row appears only when the refund amount is non-empty and compare returns 1 against
        // "0". A value of "0" or an empty value hides the row.
        if (!TextUtils.isEmpty(detail.getOrder_refund_amount()) &&
                DecimalMath.compare(detail.getOrder_refund_amount(), "0") == 1) {
            mLlOrderRefundAmount.setVisibility(View.VISIBLE);
            mTvOrderRefundAmount.setText(SellerUiUtils.formatYuanSymbol(detail.getOrder_refund_amount()));
        } else {
            mLlOrderRefundAmount.setVisibility(View.GONE);
        }
        SellerUiUtils.showRefundOrDeductionInfo(detail.getOrder_state(), detail.getModify_amount_diff(), mLlModifyAmount,
                mTvModifyAmount);

        SellerUiUtils.maskPriceIfNonZero(detail.getShow_money_c(), mTvOrderAmount);
        SellerUiUtils.maskPriceIfNonZero(detail.getShow_money_c(), mTvActualAmount);
        SellerUiUtils.maskPriceIfNonZero(detail.getShow_money_c(), mTvOrderRefundAmount);
        SellerUiUtils.maskPriceIfNonZero(detail.getShow_money_c(), mTvModifyAmount);

        mTvOrderSn.setText(detail.getOrder_sn());
        mTvReciverName.setText(detail.getReciver_name());
        mTvRefundSn.setText(detail.getRefund_sn());
        mTvBuyerName.setText(detail.getBuyer_name());
        mTvReasonInfo.setText(detail.getReason_info());
        mTvRefundAmount.setText("¥" + SellerUiUtils.normalizeAmount(detail.getRefund_amount()));
        SellerUiUtils.maskPriceIfNonZero(detail.getShow_money_c(), mTvRefundAmount);

        mTvGoodsNum.setText(SellerUiUtils.normalizeAmount(detail.getGoods_num()));
        // 退货类型为1时，退货数量显示为无
        if (detail != null && !TextUtils.isEmpty(detail.getReturnX().getReturn_type()) &&
                (detail.getReturnX().getReturn_type().equals("1"))) {
            mTvGoodsNum.setText("无");
            mTvGoodsNum.setTextColor(ContextCompat.getColor(mContext, R.color.tv_normal));
        }
        mTvBuyerMessage.setText(detail.getBuyer_message());

        // is_abandon 为 1 时，卖家状态后追加标志
        if ("1".equals(detail.getIs_abandon())) {
            // When is_abandon is "1", the seller_state string resource is appended to the server's
            // state text.
            mTvSellerState.setText(detail.getSeller_state() +
                    mContext.getResources().getString(R.string.seller_state));
        } else {
            mTvSellerState.setText(detail.getSeller_state());
        }
        mTvSellerMessage.setText(detail.getSeller_message());
        // 运单号为0或者为空时候，不可显示相关物流信息
        if (!TextUtils.isEmpty(detail.getInvoice_no()) && !detail.getInvoice_no().equals("0")) {
            // The logistics row shows the carrier name and the tracking number joined by a
            // full-width comma.
            mTvReturnExpress.setText(detail.getReturn_express_name() + "，" + detail.getInvoice_no());
            mLlLogistics.setVisibility(View.VISIBLE);
            mTitleBar.setRightTitleVisibility(true);
        } else {
            mLlLogistics.setVisibility(View.GONE);
            mTitleBar.setRightTitleVisibility(false);
        }
        // The receive-message and admin-message rows are shown only when their text is non-empty.
        if (TextUtils.isEmpty(detail.getReceive_message())) {
            mLlReceiveMessage.setVisibility(View.GONE);
        } else {
            mTvReceiveMessage.setText(detail.getReceive_message());
            mLlReceiveMessage.setVisibility(View.VISIBLE);
        }
        mTvRefundState.setText(detail.getRefund_state());
        if (TextUtils.isEmpty(detail.getAdmin_message())) {
            mLlAdminMessage.setVisibility(View.GONE);
        } else {
            mTvAdminMessage.setText(detail.getAdmin_message());
            mLlAdminMessage.setVisibility(View.VISIBLE);
        }

        // The switch matches the server's seller_state text: "待审核" (pending review), "同意" (agreed)
        // and "不同意" (declined). Each case first hides all four action panels, so only that case's
        // panels end up visible. Any other text leaves them as the layout set them.
        switch (detail.getSeller_state()) {
            case "待审核":
                hideSellerActions();
                mLlSellerDealPend.setVisibility(View.VISIBLE);
                mLlSubmit.setVisibility(View.VISIBLE);
                break;
            case "同意":
                hideSellerActions();
                mLlSellerDeal.setVisibility(View.VISIBLE);
                // After approval, the mall-platform panel stays hidden while the refund state
                // reads "处理中" (processing).
                if (detail.getRefund_state().equals("处理中")) {
                    mLlMallPlatform.setVisibility(View.GONE);
                } else {
                    mLlMallPlatform.setVisibility(View.VISIBLE);
                }
                break;
            case "不同意":
                hideSellerActions();
                mLlSellerDeal.setVisibility(View.VISIBLE);
                // For a declined request, this hides the logistics row even if the tracking-number
                // check above showed it.
                mLlLogistics.setVisibility(View.GONE);
                break;
            default:
                break;

        }

        // 商家退货鉴权
        if (PermissionHelper.isForbidden("seller_return&edit")) {
            // This runs after the switch, so a missing edit permission hides the submit panel even
            // in the pending-review case.
            mLlSubmit.setVisibility(View.GONE);
        }
    }

    /**
     * Called after a successful edit. It shows "处理成功" (handled successfully) and then finishes the
     * screen. finish does not stop this method, so the refresh event is still posted afterwards.
     */
    @Override
    public void onReturnEdited() {
        ToastUtils.show("处理成功");
        finish();
        if (sourceTag.equals("return_before")) {
            // Both events carry an OrderSearchType with two empty strings. Only the event name
            // differs by source tag.
            mRxManager.post("return_bef_refresh_list", new OrderSearchType("", ""));
        } else {
            mRxManager.post("return_aft_refresh_list", new OrderSearchType("", ""));
        }

    }

    /**
     * Resets every seller action panel to GONE before a seller_state case turns on its own panels.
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

    @Override
    public void showErrorTip(String msg) {
        // The message argument is not shown; the loading widget just switches to its error state,
        // and onReload serves the retry.
        mLoadingTip.setLoadingTip(LoadingTip.LoadingState.error);
    }

    /**
     * Refuses to submit when the note field is empty and shows a toast asking for the note.
     * Otherwise it sends the session key, the return id, both toggle codes and the note. Without
     * touching either toggle, seller_state "3" and return_type "2" are sent.
     */
    private void submitSellerMessage() {
        if (SellerUiUtils.isTextEmpty(mEdtSellerMessage)) {
            ToastUtils.show("请输入备注信息");
        } else {
            Map<String, String> params = new HashMap<>();
            params.put("key", UserSession.getInstance().getKey());
            params.put("return_id", returnId);
            params.put("seller_state", sellerStateCode);
            params.put("seller_message", mEdtSellerMessage.getText().toString());
            params.put("return_type", returnTypeCode);
            mPresenter.editReturn(params);
        }
    }


    @OnClick({R.id.ll_order, R.id.ll_consign, R.id.ll_down, R.id.btn_confirm, R.id.iv_seller_state,
            R.id.iv_return_type})
    public void onClick(View view) {
        // Every view wired by the binder ends up here, and the cases are chosen by view id.
        switch (view.getId()) {
            case R.id.ll_order:
                // The order and consignment screens each receive the whole loaded detail
                // serialized to JSON.
                RefundBefDtOrdActivity.start(mContext, JsonUtils.toJson(detail));
                break;
            case R.id.ll_consign:
                RefundBefDtConsActivity.start(mContext, JsonUtils.toJson(detail));
                break;
            case R.id.ll_down:
                // Expands or collapses the goods list and keeps the arrow's activated state in
                // step, so the arrow is activated exactly when the list is visible.
                if (mMyListView.getVisibility() == View.VISIBLE) {
                    mMyListView.setVisibility(View.GONE);
                    mIvArrow.setActivated(false);
                } else {
                    mMyListView.setVisibility(View.VISIBLE);
                    mIvArrow.setActivated(true);
                }
                break;
            case R.id.btn_confirm:
                submitSellerMessage();
                break;
            case R.id.iv_seller_state:
                // The first tap activates the toggle and sets the code to "2". A second tap
                // deactivates it and restores "3".
                if (mIvSellerState.isActivated()) {
                    mIvSellerState.setActivated(false);
                    sellerStateCode = "3";
                } else {
                    mIvSellerState.setActivated(true);
                    sellerStateCode = "2";
                }
                break;

            case R.id.iv_return_type:
                // The first tap activates the toggle and sets the code to "1". A second tap
                // deactivates it and restores "2".
                if (mIvReturnType.isActivated()) {
                    mIvReturnType.setActivated(false);
                    returnTypeCode = "2";
                } else {
                    mIvReturnType.setActivated(true);
                    returnTypeCode = "1";
                }
                break;
        }
    }
}
