/*
 * Shows one contract recharge record passed in by the launching Intent and offers edit, submit,
 * delete, view and handle actions on it. start packs the menu op, the record and the store info
 * into extras; initView reads the record and store info back, and bindContract fills the labels,
 * hides the buttons that the record's flags disallow, and hides the whole button row when none
 * remain. Submit and delete go through a confirm dialog to the presenter, whose callbacks show a
 * toast, post a state-update event on the bus and close the screen. Two bus subscriptions also
 * close the screen when a message arrives on their tags.
 */
package com.lanvano.seller.ui.contract.activity;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import rx.functions.Action1;

import com.android.common.base.BaseActivity;
import com.android.common.utils.ToastUtils;
import com.android.common.widget.ConfirmDialog;
import com.lanvano.seller.R;
import com.lanvano.seller.util.SellerUiUtils;
import com.lanvano.seller.bean.ContractMenuOp;
import com.lanvano.seller.bean.ContractRechEntity;
import com.lanvano.seller.bean.RechargeListInfoEntity;
import com.lanvano.seller.rxbus.OrderStateUpdate;
import com.lanvano.seller.ui.contract.mvp.RechargeSubmitContract;
import com.lanvano.seller.ui.contract.presenter.RechargePresenter;
import com.lanvano.seller.ui.contract.model.ContractRechDtModel;
import com.lanvano.seller.widget.MTextView;

import java.util.HashMap;
import java.util.Map;

/**
 * 获取充值详情
 */
public class ContractRechDtActivity extends BaseActivity<RechargePresenter, ContractRechDtModel> implements
        RechargeSubmitContract.RechargeSubmitView {

    /**
     * Fields are package-private so that the generated binder in this package can assign them.
     */
    @Bind(R.id.tv_contracts_sn)
    TextView mTvContractsSn;
    @Bind(R.id.tv_contracts_name)
    MTextView mTvContractsName;
    @Bind(R.id.tv_amount)
    TextView mTvAmount;
    @Bind(R.id.tv_admin_name)
    TextView mTvAdminName;
    @Bind(R.id.tv_state_desc)
    TextView mTvStateDesc;
    @Bind(R.id.tv_add_time)
    TextView mTvAddTime;
    @Bind(R.id.tv_remark)
    MTextView mTvRemark;
    @Bind(R.id.tv_modify)
    TextView mTvModify;
    @Bind(R.id.tv_submit)
    TextView mTvSubmit;
    @Bind(R.id.tv_del)
    TextView mTvDel;
    @Bind(R.id.ll_rech_btn)
    LinearLayout mLlRechBtn;
    @Bind(R.id.tv_account_name)
    TextView mTvAccountName;
    @Bind(R.id.tv_look)
    TextView mTvLook;
    @Bind(R.id.tv_handle)
    TextView mTvHandle;
    @Bind(R.id.ll_remark)
    LinearLayout mLlRemark;

    /**
     * Extra keys shared by start and initView; the menu op is written into the Intent but never
     * read back here.
     */
    private static String KEY_MENU_OP = "menuOpBean";
    private static String KEY_BEAN = "bean";
    private static String KEY_STORE_INFO = "store_info";
    @Bind(R.id.tv_type)
    TextView mTvType;

    /**
     * initView reads the record and store info back with getParcelableExtra, so they travel as
     * Parcelable extras.
     */
    public static void start(Context context, ContractMenuOp op, ContractRechEntity.DatasBean bean, RechargeListInfoEntity.DatasBean storeInfo) {
        Intent intent = new Intent(context, ContractRechDtActivity.class);
        intent.putExtra(KEY_MENU_OP, op);
        intent.putExtra(KEY_BEAN, bean);
        intent.putExtra(KEY_STORE_INFO, storeInfo);
        context.startActivity(intent);
    }

    /**
     * Both are set in initView before bindContract runs, then passed unchanged to the edit and
     * pass screens from onClick.
     */
    private ContractRechEntity.DatasBean contractBean;
    private RechargeListInfoEntity.DatasBean rechargeBean;

    @Override
    public int getLayoutId() {
        return R.layout.activity_contract_rech_dt;
    }

    @Override
    public void initView() {
        mTitleBar.setTitleText("冲账详情");
        // getParcelableExtra returns null when an extra is absent, and bindContract dereferences
        // both beans, so this screen needs both extras to be present, as start supplies them.
        contractBean = getIntent().getParcelableExtra(KEY_BEAN);
        rechargeBean = getIntent().getParcelableExtra(KEY_STORE_INFO);
        bindContract(contractBean);
        // Any message on this tag closes the screen; the payload is cast to String and its text is
        // not used.
        mRxManager.subscribe("contrrech_dt", new Action1() {
            @Override
            public void call(Object o) {
                finishOnMessage((String) o);
            }

            /**
             * 收到消息关闭界面
             */
            public void finishOnMessage(String message) {
                finish();
            }
        });
    }

    /**
     * Taken from the record in bindContract and sent as the only request parameter, id, for both
     * submit and delete.
     */
    private String contractId;

    /**
     * Fills the labels and decides which actions appear. For example, with if_detail and if_del
     * true and the other three flags false, only the view and delete buttons show and the row
     * stays visible; with all five false the row is hidden.
     */
    private void bindContract(ContractRechEntity.DatasBean bean) {
        contractId = bean.getId();
        mTvContractsSn.setText(bean.getContracts_sn());
        mTvContractsName.setText(bean.getContracts_name());
        // The amount shown is a ¥ sign followed by whatever normalizeAmount returns for the raw
        // value.
        mTvAmount.setText("¥" + SellerUiUtils.normalizeAmount(bean.getAmount()));
        mTvAdminName.setText(bean.getMember_name());
        mTvAddTime.setText(SellerUiUtils.formatUnixTime(bean.getAdd_time()));
        // When the store info's is_lyzgs is not 1, the record's state text and remark are shown.
        // When it is 1, the remark row is hidden, the label changes, and the state text comes from
        // the recharge method instead.
        if (rechargeBean.getIs_lyzgs() != 1) {
            mTvStateDesc.setText(bean.getState_desc());
            mTvRemark.setText(SellerUiUtils.emptyToNone(bean.getRemark()));
        } else {
            mLlRemark.setVisibility(View.GONE);
            mTvType.setText("还款方式");
            // A switch on a String throws NullPointerException for a null recharge method; a value
            // outside the four cases leaves the state text untouched.
            switch (bean.getRecharge_method()) {
                case "agri_bank":
                    mTvStateDesc.setText("农行电子银行承兑汇票");
                    break;
                case "bussiness":
                    mTvStateDesc.setText("商业承兑汇票");
                    break;
                case "bank":
                    mTvStateDesc.setText("银行承兑汇票");
                    break;
                case "cash":
                    mTvStateDesc.setText("现金");
                    break;
            }
        }
        mTvAccountName.setText(bean.getAdmin_name());

        if (bean.isIf_detail()) {
            mTvLook.setVisibility(View.VISIBLE);
        } else {
            mTvLook.setVisibility(View.GONE);
        }
        if (bean.isIf_del()) {
            mTvDel.setVisibility(View.VISIBLE);
        } else {
            mTvDel.setVisibility(View.GONE);
        }
        if (bean.isIf_modify()) {
            mTvModify.setVisibility(View.VISIBLE);
        } else {
            mTvModify.setVisibility(View.GONE);
        }
        if (bean.isIf_sub()) {
            mTvSubmit.setVisibility(View.VISIBLE);
        } else {
            mTvSubmit.setVisibility(View.GONE);
        }
        if (bean.isIf_edit()) {
            mTvHandle.setVisibility(View.VISIBLE);
        } else {
            mTvHandle.setVisibility(View.GONE);
        }
        // Evaluated only after all five buttons are set, so the row's visibility reflects the
        // flags just applied.
        if (mTvLook.getVisibility() == View.GONE && mTvDel.getVisibility() == View.GONE && mTvModify.getVisibility() == View.GONE
                && mTvSubmit.getVisibility() == View.GONE && mTvHandle.getVisibility() == View.GONE) {
            mLlRechBtn.setVisibility(View.GONE);
        } else {
            mLlRechBtn.setVisibility(View.VISIBLE);
        }
        // A second close subscription on another tag, so a message on either tag ends this screen.
        mRxManager.subscribe("close_contract_rech", new Action1() {
            @Override
            public void call(Object o) {
                finishOnMessage((String) o);
            }

            /**
             * 收到消息关闭界面
             */
            public void finishOnMessage(String message) {
                finish();
            }
        });
    }

    /**
     * Reports a successful deletion, posts an update event on contrrech_state_update so
     * subscribers on that tag can refresh, then closes; when it runs is decided by the presenter.
     */
    @Override
    public void showLoading() {
        ToastUtils.show("删除成功");
        mRxManager.post("contrrech_state_update", new OrderStateUpdate());
        finish();
    }

    /**
     * Left empty, so nothing is shown here for progress, empty results or the error text passed to
     * showErrorTip.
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

    @Override
    public void hideLoading() {
        // Same steps as showLoading: a deletion toast, the update event, then finish.
        ToastUtils.show("删除成功");
        mRxManager.post("contrrech_state_update", new OrderStateUpdate());
        finish();
    }

    @Override
    public void showSubmitSuccess() {
        // Posts the same update event as the delete callbacks before closing, so subscribers
        // refresh after a submit too.
        ToastUtils.show("提交成功");
        mRxManager.post("contrrech_state_update", new OrderStateUpdate());
        finish();
    }

    /**
     * One handler for all five action buttons, told apart by view id; each case either opens
     * another screen or asks for confirmation first.
     */
    @OnClick({R.id.tv_modify, R.id.tv_submit, R.id.tv_del,R.id.tv_look, R.id.tv_handle})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_modify:
                // Opens the edit screen with the same record and store info this screen was
                // started with.
                ContrAddRepActivity.startEdit(mContext, contractBean, rechargeBean);
                break;
            case R.id.tv_submit:
                new ConfirmDialog.Builder(mContext)
                        .setTitle("提示")
                        .setMessage("是否提交充值").setCancelable(true)
                        .setPositiveButton("确定", new ConfirmDialog.ConfirmListener() {

                            @Override
                            public void onConfirm(Dialog dialog, int which) {
                                // The request holds just the record id; no request is sent unless
                                // the dialog is confirmed.
                                Map<String, String> map = new HashMap<>();
                                map.put("id", contractId);
                                // The choice of presenter call depends on whether the record's own
                                // is_lyzgs text is empty, unlike bindContract, which checks the
                                // store info's value.
                                if (TextUtils.isEmpty(contractBean.getIs_lyzgs())) {
                                    mPresenter.submitRecharge(map);
                                } else {
                                    mPresenter.submitLyRecharge(map);
                                }
                            }
                        }).show();
                break;
            case R.id.tv_del:
                new ConfirmDialog.Builder(mContext)
                        .setTitle("提示")
                        .setMessage("是否删除充值").setCancelable(true)
                        .setPositiveButton("确定", new ConfirmDialog.ConfirmListener() {

                            @Override
                            public void onConfirm(Dialog dialog, int which) {
                                Map<String, String> map = new HashMap<>();
                                map.put("id", contractId);
                                // Uses the same emptiness check on the record's is_lyzgs to pick
                                // between the two delete calls.
                                if (TextUtils.isEmpty(contractBean.getIs_lyzgs())) {
                                    mPresenter.deleteRecharge(map);
                                } else {
                                    mPresenter.removeRecharge(map);
                                }
                            }
                        }).show();
                break;
            case R.id.tv_look:
                // Opens the pass screen for viewing the record, with both beans.
                ContractRechPassActivity.startLook(mContext, contractBean, rechargeBean);
                break;
            case R.id.tv_handle:
                // Opens the same pass screen through startPass, for handling the record.
                ContractRechPassActivity.startPass(mContext, contractBean, rechargeBean);
                break;
        }
    }
}
