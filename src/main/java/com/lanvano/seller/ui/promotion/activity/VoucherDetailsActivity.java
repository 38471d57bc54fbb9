/*
 * Displays one voucher's details. initView reads the voucher ID from the launching intent, and
 * onReload shows the loading tip and asks the presenter to fetch data keyed by that ID. The
 * presenter answers through the contract view methods: showVoucherDetails fills the views, and
 * stopLoading, showEmptyTip and showErrorTip switch the loading tip state. The voucher ID has to
 * be read before the first load, because the request map is built from it.
 */
package com.lanvano.seller.ui.promotion.activity;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;

import com.android.common.base.BaseActivity;
import com.android.common.utils.ImageLoader;
import com.android.common.widget.LoadingTip;
import com.lanvano.seller.R;
import com.lanvano.seller.bean.VoucherDetails;
import com.lanvano.seller.ui.promotion.contract.VoucherDetailsContract;
import com.lanvano.seller.ui.promotion.model.VoucherDetailsModel;
import com.lanvano.seller.ui.promotion.presenter.VoucherDetailsPresenter;
import com.lanvano.seller.ui.workbench.activity.CmplDtImgActivity;
import com.lanvano.seller.util.SellerUiUtils;
import com.lanvano.seller.widget.MTextView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

/**
 *
 * 代金券详情
 */

public class VoucherDetailsActivity extends BaseActivity<VoucherDetailsPresenter, VoucherDetailsModel> implements VoucherDetailsContract.VoucherDetailsView {
    /**
     * Bound by the paired ViewBinder when the activity is bound. Each annotation's ID must match
     * the binder's lookup for the same field.
     */
    @Bind(R.id.tv_voucher_name)
    TextView mTvVoucherName;
    @Bind(R.id.tv_sort)
    TextView mTvSort;
    @Bind(R.id.tv_way)
    TextView mTvWay;
    @Bind(R.id.tv_validity)
    TextView mTvValidity;
    @Bind(R.id.tv_denomination)
    TextView mTvDenomination;
    @Bind(R.id.tv_total)
    TextView mTvTotal;
    @Bind(R.id.tv_consume)
    TextView mTvConsume;
    @Bind(R.id.tv_voucher_details)
    MTextView mTvVoucherDetails;
    @Bind(R.id.iv_image)
    ImageView mIvImage;
    @Bind(R.id.tv_last_modified)
    TextView mTvLastModified;
    @Bind(R.id.tv_had)
    TextView mTvHad;
    @Bind(R.id.tv_used)
    TextView mTvUsed;
    @Bind(R.id.tv_integral)
    TextView mTvIntegral;
    @Bind(R.id.ll_integral)
    LinearLayout mLlIntegral;
    @Bind(R.id.tv_limit)
    TextView mTvLimit;
    @Bind(R.id.ll_limit)
    LinearLayout mLlLimit;
    @Bind(R.id.tv_lv)
    TextView mTvLv;
    @Bind(R.id.ll_lv)
    LinearLayout mLlLv;
    @Bind(R.id.tv_generalize)
    MTextView mTvGeneralize;
    @Bind(R.id.ll_generalize)
    LinearLayout mLlGeneralize;
    @Bind(R.id.tv_state)
    TextView mTvState;
    /**
     * Read from the "voucher_id" extra. It is null if the activity was launched without that
     * extra.
     */
    private String voucherId;
    /**
     * Kept as a field so the image click listener reads whatever data was loaded last, not a copy
     * taken when the listener was set.
     */
    private VoucherDetails.DatasBean voucherDetails;


    public static void start(Context context, String id) {
        Intent intent = new Intent(context, VoucherDetailsActivity.class);
        // The extra key must match the one read back in initView.
        intent.putExtra("voucher_id", id);
        context.startActivity(intent);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_voucher_details;
    }

    @Override
    public void initView() {
        mTitleBar.setTitleText("代金券详情");
        mTitleBar.setRightImagSrc(R.mipmap.ic_voucher_right);
        mTitleBar.setOnRightImagListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Passes the same voucherId to VoucherCreateActivity. It is read at click time, so
                // it reflects the value set a few lines below.
                VoucherCreateActivity.start(mContext,voucherId);
            }
        });

        // Must come before onReload, because loadDetails puts voucherId into the request map.
        voucherId = getIntent().getStringExtra("voucher_id");
        onReload();
    }

    @Override
    public void onReload() {
        super.onReload();
        // The loading state stays visible until the presenter calls stopLoading, showEmptyTip or
        // showErrorTip.
        mLoadingTip.setLoadingTip(LoadingTip.LoadingState.loading);
        loadDetails();
    }

    private void loadDetails() {
        Map<String, String> map = new HashMap<>();
        // The ID is sent to the presenter under the key "tid".
        map.put("tid", voucherId);
        mPresenter.loadVoucherDetails(map);
    }

    @Override
    public void showVoucherDetails(VoucherDetails voucherDetails) {
        // Assigned before updateVisibility, which switches on this field rather than on the
        // parameter.
        this.voucherDetails = voucherDetails.getDatas();

        updateVisibility();
        mTvVoucherName.setText(this.voucherDetails.getVoucher_t_title());
        mTvSort.setText(this.voucherDetails.getVoucher_t_sc_name());
        mTvWay.setText(this.voucherDetails.getVoucher_t_gettype_text());
        mTvValidity.setText(SellerUiUtils.formatDate(this.voucherDetails.getVoucher_t_end_date()));
        // Units are appended as text, so a price of "50" is shown as "50元". Counts get "张" and
        // points get "分".
        mTvDenomination.setText(this.voucherDetails.getVoucher_t_price() + "元");
        mTvTotal.setText(this.voucherDetails.getVoucher_t_total() + "张");
        mTvConsume.setText(this.voucherDetails.getVoucher_t_limit() + "元");
        mTvVoucherDetails.setText(this.voucherDetails.getVoucher_t_desc());
        ImageLoader.loadImage(mContext, mIvImage, this.voucherDetails.getVoucher_t_customimg());
        // A fresh listener replaces the old one on every load. It builds a one-element list
        // holding the current image URL.
        mIvImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ArrayList<String> list = new ArrayList<>();
                list.add(VoucherDetailsActivity.this.voucherDetails.getVoucher_t_customimg());
                CmplDtImgActivity.start(mContext,0,list);
            }
        });

        mTvLastModified.setText(SellerUiUtils.formatDateTime(this.voucherDetails.getVoucher_t_add_date()));
        mTvHad.setText(this.voucherDetails.getVoucher_t_giveout() + "张");
        mTvUsed.setText(this.voucherDetails.getVoucher_t_used() + "张");
        mTvIntegral.setText(this.voucherDetails.getVoucher_t_points() + "分");
        mTvLv.setText(this.voucherDetails.getVoucher_t_mgradelimittext());

        // TextUtils.isEmpty covers both null and "". A null, empty or "0" per-person limit is
        // shown as "不限", while "2" becomes "2张".
        if (TextUtils.isEmpty(this.voucherDetails.getVoucher_t_eachlimit()) || "0".equals(this.voucherDetails.getVoucher_t_eachlimit())) {
            mTvLimit.setText("不限");
        } else {
            mTvLimit.setText(this.voucherDetails.getVoucher_t_eachlimit() + "张");
        }

        mTvGeneralize.setText(this.voucherDetails.getTg_url());
        mTvState.setText(this.voucherDetails.getVoucher_t_state_text());
    }

    private void updateVisibility() {
        // A String switch throws NullPointerException when the type is null. Type "1" hides the
        // promotion row; "2" also hides the limit, points and level rows; "3" hides only the
        // points row. Any other value changes nothing. Rows are only ever hidden here, never made
        // visible again.
        switch (voucherDetails.getVoucher_t_gettype()) {
            case "1":
                mLlGeneralize.setVisibility(View.GONE);
                break;
            case "2":
                mLlGeneralize.setVisibility(View.GONE);
                mLlLimit.setVisibility(View.GONE);
                mLlIntegral.setVisibility(View.GONE);
                mLlLv.setVisibility(View.GONE);
                break;
            case "3":
                mLlIntegral.setVisibility(View.GONE);
                break;
            default:
                break;
        }
    }

    @Override
    public void stopLoading() {
        // Called by the presenter once a request ends, replacing the loading state with the
        // finished one.
        mLoadingTip.setLoadingTip(LoadingTip.LoadingState.finish);
    }

    @Override
    public void showEmptyTip() {
        mLoadingTip.setLoadingTip(LoadingTip.LoadingState.empty);
    }

    @Override
    public void showErrorTip(String msg) {
        // Switches the tip to its error state; the message text is not shown anywhere in this
        // method.
        mLoadingTip.setLoadingTip(LoadingTip.LoadingState.error);
    }
}
