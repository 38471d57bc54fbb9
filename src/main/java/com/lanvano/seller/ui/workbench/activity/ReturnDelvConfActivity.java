/*
 * Lets the seller confirm whether a returned item has arrived. initView reads the return id and
 * origin tag from the Intent and asks the presenter to load the receipt details. showReturnReceive
 * fills the views and builds the choice popup, whose selection sets returnType. Submitting sends
 * return_id and returnType through saveReceive. onReceiveSuccess closes the screen and posts a
 * refresh event to the list that the tag names. The loading tip follows the load's progress
 * through the View2 callbacks.
 */
package com.lanvano.seller.ui.workbench.activity;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.android.common.base.BaseActivity;
import com.android.common.utils.ToastUtils;
import com.android.common.widget.LoadingTip;
import com.lanvano.seller.R;
import com.lanvano.seller.bean.ReturnReceiveEntity;
import com.lanvano.seller.rxbus.OrderSearchType;
import com.lanvano.seller.ui.workbench.contract.ReturnReceiveContract;
import com.lanvano.seller.ui.workbench.model.ReturnDelvConfModel;
import com.lanvano.seller.ui.workbench.presenter.ReturnReceivePresenter;
import com.lanvano.seller.util.PermissionHelper;
import com.lanvano.seller.widget.ReturnDelvConfPopup;

import java.util.HashMap;
import java.util.Map;

public class ReturnDelvConfActivity extends BaseActivity<ReturnReceivePresenter, ReturnDelvConfModel>
        implements ReturnReceiveContract.View2 {
    private static String returnIdKey = "returnId";
    private static String tagKey = "tag";

    @Bind(R.id.tv_ship_time)
    TextView mTvShipTime;
    @Bind(R.id.tv_e_name)
    TextView mTvEName;
    @Bind(R.id.tv_return_receive)
    TextView mTvReturnReceive;
    @Bind(R.id.tv_remark)
    TextView mTvRemark;
    @Bind(R.id.ll_submit)
    LinearLayout mLlSubmit;

    /**
     * Return type sent on submit. It starts as "4", the same value the popup sets for "已收到", so
     * submitting without opening the popup sends "4".
     */
    private String returnType = "4";
    private String returnId;
    private String tag;

    private ReturnDelvConfPopup deliveryDialog;

    public static void start(Context context, String returnId, String tag) {
        Intent intent = new Intent(context, ReturnDelvConfActivity.class);
        intent.putExtra(returnIdKey, returnId);
        intent.putExtra(tagKey, tag);
        context.startActivity(intent);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_return_delv_conf;
    }

    @Override
    protected void initView() {
        mTitleBar.setTitleText("卖家收货确认");
        returnId = getIntent().getStringExtra(returnIdKey);
        tag = getIntent().getStringExtra(tagKey);
        loadData();
        // When this permission is forbidden the submit row is hidden, so the details can be viewed
        // but not confirmed.
        if (PermissionHelper.isForbidden("seller_return&receive_save")) {
            mLlSubmit.setVisibility(View.GONE);
        }
    }

    /**
     * Shows the loading state before the request; stopLoading, showEmptyTip or showErrorTip later
     * replaces it. onReload repeats this same request.
     */
    private void loadData() {
        mLoadingTip.setLoadingTip(LoadingTip.LoadingState.loading);
        Map<String, String> params = new HashMap<>();
        params.put("return_id", returnId);
        mPresenter.loadReturnReceive(params);
    }

    @Override
    public void onReload() {
        loadData();
    }

    @Override
    public void showReturnReceive(ReturnReceiveEntity entity) {
        mTvShipTime.setText(entity.getDatas().getShip_time());
        // The carrier line appears only for an invoice number that is non-empty and not "0", as
        // carrier name, then "，", then the number. Otherwise it shows "无".
        if (!TextUtils.isEmpty(entity.getDatas().getInvoice_no()) && !entity.getDatas().getInvoice_no().equals("0")) {
            mTvEName.setText(entity.getDatas().getE_name() + "，" + entity.getDatas().getInvoice_no());
        } else {
            mTvEName.setText("无");
        }
        // The remark is built by concatenation: delv_conf1, return_delay, delv_conf2,
        // return_confirm, delv_conf3. With a return_delay of 5 and a return_confirm of 7, the two
        // numbers sit between the three resource texts.
        mTvRemark.setText(getResources().getString(R.string.delv_conf1) + entity.getDatas().getReturn_delay() + getResources().getString(R.string.delv_conf2) + entity.getDatas().getReturn_confirm() + getResources().getString(R.string.delv_conf3));

        // The popup exists only after the data has loaded. Until then deliveryDialog is null and
        // onClick ignores taps on the choice text. Each successful load replaces the popup.
        deliveryDialog = new ReturnDelvConfPopup(mContext, entity.getDatas().getDelay_time(), new ReturnDelvConfPopup.ReturnDelvConfListener() {
            @Override
            public void onSelected(String name) {
                mTvReturnReceive.setText(name);
                // Any choice other than "已收到" maps to "3".
                if (name.equals("已收到")) {
                    returnType = "4";
                } else {
                    returnType = "3";
                }
            }
        });
    }

    @OnClick({R.id.btn_submit, R.id.tv_return_receive})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.btn_submit:
                submitConfirm();
                break;
            case R.id.tv_return_receive:
                if (deliveryDialog != null) {
                    deliveryDialog.toggle(mTvReturnReceive);
                }
                break;
        }
    }

    @Override
    public void onReceiveSuccess() {
        ToastUtils.showToast("提交成功");
        this.finish();
        // The tag decides which list is told to refresh. "return_before" posts
        // return_bef_refresh_list, and any other tag posts return_aft_refresh_list, each with an
        // empty OrderSearchType.
        if (tag.equals("return_before")) {
            mRxManager.post("return_bef_refresh_list", new OrderSearchType("", ""));
        } else {
            mRxManager.post("return_aft_refresh_list", new OrderSearchType("", ""));
        }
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

    private void submitConfirm() {
        Map<String, String> params = new HashMap<>();
        params.put("return_id", returnId);
        params.put("return_type", returnType);
        mPresenter.saveReceive(params);
    }
}
