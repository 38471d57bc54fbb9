/*
 * Screen for entering a repayment against a contract, either as a new record or by editing an
 * existing one, depending on the addEdit extra that startAdd or startEdit sets. initView fills the
 * form from the intent and then loads the repayment types. When they arrive, showRechargeTypes
 * fills the chooser list and requests the contract's receivable sum, which showReceiverSum writes
 * into the amount and member labels. Taps go through onClick: date rows open pickers, the type row
 * sets rechargeType, the voucher image picks and uploads a photo whose returned file name is kept
 * in fileName, and the pay button runs submit.
 */
package com.lanvano.seller.ui.contract.activity;

import okhttp3.RequestBody;
import okhttp3.MediaType;
import okhttp3.MultipartBody;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.android.common.base.BaseActivity;
import com.android.common.utils.FilePaths;
import com.android.common.utils.ImageLoader;
import com.android.common.utils.ToastUtils;
import com.android.common.widget.ConfirmDialog;
import com.android.common.widget.LoadingTip;
import com.lanvano.seller.R;
import com.lanvano.seller.util.DateTimeDialog;
import com.lanvano.seller.util.DecimalMath;
import com.lanvano.seller.util.ImagePicker;
import com.lanvano.seller.util.SellerUiUtils;
import com.lanvano.seller.bean.ContractMenuOp;
import com.lanvano.seller.bean.ContractRechEntity;
import com.lanvano.seller.bean.ContraddRepEntity;
import com.lanvano.seller.bean.ReceiverSum;
import com.lanvano.seller.bean.RechTypeEntity;
import com.lanvano.seller.bean.RechargeListInfoEntity;
import com.lanvano.seller.bean.UploadPicEntity;
import com.lanvano.seller.rxbus.OrderStateUpdate;
import com.lanvano.seller.ui.contract.mvp.RechargeContract;
import com.lanvano.seller.ui.contract.model.ContrAddRepModel;
import com.lanvano.seller.ui.contract.presenter.RechargePresenterImpl;
import com.lanvano.seller.ui.workbench.activity.CmplDtImgActivity;
import com.lanvano.seller.widget.ClearEditText;
import com.lanvano.seller.widget.ContractRepDialog;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

/**
 * 添加还款
 */

public class ContrAddRepActivity extends BaseActivity<RechargePresenterImpl,ContrAddRepModel> implements RechargeContract.RechargeView {
    /**
     * Set only in add mode; edit mode never reads it.
     */
    private ContractMenuOp contractMenu;
    /**
     * Voucher image URLs handed to the full-screen viewer. Only index 0 is used: edit mode seeds
     * it and each upload replaces it.
     */
    private ArrayList<String> picList = new ArrayList<>();
    /**
     * Choices for the repayment-type dialog, rebuilt on each repayment-type response. key is the
     * code sent as recharge_type and value is the label shown.
     */
    private ArrayList<ContraddRepEntity> rechargeTypes = new ArrayList<>();
    @Bind(R.id.tv_member_name)  TextView mTvMemberName;//商家
    @Bind(R.id.tv_contracts_name)  TextView mTvContractsName;//合同
    @Bind(R.id.tv_writeoff_time)  TextView mTvWriteoffTime;//收票时间
    @Bind(R.id.tv_amount_available)   TextView mTvAmountAvailable; //可还金额

    @Bind(R.id.edt_amount)  ClearEditText mEdtAmount;//还款金额
    @Bind(R.id.edt_password)  ClearEditText mEdtPassword;//密码

    @Bind(R.id.edt_drawer)  ClearEditText mEdtDrawer;//开票人
    @Bind(R.id.edt_issuing_bank)  ClearEditText mEdtIssuingBank;//开票银行
    @Bind(R.id.edt_draft_no)  ClearEditText mEdtDraftNo;//汇票号
    @Bind(R.id.tv_issuing_time)  TextView mTvIssuingTime;//开票日期
    @Bind(R.id.tv_acceptance_time)  TextView mTvAcceptanceTime;//承兑日期
    @Bind(R.id.edt_endorsee)  ClearEditText mEdtEndorsee;//被背书人
    @Bind(R.id.tv_endorsement_time)  TextView mTvEndorsementTime;//背书时间

    @Bind(R.id.tv_recharge_type) TextView mTvRechargeType;//还款方式
    @Bind(R.id.iv_recharge_pic)  ImageView mIvRechargePic;//上传凭证
    @Bind(R.id.btnPay) Button mBtnPay;//还款
    @Bind(R.id.iv_del_recharge) ImageView mIvDelRecharge;//删除凭证

    @Bind(R.id.ll_writeoff_time)  LinearLayout mLlWriteoffTime;//收票时间
    @Bind(R.id.ll_drawer)  LinearLayout mLlDrawer;//开票人
    @Bind(R.id.ll_issuing_bank)  LinearLayout mLlIssuingBank;//开票银行
    @Bind(R.id.ll_draft_no)  LinearLayout mLlDraftNo;//汇票号
    @Bind(R.id.ll_issuing_time)  LinearLayout mLlIssuingTime;//开票日期
    @Bind(R.id.ll_acceptance_time)  LinearLayout mLlAcceptanceTime;//承兑日期
    @Bind(R.id.ll_endorsee)  LinearLayout mLlEndorsee;//被背书人
    @Bind(R.id.ll_endorsement_time)  LinearLayout mLlEndorsementTime;//背书时间
    @Bind(R.id.ll_recharge_pic)  LinearLayout mLlRechargePic;//还款方式凭证

    private String contractsId;
    /**
     * addEdit is "0" for add and "1" for edit and must be present, because several methods call
     * equals on it. rechargeType holds the code sent with the request. fileName holds the
     * voucher's server-side name, and an empty fileName means there is no voucher.
     */
    private String addEdit,rechargeId,fileName,rechargeType;
    private ContractRechEntity.DatasBean editRecharge;

    private RechargeListInfoEntity.DatasBean storeInfo;

    /**
     * Add mode needs contract_menu for the contract id and names. Both modes need store_info,
     * because initView and submit read its is_lyzgs flag.
     */
    public static void startAdd(Context context,ContractMenuOp contractMenuOp,RechargeListInfoEntity.DatasBean store_info) {
        Intent intent = new Intent(context, ContrAddRepActivity.class);
        intent.putExtra("addEdit", "0");
        intent.putExtra("store_info", store_info);
        intent.putExtra("contract_menu", contractMenuOp);
        context.startActivity(intent);
    }
    /**
     * Edit mode passes the existing record instead of a contract menu, and initView takes the
     * contract id, record id, amount, dates, voucher and type from it.
     */
    public static void startEdit(Context context, ContractRechEntity.DatasBean rechBean, RechargeListInfoEntity.DatasBean store_info) {
        Intent intent = new Intent(context, ContrAddRepActivity.class);
        intent.putExtra("addEdit", "1");
        intent.putExtra("rechBean", rechBean);
        intent.putExtra("store_info", store_info);
        context.startActivity(intent);
    }
    @Override
    protected int getLayoutId() {
        return R.layout.activity_contr_add_rep;
    }

    @Override
    protected void initView() {
        mTitleBar.setTitleText("添加还款");
        addEdit = getIntent().getStringExtra("addEdit");
        // In add mode every date row starts at today's date in yyyy-MM-dd, so the date fields are
        // filled on first display.
        if (addEdit.equals("0")) {
            contractMenu = getIntent().getParcelableExtra("contract_menu");
            contractsId = contractMenu.getContractsId();

            mTvMemberName.setText(contractMenu.getBuyerName());
            mTvContractsName.setText(contractMenu.getContractsName());
            mTvWriteoffTime.setText(DateTimeDialog.getCurrentDate("yyyy-MM-dd"));
            mTvIssuingTime.setText(DateTimeDialog.getCurrentDate("yyyy-MM-dd"));
            mTvAcceptanceTime.setText(DateTimeDialog.getCurrentDate("yyyy-MM-dd"));
            mTvEndorsementTime.setText(DateTimeDialog.getCurrentDate("yyyy-MM-dd"));
        } else {
            // Saved times are unix values turned into display dates. The saved voucher URL seeds
            // picList and the image, and making the delete icon visible marks the voucher as
            // present, which onClick then reads.
            editRecharge = getIntent().getParcelableExtra("rechBean");
            contractsId = editRecharge.getContracts_id();
            mTvContractsName.setText(editRecharge.getContracts_name());
            rechargeId = editRecharge.getId();
            mTvWriteoffTime.setText(SellerUiUtils.formatUnixDate(editRecharge.getWriteoff_time()));
            mEdtAmount.setText(SellerUiUtils.normalizeAmount(editRecharge.getAmount()));
            mEdtDrawer.setText(editRecharge.getDrawer());
            mEdtIssuingBank.setText(editRecharge.getIssuing_bank());
            mEdtDraftNo.setText(editRecharge.getDraft_no());
            mTvIssuingTime.setText(SellerUiUtils.formatUnixDate(editRecharge.getIssuing_time()));
            mTvAcceptanceTime.setText(SellerUiUtils.formatUnixDate(editRecharge.getAcceptance_time()));
            mEdtEndorsee.setText(editRecharge.getEndorsee().toString());
            mTvEndorsementTime.setText(SellerUiUtils.formatUnixDate(editRecharge.getEndorsement_time()));
            picList.add(0, editRecharge.getRecharge_pic());
            ImageLoader.load(mContext, mIvRechargePic, editRecharge.getRecharge_pic());
            // Restoring fileName and rechargeType means a submit that doesn't touch the voucher or
            // the type resends the saved values.
            fileName = editRecharge.getFile_name();
            rechargeType = editRecharge.getRecharge_type();

            mIvDelRecharge.setVisibility(View.VISIBLE);

        }
        storeInfo = getIntent().getParcelableExtra("store_info");
        //is_lyzgs 为 1 时不需要填写票据信息和上传凭证
        if(storeInfo.getIs_lyzgs()==1){
            mLlAcceptanceTime.setVisibility(View.GONE);
            mLlDraftNo.setVisibility(View.GONE);
            mLlDrawer.setVisibility(View.GONE);
            mLlEndorsee.setVisibility(View.GONE);
            mLlEndorsementTime.setVisibility(View.GONE);
            mLlIssuingBank.setVisibility(View.GONE);
            mLlIssuingTime.setVisibility(View.GONE);
            mLlWriteoffTime.setVisibility(View.GONE);
            mLlRechargePic.setVisibility(View.GONE);
        }

        SellerUiUtils.addDecimalLimitWatcher( mEdtAmount);

        // The loading state stays until stopLoading, showEmptyTip or showErrorTip replaces it;
        // onReload starts the same way.
        mLoadingTip.setLoadingTip(LoadingTip.LoadingState.loading);
        loadData();
    }

    @Override
    public void onReload() {
        mLoadingTip.setLoadingTip(LoadingTip.LoadingState.loading);
        loadData();
    }

    /**
     * Starts the load chain with an empty parameter map; the contract info request happens only
     * once showRechargeTypes runs.
     */
    private void loadData() {
        HashMap<String, String> params = new HashMap<>();
        mPresenter.loadRechargeTypes(params);
    }

    /**
     * Runs the completion path of a save. It shows an edit or add toast, posts contrrech_dt in
     * edit mode only, posts contrrech_state_update with an OrderStateUpdate in both modes, and
     * then finish closes the screen.
     */
    @Override
    public void showLoading() {
        if (addEdit.equals("1")) {
            ToastUtils.show("修改成功");
            mRxManager.post("contrrech_dt","");
        } else {
            ToastUtils.show("添加成功");
        }
        mRxManager.post("contrrech_state_update",new OrderStateUpdate());

        finish();
    }

    @Override
    public void showRechargeTypes(RechTypeEntity paySchemeList) {
        // Each call refills rechargeTypes. In edit mode, the label shown is the value whose
        // name matches the saved recharge_type.
        rechargeTypes.clear();
        // For example, with types named A and B and a saved recharge_type of B, the label becomes
        // B's value. If no name matches, the label stays empty, and submit asks for a type.
        for (int i = 0; i < paySchemeList.getDatas().size(); i++) {
            String key=paySchemeList.getDatas().get(i).getName();
            String value=paySchemeList.getDatas().get(i).getValue();
            rechargeTypes.add(new ContraddRepEntity(key, value));
            if (addEdit.equals("1")) {
                if (editRecharge.getRecharge_type().equals(key)) {
                    mTvRechargeType.setText(value);
                }
            }
        }
        // Requested only after rechargeTypes is filled, so the contract info always follows a
        // completed type load.
        mPresenter.loadContractOrderInfo(contractsId);
    }

    @Override
    public void showReceiverSum(ReceiverSum sum) {
        // Empty fields in the response leave the labels unchanged. In edit mode the member name is
        // set only here, because initView fills it only in add mode.
        if (!TextUtils.isEmpty(sum.getDatas().getReceivable_sum()))
            mTvAmountAvailable.setText("¥" + sum.getDatas().getReceivable_sum());
        if (!TextUtils.isEmpty(sum.getDatas().getBuyer_name()))
            mTvMemberName.setText(sum.getDatas().getBuyer_name());
    }

    @Override
    public void showUploadResult(UploadPicEntity uploadResult) {
        ToastUtils.show("图片上传成功");
        // fileName becomes the server name that submit sends as recharge_pic. The URL replaces
        // slot 0 when picList already has an entry, even one deleted on screen, so the list never
        // holds more than one.
        fileName = uploadResult.getDatas().getFile_name();
        if(picList.size()>0){
            picList.set(0,uploadResult.getDatas().getPic());
        }else {
            picList.add(0,uploadResult.getDatas().getPic());
        }
        //上传成功
        ImageLoader.load(mContext, mIvRechargePic, uploadResult.getDatas().getPic());
        mIvDelRecharge.setVisibility(View.VISIBLE);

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
     * Checks run in a fixed order and stop at the first failure with a toast: writeoff date,
     * amount, non-zero amount, password, then the bill fields unless is_lyzgs is 1, then the
     * repayment type, then the voucher unless is_lyzgs is 1. Only when all of these pass is a
     * request built.
     */
    private void submit() {
        if (storeInfo.getIs_lyzgs() != 1&&TextUtils.isEmpty(mTvWriteoffTime.getText().toString())) {
            ToastUtils.show("请选择收票日期");
        } else if (TextUtils.isEmpty(mEdtAmount.getText().toString())) {
            ToastUtils.show("请输入还款金额");
        }else if(DecimalMath.compare(SellerUiUtils.getTrimmedText(mEdtAmount),"0") == 0){
            ToastUtils.show("还款金额必须大于0");
        } else if (SellerUiUtils.isTextEmpty(mEdtPassword)) {
            ToastUtils.show("请输入支付密码");
        }
        else {
            // Each bill-field check returns at once, so only the first missing field produces a
            // toast.
            if(storeInfo.getIs_lyzgs() != 1) {
                if (SellerUiUtils.isTextEmpty(mEdtDrawer)) {
                    ToastUtils.show("请输入开票人");
                    return;
                }
                if (SellerUiUtils.isTextEmpty(mEdtIssuingBank)) {
                    ToastUtils.show("请输入开票银行");
                    return;
                }
                if (SellerUiUtils.isTextEmpty(mEdtDraftNo)) {
                    ToastUtils.show("请输入汇票号");
                    return;
                }
                if (TextUtils.isEmpty(mTvIssuingTime.getText().toString())) {
                    ToastUtils.show("请选择开票日期");
                    return;
                }
                if (TextUtils.isEmpty(mTvAcceptanceTime.getText().toString())) {
                    ToastUtils.show("请选择承兑日期");
                    return;
                }
                if (SellerUiUtils.isTextEmpty(mEdtEndorsee)) {
                    ToastUtils.show("请输入被背书人");
                    return;
                }
                if (TextUtils.isEmpty(mTvEndorsementTime.getText().toString())) {
                    ToastUtils.show("请选择背书时间");
                    return;
                }
            }
            if (TextUtils.isEmpty(mTvRechargeType.getText().toString())) {
                ToastUtils.show("请选择还款方式");
            }else  if(storeInfo.getIs_lyzgs() != 1&&TextUtils.isEmpty(fileName)){
                ToastUtils.show("请选择上传凭证");
            }
            else {
                final Map<String, String> params = new HashMap<>();
                // id identifies the record being edited; add mode leaves it out.
                if (addEdit.equals("1")) {
                    params.put("id", rechargeId);
                }
                params.put("contracts_id", contractsId);
                params.put("ct_amount", mEdtAmount.getText().toString());
                params.put("password", mEdtPassword.getText().toString());
                // This is the key chosen in the dialog or restored in edit mode, not the label
                // shown.
                params.put("recharge_type", rechargeType);
                // When is_lyzgs is 1, only the common fields are sent, through addLyRecharge and
                // only after the user confirms. params is final so the confirm listener can read
                // it.
                if(storeInfo.getIs_lyzgs() == 1) {
                    new ConfirmDialog.Builder(mContext).setTitle("提示").setMessage("确认后将不能恢复，是否确认？")
                            .setCancelable(true).setPositiveButton("确定", new ConfirmDialog.ConfirmListener() {
                        @Override
                        public void onConfirm(Dialog dialog, int which) {
                            mPresenter.addLyRecharge(params);
                        }
                    }).show();
                }else {
                    // Otherwise the bill fields and the voucher file name are added and
                    // addRecharge is called at once, with no confirm dialog. The key names,
                    // including the capitalised Issuing_bank and Issuing_time, are sent exactly as
                    // written.
                    params.put("writeoff_time", mTvWriteoffTime.getText().toString());
                    params.put("drawer", mEdtDrawer.getText().toString());
                    params.put("Issuing_bank", mEdtIssuingBank.getText().toString());

                    params.put("draft_no", mEdtDraftNo.getText().toString());
                    params.put("Issuing_time", mTvIssuingTime.getText().toString());
                    params.put("acceptance_time", mTvAcceptanceTime.getText().toString());
                    params.put("endorsee", mEdtEndorsee.getText().toString());
                    params.put("endorsement_time", mTvEndorsementTime.getText().toString());
                    params.put("recharge_pic", fileName);
                   mPresenter.addRecharge(params);//新增还款
                }

            }
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // 256 matches the request code that onClick passes to ImagePicker.pickImage. The picked
        // image's path is resolved, compressed and uploaded. Other results still reach super
        // unchanged.
        if (resultCode == Activity.RESULT_OK) {
            switch (requestCode) {
                case 256:
                    uploadFile(ImagePicker.compressImage(ImagePicker.getImagePath(this, data, FilePaths.IMAGE_DIR)));
                    break;

                default:
                    break;
            }
        }
        super.onActivityResult(requestCode, resultCode, data);
    }

    /**
     * 上传图片方法
     */
    private void uploadFile(String filePath) {
        // The file is sent as a multipart part named word with media type multipart/form-data, and
        // the result comes back through showUploadResult.
        File file = new File(filePath);
        RequestBody requestFile =
                RequestBody.create(MediaType.parse("multipart/form-data"), file);

        MultipartBody.Part body = MultipartBody.Part.createFormData("word", file.getName(), requestFile);

        mPresenter.uploadRechargePic(body);
    }

    @OnClick({R.id.tv_writeoff_time, R.id.tv_issuing_time, R.id.tv_acceptance_time,
            R.id.tv_endorsement_time, R.id.tv_recharge_type, R.id.iv_recharge_pic,R.id.iv_del_recharge, R.id.btnPay})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_writeoff_time: //收票时间
                // Each date row opens a picker that writes into its own TextView.
                new DateTimeDialog(this, mTvWriteoffTime, 1).showPickerDialog();
                break;
            case R.id.tv_issuing_time://开票日期
                new DateTimeDialog(this, mTvIssuingTime, 1).showPickerDialog();
                break;
            case R.id.tv_acceptance_time: //承兑日期
                new DateTimeDialog(this, mTvAcceptanceTime, 1).showPickerDialog();
                break;
            case R.id.tv_endorsement_time://背书日期
                new DateTimeDialog(this, mTvEndorsementTime, 1).showPickerDialog();
                break;
            case R.id.tv_recharge_type: //还款方式
                // Selecting a type stores its key for the request and shows its value in the row.
                new ContractRepDialog().show(mContext, rechargeTypes, new ContractRepDialog.OnSelectListener() {
                    @Override
                    public void onSelect(ContraddRepEntity payInfo) {
                        rechargeType = payInfo.getKey();

                        mTvRechargeType.setText(payInfo.getValue());
                    }
                });
                break;
            case R.id.iv_recharge_pic:  //上传凭证
                // The delete icon's visibility stands for whether a voucher is present. GONE means
                // there is none, so the picker opens with request code 256; otherwise the viewer
                // shows picList starting at index 0.
                if (mIvDelRecharge.getVisibility() == View.GONE) {
                    ImagePicker.pickImage(mContext, 256);
                }else {
                    CmplDtImgActivity.start(mContext, 0, picList);
                }
                break;
            case R.id.iv_del_recharge: //删除凭证
                // Clearing fileName makes submit ask for a voucher again when is_lyzgs is not 1.
                // picList keeps the old URL, which the next upload overwrites.
                fileName =  "";
                mIvRechargePic.setImageResource(R.mipmap.ic_add_pic);
                mIvDelRecharge.setVisibility(View.GONE);
                break;

            case R.id.btnPay:           //还款
                submit();
                break;
        }
    }


}
