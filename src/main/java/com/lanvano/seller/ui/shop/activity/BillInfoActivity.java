/*
 * Form for entering the invoice number and courier details of one invoice request. The request id
 * arrives as the "kpId" extra. Tapping confirm runs submit(), which checks the input and passes
 * the fields to KpSubmitPresenter.submitKp. The loading, empty and error callbacks from the
 * contract are left empty, so this screen shows no state for them.
 */
package com.lanvano.seller.ui.shop.activity;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import butterknife.Bind;
import butterknife.OnClick;

import com.android.common.base.BaseActivity;
import com.android.common.utils.ToastUtils;
import com.lanvano.seller.R;
import com.lanvano.seller.util.SellerUiUtils;
import com.lanvano.seller.ui.shop.contract.KpSubmitContract;
import com.lanvano.seller.ui.shop.presenter.KpSubmitPresenter;
import com.lanvano.seller.ui.shop.model.BillInfoModel;
import com.lanvano.seller.widget.ClearEditText;

import java.util.HashMap;
import java.util.Map;

/**
 * 开票信息界面
 */
public class BillInfoActivity extends BaseActivity<KpSubmitPresenter, BillInfoModel>
        implements KpSubmitContract.View {

    @Bind(R.id.edt_inv_no)
    ClearEditText mEdtInvNo;
    @Bind(R.id.edt_express_name)
    ClearEditText mEdtExpressName;
    @Bind(R.id.edt_express_no)
    ClearEditText mEdtExpressNo;
    /**
     * This holds the id read from the intent in initView and sent as kp_id; it is null when the
     * screen is started without the extra.
     */
    private String kpId;

    public static void start(Context context, String kpId) {
        Intent starter = new Intent(context, BillInfoActivity.class);
        starter.putExtra("kpId", kpId);
        context.startActivity(starter);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_bill_info;
    }

    @Override
    public void initView() {
        mTitleBar.setTitleText("开票信息");

        // The key must match the one written in start().
        kpId = getIntent().getStringExtra("kpId");
    }

    /**
     * The three contract callbacks below do nothing, so a failed or finished submit changes
     * nothing on screen through them.
     */
    @Override
    public void stopLoading() {

    }

    @Override
    public void showEmptyTip() {

    }

    @Override
    public void showErrorTip(String msg) {

    }

    /**
     * Only the invoice number is required. An empty courier name or tracking number is sent as an
     * empty string.
     */
    private void submit() {
        if (SellerUiUtils.isTextEmpty(mEdtInvNo)) {
            ToastUtils.show("请输入发票号");
            return;
        }

        // These keys are the parameter names passed through submitKp.
        Map<String, String> params = new HashMap<>();
        params.put("kp_id", kpId);
        params.put("inv_no", SellerUiUtils.getTrimmedText(mEdtInvNo));
        params.put("express_name", SellerUiUtils.getTrimmedText(mEdtExpressName));
        params.put("express_no", SellerUiUtils.getTrimmedText(mEdtExpressNo));

        mPresenter.submitKp(params);
    }

    @OnClick({ R.id.btn_confirm })
    public void onClick(View view) {

        // Only the confirm id is bound to this method, so this is the only case.
        switch (view.getId()) {
            case R.id.btn_confirm:
                submit();
                break;
        }
    }
}
