/*
 * Shows one contract text in a WebView and lets the user delete or confirm it. start packs a
 * ConfirmText.DatasBean into the Intent under "contract", and initView reads it back, sets up the
 * WebView and hides the actions the contract does not allow. It then asks the presenter for the
 * text by the contract's ct_id. The presenter answers through the ContractsTextView callbacks:
 * showText renders the markup, and the tip methods drive mLoadingTip. onReload repeats the same
 * request.
 */
package com.lanvano.seller.ui.contract.activity;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.android.common.base.BaseActivity;
import com.android.common.widget.ConfirmDialog;
import com.android.common.widget.LoadingTip;
import com.lanvano.seller.R;
import com.lanvano.seller.bean.ConfirmText;
import com.lanvano.seller.ui.contract.mvp.ContractsTextContract;
import com.lanvano.seller.ui.contract.presenter.ContractTextPresenterImpl;
import com.lanvano.seller.ui.contract.model.ConfirmTextDetailsModel;
import com.lanvano.seller.util.PermissionHelper;

public class ConfirmTextDetailsActivity extends BaseActivity<ContractTextPresenterImpl, ConfirmTextDetailsModel> implements ContractsTextContract.ContractsTextView {
    @Bind(R.id.webView)
    WebView mWebView;
    @Bind(R.id.tv_look)
    TextView mTvLook;
    @Bind(R.id.tv_affirm)
    TextView mTvAffirm;
    @Bind(R.id.tv_delete)
    TextView mTvDelete;
    @Bind(R.id.ll_menu)
    LinearLayout mLlMenu;


    /**
     * Set once in initView from the Intent extra; loadContract, the button setup and both dialog
     * actions read its ct_id and flags.
     */
    private ConfirmText.DatasBean contract;

    public static void start(Context context, ConfirmText.DatasBean data) {
        Intent intent = new Intent(context, ConfirmTextDetailsActivity.class);
        intent.putExtra("contract", data);
        context.startActivity(intent);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_confirm_text_details;
    }

    @Override
    public void initView() {
        // The launcher must have passed a DatasBean under "contract" (see start), since the flag
        // checks below dereference it.
        contract = getIntent().getParcelableExtra("contract");
        mTitleBar.setTitleText("合同文本详情");
        mWebView.getSettings().setJavaScriptEnabled(true);
        //设置支持缩放
        mWebView.getSettings().setSupportZoom(true);
        mWebView.getSettings().setUseWideViewPort(true);
        mWebView.getSettings().setDefaultTextEncodingName("UTF-8");
        mWebView.getSettings().setLoadWithOverviewMode(true);
        // tv_look is hidden in every case and has no click handler here.
        mTvLook.setVisibility(View.GONE);

        // Each action button is hidden when its flag is false. For example, if_del false and
        // if_confirm true leaves only the confirm button, and the menu row stays visible.
        if (!contract.isIf_del())
            mTvDelete.setVisibility(View.GONE);
        if (!contract.isIf_confirm())
            mTvAffirm.setVisibility(View.GONE);

        // Runs after both flags have been applied and hides the whole menu row only when neither
        // action is allowed, so no empty bar is left on screen.
        updateMenuVisibility();

        // The loading state is set before the request so that stopLoading, showEmptyTip or
        // showErrorTip can replace it once the presenter answers.
        mLoadingTip.setLoadingTip(LoadingTip.LoadingState.loading);
        loadContract();
    }

    @Override
    public void onReload() {
        mLoadingTip.setLoadingTip(LoadingTip.LoadingState.loading);
        loadContract();
    }

    /**
     * initView and onReload both use this, so both send the same request keyed by the contract's
     * ct_id.
     */
    private void loadContract() {
        mPresenter.showText(contract.getCt_id());
    }

    @Override
    public void showText(String ctText) {
        // ctText goes into the body as raw markup. The viewport meta fixes the scale at 0.56 and
        // turns user scaling off, which overrides the zoom support set in initView. The data is
        // loaded as it is, so characters such as % and # are kept.
        mWebView.loadDataWithBaseURL(null, "<!DOCTYPE HTML><html><body><meta name=\"viewport\" content=\"width=device-width,initial-scale=0.56, minimum-scale=0.56,maximum-scale=0.56, user-scalable=no\"/>"+ctText+"</body></html>",
                "text/html", "UTF-8", null);
    }

    @Override
    public void showLoading() {
        finish();
    }

    @Override
    public void hideLoading() {
        finish();
    }

    private void updateMenuVisibility() {
        if (!contract.isIf_confirm() && !contract.isIf_del())
            mLlMenu.setVisibility(View.GONE);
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

    /**
     * Each action first calls PermissionHelper.checkPermission with its own permission key and
     * opens the confirmation dialog only when that call returns false. The presenter request is
     * sent only from the positive button, so cancelling the dialog sends nothing.
     */
    @OnClick({R.id.tv_delete, R.id.tv_affirm})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_delete:
                if(!PermissionHelper.checkPermission(mContext, "seller_contracts&del_contracts_text")){
                            new ConfirmDialog.Builder(mContext)
                            .setTitle("提示")
                            .setMessage("是否删除合同文本")
                            .setCancelable(true)
                            .setPositiveButton("确定", new ConfirmDialog.ConfirmListener() {
                                @Override
                                public void onConfirm(Dialog dialog, int i) {
                                    mPresenter.deleteText2(contract.getCt_id());
                                }
                            })
                                    .show();
                }
                break;
            case R.id.tv_affirm:
                if(!PermissionHelper.checkPermission(mContext, "seller_contracts&change_state")){
                            new ConfirmDialog.Builder(mContext)
                            .setTitle("提示")
                            .setMessage("是否确认合同文本")
                            .setCancelable(true)
                            .setPositiveButton("确定", new ConfirmDialog.ConfirmListener() {
                                @Override
                                public void onConfirm(Dialog dialog, int i) {
                                    mPresenter.affirmText2(contract.getCt_id());
                                }
                            })
                                    .show();
                }
                break;
        }
    }

}
