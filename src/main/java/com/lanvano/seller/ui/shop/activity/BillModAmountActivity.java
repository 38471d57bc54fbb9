/*
 * Screen for viewing and changing the invoice free-shipping amount. initView attaches a decimal
 * input watcher and starts a load through onReload, which shows the loading tip and asks
 * LimitMoneyPresenter for the current value. The presenter reports back through showLimitMoney and
 * the loading, empty and error callbacks, which switch mLoadingTip between states. The confirm
 * button sends the edited value with saveLimitMoney, and onLimitMoneySaved shows a toast and
 * closes the screen.
 */
package com.lanvano.seller.ui.shop.activity;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import butterknife.Bind;
import butterknife.OnClick;

import com.android.common.base.BaseActivity;
import com.android.common.utils.ToastUtils;
import com.android.common.widget.LoadingTip;
import com.lanvano.seller.R;
import com.lanvano.seller.util.SellerUiUtils;
import com.lanvano.seller.bean.LimitMoneyEntity;
import com.lanvano.seller.ui.shop.contract.LimitMoneyContract;
import com.lanvano.seller.ui.shop.presenter.LimitMoneyPresenter;
import com.lanvano.seller.ui.shop.model.BillModAmountModel;
import com.lanvano.seller.widget.ClearEditText;

import java.util.HashMap;
import java.util.Map;

/**
 * 修改开票包邮金额界面
 */
public class BillModAmountActivity extends BaseActivity<LimitMoneyPresenter, BillModAmountModel>
        implements LimitMoneyContract.View {

    @Bind(R.id.edt_limit_money)
    ClearEditText mEdtLimitMoney;

    public static void start(Context context) {
        Intent intent = new Intent(context, BillModAmountActivity.class);
        context.startActivity(intent);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_bill_mod_amount;
    }

    @Override
    public void initView() {
        mTitleBar.setTitleText("修改开票包邮金额");

        // The watcher is attached before any value is loaded, so the text set in showLimitMoney
        // also passes through it.
        SellerUiUtils.addDecimalLimitWatcher(mEdtLimitMoney);

        // The first load goes through onReload, so it takes the same path as any later reload.
        onReload();
    }

    @Override
    public void onReload() {
        mLoadingTip.setLoadingTip(LoadingTip.LoadingState.loading);

        loadLimitMoney();
    }

    private void loadLimitMoney() {
        // The request is sent with an empty parameter map.
        HashMap<String, String> params = new HashMap<>();
        mPresenter.loadLimitMoney(params);
    }

    @Override
    public void showLimitMoney(LimitMoneyEntity data) {
        // The returned value is normalized before display.
        mEdtLimitMoney.setText(SellerUiUtils.normalizeAmount(data.getDatas()));
        // This puts the cursor after the text. The trimmed length is never longer than the full
        // text, so the position stays in range.
        mEdtLimitMoney.setSelection(SellerUiUtils.getTrimmedText(mEdtLimitMoney).length());
    }

    @Override
    public void onLimitMoneySaved() {
        ToastUtils.show("提交成功");
        // Finishing after a save returns to the previous screen.
        finish();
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
        // The message is ignored; only the error state is shown.
        mLoadingTip.setLoadingTip(LoadingTip.LoadingState.error);
    }

    private void submit() {
        // Only emptiness is checked here; the format of the value is left to the input watcher.
        if (SellerUiUtils.isTextEmpty(mEdtLimitMoney)) {
            ToastUtils.show("请输入发票包邮金额");
            return;
        }

        Map<String, String> params = new HashMap<>();
        params.put("limit_money", SellerUiUtils.getTrimmedText(mEdtLimitMoney));

        mPresenter.saveLimitMoney(params);
    }

    @OnClick({ R.id.btn_confirm })
    public void onClick(View view) {

        switch (view.getId()) {
            case R.id.btn_confirm:
                submit();
                break;
        }
    }
}
