/*
 * Screen for creating or editing a time-limited discount. The two start overloads pass a "state"
 * extra and, for editing, a "data" extra. initView then picks create mode when data is null and
 * edit mode otherwise. Taps reach onClick, which opens a date-time picker or runs submit. submit
 * validates the inputs and sends a string map to the presenter's addDiscount or editDiscount2.
 * Title-bar back and system back both go through a confirm dialog, and the presenter's view
 * callbacks map onto mLoadingTip states.
 */
package com.lanvano.seller.ui.promotion.activity;

import android.app.Dialog;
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
import com.android.common.widget.ConfirmDialog;
import com.android.common.widget.LoadingTip;
import com.lanvano.seller.R;
import com.lanvano.seller.bean.Discount;
import com.lanvano.seller.bean.DiscountState;
import com.lanvano.seller.ui.promotion.contract.DiscountEditContract;
import com.lanvano.seller.ui.promotion.model.NewDiscountModel;
import com.lanvano.seller.ui.promotion.presenter.DiscountPresenter;
import com.lanvano.seller.util.DateTimePickerDialog;
import com.lanvano.seller.util.DecimalMath;
import com.lanvano.seller.util.SellerUiUtils;
import com.lanvano.seller.widget.ClearEditText;

import java.util.HashMap;
import java.util.Map;

public class NewDiscountActivity extends BaseActivity<DiscountPresenter, NewDiscountModel> implements DiscountEditContract.DiscountEditView {

    @Bind(R.id.et_name)
    ClearEditText mEtName;
    @Bind(R.id.et_title)
    ClearEditText mEtTitle;
    @Bind(R.id.et_desc)
    ClearEditText mEtDesc;
    @Bind(R.id.et_limit)
    ClearEditText mEtLimit;
    @Bind(R.id.tv_start_time)
    TextView mTvStartTime;
    @Bind(R.id.tv_end_time)
    TextView mTvEndTime;
    @Bind(R.id.ll_end_time)
    LinearLayout mLlEndTime;
    @Bind(R.id.ll_start_time)
    LinearLayout mLlStartTime;
    @Bind(R.id.tv_start_limit)
    TextView mTvStartLimit;
    @Bind(R.id.tv_end_limit)
    TextView mTvEndLimit;

    /**
     * Shop status read from the intent; its own-shop flag and quota decide which time hints are
     * shown and which bounds submit enforces.
     */
    private DiscountState.DatasBean state;
    /**
     * Null means create mode, non-null means edit mode; initView and submit both branch on this.
     */
    private Discount.DatasBean data;

    /**
     * Create-mode entry: with no "data" extra, initView reads null.
     */
    public static void start(Context context, DiscountState.DatasBean state) {
        Intent mIntent = new Intent(context, NewDiscountActivity.class);
        mIntent.putExtra("state", state);
        context.startActivity(mIntent);
    }

    public static void start(Context context, DiscountState.DatasBean state, Discount.DatasBean data) {
        Intent mIntent = new Intent(context, NewDiscountActivity.class);
        mIntent.putExtra("state", state);
        mIntent.putExtra("data", data);
        context.startActivity(mIntent);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_new_discount;
    }

    @Override
    public void initView() {
        // Both extras are read here as Parcelables; either may be absent.
        state = getIntent().getParcelableExtra("state");
        data = getIntent().getParcelableExtra("data");
        if (data == null) {
            mTitleBar.setTitleText("新增限时折扣");
            // Quota hints appear only when state exists, the shop is not its own (flag other than
            // 1) and a quota is present.
            if (state != null && state.getIsOwnShop() != 1 && state.getXianshi_quota() != null) {
                mTvStartLimit.setVisibility(View.VISIBLE);
                mTvEndLimit.setVisibility(View.VISIBLE);
                mTvStartLimit.setText("开始时间不能为空且不能早于" + SellerUiUtils.formatDateTime(state.getXianshi_quota().getStart_time()));
                mTvEndLimit.setText("结束时间不能为空且不能晚于" + SellerUiUtils.formatDateTime(state.getXianshi_quota().getEnd_time()));
            }
        } else {
            mTitleBar.setTitleText("编辑限时折扣");
            mEtName.setText(data.getXianshi_name());
            mEtTitle.setText(data.getXianshi_title());
            mEtDesc.setText(data.getXianshi_explain());
            mEtLimit.setText(data.getLower_limit());
            // Edit mode hides both time rows, and submit neither checks nor sends times, so only
            // name, title, description and limit can change.
            mLlStartTime.setVisibility(View.GONE);
            mLlEndTime.setVisibility(View.GONE);
        }
        // Title-bar back joins onBackPressed in asking before leaving.
        mTitleBar.setOnBackListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                showExitDialog();
            }
        });
    }

    @OnClick({R.id.btn_submit, R.id.tv_start_time, R.id.tv_end_time})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_start_time:
                // The callback does nothing; submit later reads whatever text mTvStartTime then
                // holds.
                new DateTimePickerDialog(mContext, "").show2(mTvStartTime, new DateTimePickerDialog.DateTimeCallback() {
                    @Override
                    public void onDateTimeSelected(String string) {

                    }
                });
                break;
            case R.id.tv_end_time:
                new DateTimePickerDialog(mContext, "").show2(mTvEndTime, new DateTimePickerDialog.DateTimeCallback() {
                    @Override
                    public void onDateTimeSelected(String string) {

                    }
                });
                break;
            case R.id.btn_submit:
                submit();
                break;
        }
    }

    /**
     * Checks run in order and stop at the first failure with a toast, so nothing reaches the
     * presenter until every check passes.
     */
    private void submit() {
        String name = SellerUiUtils.getTrimmedText(mEtName);
        if (TextUtils.isEmpty(name)) {
            ToastUtils.show("请输入活动名称");
            return;
        }
        String start_time = mTvStartTime.getText().toString();
        String end_time = mTvEndTime.getText().toString();

        if (data == null) {

            // This literal is taken as the not-yet-picked text of the label.
            if (start_time.equals("请选择开始时间")) {
                ToastUtils.show("请选择开始时间");
                return;
            }
            // times are compared as formatted "yyyy-MM-dd HH:mm" strings
            if (state.getXianshi_quota() != null) {
                // Equal-width zero-padded strings sort like the times they show, e.g. "… 09:30"
                // sorts before "… 10:00" because '0' < '1'; the <= 0 test also rejects a start
                // exactly equal to the quota start.
                String startTime = SellerUiUtils.formatDateTime(state.getXianshi_quota().getStart_time());
                if (start_time.compareTo(startTime) <= 0) {
                    ToastUtils.show("开始时间不能早于" + startTime);
                    return;
                }
            } else {
                // With no quota, the start must still sort strictly after this fixed bound.
                if (start_time.compareTo("1970-01-01 08:00") <= 0) {
                    ToastUtils.show("开始时间不能早于1970-01-01 08:00");
                    return;
                }
            }
            if (end_time.equals("请选择结束时间")) {
                ToastUtils.show("请选择结束时间");
                return;
            }
            if (state.getXianshi_quota() != null) {
                String endTime = SellerUiUtils.formatDateTime(state.getXianshi_quota().getEnd_time());
                // An end exactly equal to the quota end is rejected too.
                if (end_time.compareTo(endTime) >= 0) {
                    ToastUtils.show("结束时间不能晚于" + endTime);
                    return;
                }
            }
            // A start equal to the end fails here, so the window always has positive length.
            if (start_time.compareTo(end_time) >= 0) {
                ToastUtils.show("结束时间必须大于开始时间");
                return;
            }
        }

        // The purchase lower limit is required in both modes.
        String limit = SellerUiUtils.getTrimmedText(mEtLimit);
        if (TextUtils.isEmpty(limit)){
            ToastUtils.show("请输入购买下限");
            return;
        }
        // Any value that does not compare above "0" is rejected, so "0" fails while a positive
        // value passes.
        if (DecimalMath.compare(limit, "0") <= 0) {
            ToastUtils.show("购买下限不能小于等于0");
            return;
        }

        // Title and description are sent even when empty, as trimmed strings.
        Map<String, String> params = new HashMap<>();
        params.put("xianshi_name", name);
        params.put("lower_limit", limit);
        params.put("xianshi_title", SellerUiUtils.getTrimmedText(mEtTitle));
        params.put("xianshi_explain", SellerUiUtils.getTrimmedText(mEtDesc));
        // Creation carries the chosen times; editing sends the existing xianshi_id instead and no
        // times.
        if (data == null) {
            params.put("start_time", start_time);
            params.put("end_time", end_time);

            mPresenter.addDiscount(params);
        } else {
            params.put("xianshi_id", data.getXianshi_id());

            mPresenter.editDiscount2(params);
        }

    }

    /**
     * Only the positive button finishes the activity; the dialog is cancelable, so dismissing it
     * keeps the screen open.
     */
    private void showExitDialog() {
        new ConfirmDialog.Builder(mContext).setTitle("提示").setMessage("限时折扣尚未保存，是否退出编辑?").setCancelable(true).setPositiveButton("确定", new ConfirmDialog.ConfirmListener() {
            @Override
            public void onConfirm(Dialog dialog, int which) {
                finish();
            }
        }).show();
    }

    /**
     * super is never called, so system back cannot close the screen without confirmation.
     */
    @Override
    public void onBackPressed() {
        showExitDialog();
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
        // The message argument is ignored; only the error state is shown.
        mLoadingTip.setLoadingTip(LoadingTip.LoadingState.error);
    }
}
