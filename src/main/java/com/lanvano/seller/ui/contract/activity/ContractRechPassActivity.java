/*
 * Shows one recharge record received by intent and lets the user approve or reject it with a
 * required remark. startPass opens the screen in review mode and startLook opens it read-only.
 * initView reads the extras, hides the opinion and button areas when read-only, and fills the
 * views through bindData. Tapping approve or reject checks the remark and asks for confirmation.
 * It then stores the choice in verifyType and sends the request through the presenter, and
 * showEditSuccess reads verifyType for its toast, posts two bus events and closes the screen.
 */
package com.lanvano.seller.ui.contract.activity;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.android.common.base.BaseActivity;
import com.android.common.utils.ImageLoader;
import com.android.common.utils.ToastUtils;
import com.android.common.widget.ConfirmDialog;
import com.lanvano.seller.R;
import com.lanvano.seller.util.SellerUiUtils;
import com.lanvano.seller.bean.ContractRechEntity;
import com.lanvano.seller.bean.RechargeListInfoEntity;
import com.lanvano.seller.rxbus.OrderStateUpdate;
import com.lanvano.seller.ui.contract.mvp.RechargeEditContract;
import com.lanvano.seller.ui.contract.presenter.RechargeEditPresenter;
import com.lanvano.seller.ui.contract.model.ContractRechPassModel;
import com.lanvano.seller.ui.workbench.activity.CmplDtImgActivity;
import com.lanvano.seller.widget.ClearEditText;
import com.lanvano.seller.widget.MTextView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

/**
 * BaseActivity receives the presenter and model types, and this class provides the view side of
 * RechargeEditContract.
 */
public class ContractRechPassActivity extends BaseActivity<RechargeEditPresenter, ContractRechPassModel>
        implements RechargeEditContract.RechargeEditView {

    @Bind(R.id.tv_contracts_sn)
    MTextView mTvContractsSn;
    @Bind(R.id.tv_contracts_name)
    MTextView mTvContractsName;
    @Bind(R.id.tv_shop_name)
    MTextView mTvShopName;
    @Bind(R.id.tv_amount)
    TextView mTvAmount;
    @Bind(R.id.tv_writeoff_time)
    TextView mTvWriteoffTime;
    @Bind(R.id.tv_drawer)
    MTextView mTvDrawer;
    @Bind(R.id.tv_issuing_bank)
    MTextView mTvIssuingBank;
    @Bind(R.id.tv_draft_no)
    MTextView mTvDraftNo;
    @Bind(R.id.tv_issuing_time)
    TextView mTvIssuingTime;
    @Bind(R.id.tv_acceptance_time)
    TextView mTvAcceptanceTime;
    @Bind(R.id.tv_endorsee)
    MTextView mTvEndorsee;
    @Bind(R.id.tv_endorsement_time)
    TextView mTvEndorsementTime;
    @Bind(R.id.iv_recharge_pic)
    ImageView mIvRechargePic;
    @Bind(R.id.iv_del_recharge)
    ImageView mIvDelRecharge;
    @Bind(R.id.edt_remark)
    ClearEditText mEdtRemark;
    @Bind(R.id.tv_audit)
    TextView mTvAudit;
    @Bind(R.id.tv_refuse)
    TextView mTvRefuse;
    @Bind(R.id.ll_opinion)
    LinearLayout mLlOpinion;

    /**
     * This record is read in initView. It is used again later for the request id and for the
     * picture shown in the viewer.
     */
    private ContractRechEntity.DatasBean rechBean;
    private RechargeListInfoEntity.DatasBean storeInfo;
    private String contractId;
    @Bind(R.id.ll_rech_btn)
    LinearLayout mLlRechBtn;
    @Bind(R.id.tv_recharge_method)
    TextView mTvRechargeMethod;

    /**
     * This stays null until a confirm dialog is accepted. showEditSuccess compares it to "pass",
     * so it must be set before the request result comes back.
     */
    private String verifyType;

    /**
     * Passes "is_look" as false, which opens review mode. Both beans travel as Parcelable extras
     * under keys that initView reads back.
     */
    public static void startPass(Context context, ContractRechEntity.DatasBean bean,
                                 RechargeListInfoEntity.DatasBean info) {
        Intent intent = new Intent(context, ContractRechPassActivity.class);
        intent.putExtra("bean", bean);
        intent.putExtra("store_info", info);
        intent.putExtra("is_look", false);
        context.startActivity(intent);
    }

    /**
     * Passes "is_look" as true, so initView hides the remark area and the approve/reject buttons
     * and uses the read-only title.
     */
    public static void startLook(Context context, ContractRechEntity.DatasBean bean,
                                 RechargeListInfoEntity.DatasBean info) {
        Intent intent = new Intent(context, ContractRechPassActivity.class);
        intent.putExtra("bean", bean);
        intent.putExtra("store_info", info);
        intent.putExtra("is_look", true);
        context.startActivity(intent);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_contract_rech_pass;
    }

    @Override
    public void initView() {
        rechBean = getIntent().getParcelableExtra("bean");
        storeInfo = getIntent().getParcelableExtra("store_info");
        // The default is false, so an intent without the flag opens in review mode.
        if (getIntent().getBooleanExtra("is_look", false)) {
            mLlOpinion.setVisibility(View.GONE);
            mLlRechBtn.setVisibility(View.GONE);
            mTitleBar.setTitleText("合同冲账");
        } else {
            mTitleBar.setTitleText("冲账审核");
        }
        bindData(rechBean);
    }

    private void bindData(ContractRechEntity.DatasBean bean) {
        // contractId is copied from the record here. The request built later reads
        // rechBean.getId() directly instead.
        contractId = bean.getId();
        mTvContractsSn.setText(bean.getContracts_sn());
        mTvContractsName.setText(bean.getContracts_name());
        mTvShopName.setText(bean.getStore_name());

        // The amount is always written with a ¥ prefix after normalizing. The optional fields
        // below are written only when non-empty.
        mTvAmount.setText("¥" + SellerUiUtils.normalizeAmount(bean.getAmount()));
        // TextUtils.isEmpty treats null and "" alike, so a missing value leaves the text from the
        // layout in place rather than showing blank or "null".
        if (!TextUtils.isEmpty(bean.getWriteoff_time())) {
            mTvWriteoffTime.setText(SellerUiUtils.formatUnixDate(bean.getWriteoff_time()));
        }
        if (!TextUtils.isEmpty(bean.getDrawer())) {
            mTvDrawer.setText(bean.getDrawer());
        }
        if (!TextUtils.isEmpty(bean.getIssuing_bank())) {
            mTvIssuingBank.setText(bean.getIssuing_bank());
        }
        if (!TextUtils.isEmpty(bean.getDraft_no())) {
            mTvDraftNo.setText(bean.getDraft_no());
        }
        if (!TextUtils.isEmpty(bean.getIssuing_time())) {
            mTvIssuingTime.setText(SellerUiUtils.formatUnixDate(bean.getIssuing_time()));
        }
        if (!TextUtils.isEmpty(bean.getAcceptance_time())) {
            mTvAcceptanceTime.setText(SellerUiUtils.formatUnixDate(bean.getAcceptance_time()));
        }
        if (!TextUtils.isEmpty(bean.getEndorsee())) {
            mTvEndorsee.setText(bean.getEndorsee());
        }
        if (!TextUtils.isEmpty(bean.getEndorsement_time())) {
            mTvEndorsementTime.setText(SellerUiUtils.formatUnixDate(bean.getEndorsement_time()));
        }
        // The empty check also guards against a NullPointerException, because a switch on a null
        // String throws one. A code that matches no case leaves the view unchanged, since there is
        // no default branch.
        if (!TextUtils.isEmpty(bean.getRecharge_method())) {
            switch (bean.getRecharge_method()) {
                case "cash":
                    mTvRechargeMethod.setText("现金");
                    break;
                case "bank":
                    mTvRechargeMethod.setText("银行承兑汇票");
                    break;
                case "agri_bank":
                    mTvRechargeMethod.setText("农行电子银行承兑汇票");
                    break;
                case "bussiness":
                    mTvRechargeMethod.setText("商业承兑汇票");
                    break;
            }
        }


        // The picture loads whatever the record holds, and the same value is reused when the image
        // is tapped.
        ImageLoader.display(mContext, mIvRechargePic, bean.getRecharge_pic());
    }


    @Override
    public void showEditSuccess() {
        if (verifyType.equals("pass")) {
            ToastUtils.show("通过成功");
        } else {
            ToastUtils.show("拒绝成功");
        }
        // The lists reload, and the detail screen that opened this one closes, before this screen
        // closes.
        mRxManager.post("contrrech_state_update", new OrderStateUpdate());
        // The second event carries an empty string as its payload, so receivers get only the event
        // name.
        mRxManager.post("contrrech_dt", "");
        finish();
    }


    @OnClick({R.id.iv_recharge_pic, R.id.tv_audit, R.id.tv_refuse})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_recharge_pic:
                // The viewer gets a one-item list and starts at index 0, which is that single
                // recharge picture.
                ArrayList<String> list = new ArrayList<>();
                list.add(rechBean.getRecharge_pic());
                CmplDtImgActivity.start(mContext, 0, list);
                break;
            case R.id.tv_audit:
                confirmVerify("pass", "通过");
                break;
            case R.id.tv_refuse:
                confirmVerify("fail", "拒绝");
                break;
        }
    }

    /**
     * type becomes the request's verify_type value, while actionName is used only in the dialog
     * message. When the remark is empty, a toast appears and no dialog or request follows.
     */
    private void confirmVerify(final String type, String actionName) {
        if (SellerUiUtils.isTextEmpty(mEdtRemark)) {
            ToastUtils.show("请输入审核意见");
        } else {
            new ConfirmDialog.Builder(mContext)
                    .setTitle("提示").setMessage("是否提交" + actionName).setCancelable(true)
                    .setPositiveButton("确定", new ConfirmDialog.ConfirmListener() {
                        @Override
                        public void onConfirm(Dialog dialog, int which) {
                            Map<String, String> map = new HashMap<>();
                            // verifyType is set only on confirm, so cancelling the dialog leaves
                            // any earlier choice unchanged. The last confirmed choice is the one
                            // showEditSuccess reports.
                            verifyType = type;
                            // The request carries three keys: id, verify_type ("pass" or "fail")
                            // and remark.
                            map.put("id", rechBean.getId());
                            map.put("verify_type", type);
                            // The remark is sent trimmed, and it already passed the emptiness
                            // check before the dialog opened.
                            map.put("remark", SellerUiUtils.getTrimmedText(mEdtRemark));
                            mPresenter.editRecharge(map);
                        }
                    }).show();
        }
    }

    @Override
    public void stopLoading() {

    }

    @Override
    public void showErrorTip(String msg) {

    }

    @Override
    public void showEmptyTip() {

    }
}
