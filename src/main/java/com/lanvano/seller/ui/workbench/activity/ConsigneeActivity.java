/*
 * Edit form for an order's consignee details. start takes the order's common info as JSON, and
 * initView parses it into commonBean and pre-fills five fields. Pressing save runs submit, which
 * checks the inputs in a fixed order and, if all checks pass, sends a body map to
 * BuyerAddressPresenter.saveBuyerAddress. When the presenter reports success through
 * onBuyerAddressSaved, the activity builds a new bean from the field text, posts it on mRxManager
 * under "delivery_consignee" and finishes.
 */
package com.lanvano.seller.ui.workbench.activity;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import butterknife.Bind;
import butterknife.OnClick;

import com.android.common.base.BaseActivity;
import com.android.common.utils.JsonUtils;
import com.android.common.utils.ToastUtils;
import com.android.common.utils.ValidateUtils;
import com.lanvano.seller.R;
import com.lanvano.seller.bean.BaseSuccess;
import com.lanvano.seller.bean.DeliverySetEntity;
import com.lanvano.seller.ui.workbench.contract.BuyerAddressContract;
import com.lanvano.seller.ui.workbench.model.ConsigneeModel;
import com.lanvano.seller.ui.workbench.presenter.BuyerAddressPresenter;
import com.lanvano.seller.util.SellerUiUtils;
import com.lanvano.seller.widget.ClearEditText;

import java.util.HashMap;
import java.util.Map;

/**
 * The type parameters make mPresenter the BuyerAddressPresenter used in submit; of the View2
 * callbacks here, only onBuyerAddressSaved has a body.
 */
public class ConsigneeActivity extends BaseActivity<BuyerAddressPresenter, ConsigneeModel>
        implements BuyerAddressContract.View2 {

    private static String EXTRA_COMMON_BEAN_JSON = "commonBeanJson";

    @Bind(R.id.edt_receiver_name)
    ClearEditText mEdtReceiverName;
    @Bind(R.id.edt_receiver_area)
    ClearEditText mEdtReceiverArea;
    @Bind(R.id.edt_receiver_street)
    ClearEditText mEdtReceiverStreet;
    @Bind(R.id.edt_reciver_mob_phone)
    ClearEditText mEdtReciverMobPhone;
    @Bind(R.id.edt_reciver_tel_phone)
    ClearEditText mEdtReciverTelPhone;

    /**
     * Set once in initView and read in submit for order_id and the pickup code, so it must be
     * parsed before save can be pressed.
     */
    private DeliverySetEntity.DatasBean.ExtendOrderCommonBean commonBean;

    public static void start(Context context, String commonBeanJson) {
        Intent starter = new Intent(context, ConsigneeActivity.class);
        starter.putExtra(EXTRA_COMMON_BEAN_JSON, commonBeanJson);
        context.startActivity(starter);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_consignee;
    }

    @Override
    public void initView() {
        mTitleBar.setTitleText("收货人信息");
        // Making the title bar focusable in touch mode gives focus a target other than the first
        // edit field when the screen opens.
        mTitleBar.setFocusableInTouchMode(true);

        commonBean = JsonUtils.fromJson(getIntent().getStringExtra(EXTRA_COMMON_BEAN_JSON), DeliverySetEntity.DatasBean.ExtendOrderCommonBean.class);

        mEdtReceiverName.setText(commonBean.getReciver_name());
        // Area, street and both phone numbers come from the nested reciver_info object, not from
        // commonBean directly.
        mEdtReceiverArea.setText(commonBean.getReciver_info().getArea());
        mEdtReceiverStreet.setText(commonBean.getReciver_info().getStreet());
        mEdtReciverMobPhone.setText(commonBean.getReciver_info().getMob_phone());
        mEdtReciverTelPhone.setText(commonBean.getReciver_info().getTel_phone());

    }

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
    public void onBuyerAddressSaved(BaseSuccess orderSavedSuccess) {
        ToastUtils.showToast("编辑成功");

        // A fresh bean rather than commonBean, so only the receiver name and info are filled in;
        // other fields such as order_id stay unset in what is posted.
        DeliverySetEntity.DatasBean.ExtendOrderCommonBean orderCommonBean = new DeliverySetEntity.DatasBean.ExtendOrderCommonBean();
        orderCommonBean.setReciver_name(mEdtReceiverName.getText().toString());
        DeliverySetEntity.DatasBean.ExtendOrderCommonBean.ReciverInfoBean reciverInfoBean = new DeliverySetEntity.DatasBean.ExtendOrderCommonBean.ReciverInfoBean();
        // The address is the area, a space, then the street, e.g. area "A" and street "B 5" give
        // "A B 5".
        reciverInfoBean.setAddress(mEdtReceiverArea.getText().toString() + " " + mEdtReceiverStreet.getText().toString());
        // The two phones are joined with a comma even when one is empty, e.g. mobile "123" and no
        // landline give "123,".
        reciverInfoBean.setPhone(mEdtReciverMobPhone.getText().toString() + "," + mEdtReciverTelPhone.getText().toString());
        reciverInfoBean.setArea(mEdtReceiverArea.getText().toString());
        reciverInfoBean.setStreet(mEdtReceiverStreet.getText().toString());
        reciverInfoBean.setMob_phone(mEdtReciverMobPhone.getText().toString());
        reciverInfoBean.setTel_phone(mEdtReciverTelPhone.getText().toString());
        orderCommonBean.setReciver_info(reciverInfoBean);
        // hand the edited consignee back to the delivery screen
        mRxManager.post("delivery_consignee", orderCommonBean);
        // Only reached on a successful save; other outcomes leave the form open.
        finish();
    }

    @OnClick(R.id.btn_save)
    public void onClick(View view) {
        // Only btn_save is bound to this method, so the switch has a single case.
        switch (view.getId()) {
            case R.id.btn_save:
                submit();
                break;
        }
    }

    private void submit() {
        // Checks run top to bottom and stop at the first failure with a toast: name, area, street,
        // at least one phone, then the mobile format.
        if (SellerUiUtils.isTextEmpty(mEdtReceiverName)) {
            ToastUtils.showToast("请输入收货人");
        } else if (SellerUiUtils.isTextEmpty(mEdtReceiverArea)) {
            ToastUtils.showToast("请输入收货地区");
        } else if (SellerUiUtils.isTextEmpty(mEdtReceiverStreet)) {
            ToastUtils.showToast("请输入收货街道");
        } else if (SellerUiUtils.isTextEmpty(mEdtReciverMobPhone) && SellerUiUtils.isTextEmpty(mEdtReciverTelPhone)) {
            ToastUtils.showToast("请输入手机号码或座机号码");
        } else if (!SellerUiUtils.isTextEmpty(mEdtReciverMobPhone) && !ValidateUtils.isValidPhone(SellerUiUtils.getTrimmedText(mEdtReciverMobPhone))) {
            ToastUtils.showToast("请输入正确的手机号码");
        } else {
            Map<String, String> bodyMap = new HashMap<>();
            bodyMap.put("order_id", commonBean.getOrder_id());
            // Field text goes into the body as typed, not trimmed, so surrounding spaces reach the
            // presenter.
            bodyMap.put("reciver_name", mEdtReceiverName.getText().toString());
            bodyMap.put("reciver_area", mEdtReceiverArea.getText().toString());
            bodyMap.put("reciver_street", mEdtReceiverStreet.getText().toString());
            bodyMap.put("reciver_mob_phone", mEdtReciverMobPhone.getText().toString());
            bodyMap.put("reciver_tel_phone", mEdtReciverTelPhone.getText().toString());
            // A null or empty pickup code is sent as an empty string, so the reciver_dlyp key is
            // present in every request.
            bodyMap.put("reciver_dlyp", TextUtils.isEmpty(commonBean.getDlyo_pickup_code()) ? "" : commonBean.getDlyo_pickup_code());
            mPresenter.saveBuyerAddress(bodyMap);
        }
    }
}
