/*
 * Shows one contract's figures and two over-limit switches, and lets the user request a new credit
 * amount. start passes the contract as a Parcelable under "contract", and initView reads it back
 * to fill the views. A tap on tv_credit or tv_date sends an operate code from 1 to 4 to the
 * presenter's updateOverStatus. The presenter's result comes back through showCreditResult, which
 * sets the icons and posts ContractOver. The credit dialog stores creditAmount before calling
 * changeCredit2, and showLoading later displays that stored value.
 */
package com.lanvano.seller.ui.contract.activity;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.android.common.manager.UserSession;
import com.android.common.base.BaseActivity;
import com.lanvano.seller.R;
import com.lanvano.seller.bean.Contract;
import com.lanvano.seller.rxbus.ContractOver;
import com.lanvano.seller.rxbus.ContractUpdate;
import com.lanvano.seller.ui.contract.model.ContractInfoModel;
import com.lanvano.seller.ui.contract.mvp.CreditContract;
import com.lanvano.seller.ui.contract.presenter.ContractCreditPresenter;
import com.lanvano.seller.util.PermissionHelper;
import com.lanvano.seller.util.SellerUiUtils;
import com.lanvano.seller.widget.CreditChangeDialog;

import java.text.DecimalFormat;
import java.util.HashMap;
import java.util.Map;

public class ContractInfoActivity extends BaseActivity<ContractCreditPresenter, ContractInfoModel> implements CreditContract.CreditView {
    @Bind(R.id.tv_yse)
    TextView mTvYse;
    @Bind(R.id.tv_xye)
    TextView mTvXye;
    @Bind(R.id.tv_sxb)
    TextView mTvSxb;
    @Bind(R.id.tv_xyb)
    TextView mTvXyb;
    @Bind(R.id.tv_zhk)
    TextView mTvZhk;
    @Bind(R.id.tv_htye)
    TextView mTvHtye;
    @Bind(R.id.tv_yfye)
    TextView mTvYfye;
    @Bind(R.id.tv_htzt)
    TextView mTvHtzt;
    @Bind(R.id.tv_sqb)
    TextView mTvSqb;
    @Bind(R.id.tv_sxq)
    TextView mTvSxq;
    @Bind(R.id.iv_info)
    ImageView mIvInfo;
    @Bind(R.id.iv_over_credit)
    ImageView mIvOverCredit;
    @Bind(R.id.iv_over_date)
    ImageView mIvOverDate;
    @Bind(R.id.tv_change)
    TextView mTvChange;
    /**
     * Set only in initView from the intent extra. The click handlers, the dialog callback and
     * showCreditResult all read it, so it must be non-null once initView has run.
     */
    private Contract.DatasBean.ContractslistBean contract;
    /**
     * Null until the credit dialog returns input. showLoading formats whatever value was stored
     * last.
     */
    private String creditAmount;

    public static void start(Context context, Contract.DatasBean.ContractslistBean info) {
        Intent intent = new Intent(context, ContractInfoActivity.class);
        intent.putExtra("contract", info);
        context.startActivity(intent);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_contract_info;
    }

    @Override
    public void initView() {
        // The key must match the one used in start, otherwise contract is null and the next line
        // throws.
        contract = getIntent().getParcelableExtra("contract");

        mTitleBar.setTitleText(contract.getContracts_name());
        // Hides the change button when show_money_c is non-zero or checkPermission returns true.
        // INVISIBLE keeps the button's space in the layout.
        if (SellerUiUtils.isNonZero(contract.getShow_money_c()) || PermissionHelper.checkPermission(mContext, "seller_contracts&change_credit")) {
            mTvChange.setVisibility(View.INVISIBLE);
        }
        // Each money field is first filled, then passed with show_money_c to maskPriceIfNonZero,
        // which may replace the shown value.
        mTvYse.setText("¥" + SellerUiUtils.toTwoDecimalString(contract.getReceivable_sum()));
        SellerUiUtils.maskPriceIfNonZero(contract.getShow_money_c(), mTvYse);
        mTvZhk.setText("¥" + SellerUiUtils.toTwoDecimalString(contract.getGoods_money_sum()));
        SellerUiUtils.maskPriceIfNonZero(contract.getShow_money_c(), mTvZhk);
        // credit_amount is shown as received, without the two-decimal formatting, followed by the
        // unit suffix.
        mTvXye.setText("¥" + contract.getCredit_amount() + "万元");
        SellerUiUtils.maskPriceIfNonZero(contract.getShow_money_c(), mTvXye);
        mTvHtye.setText("¥" + SellerUiUtils.toTwoDecimalString(contract.getCredit_available()));
        SellerUiUtils.maskPriceIfNonZero(contract.getShow_money_c(), mTvHtye);
        mTvXyb.setText(contract.getCredit_proportion());
        mTvSxb.setText(contract.getOn_credit());

        DecimalFormat df = new DecimalFormat("0.00");
        // credit_day must parse as a number and days as an integer. For example, days "15" and
        // credit_day "30" give 15/30.0 = 0.5 and the text "15/30=0.50".
        double creditDay = Double.valueOf(contract.getCredit_day());
        String radio = "0/0";
        // When credit_day is zero or negative, no division is done and the text stays "0/0".
        if (Double.compare(creditDay, 0) > 0) {
            String quo = df.format(Integer.valueOf(contract.getDays()) / creditDay);
            radio = contract.getDays() + "/" + contract.getCredit_day() + "=" + quo;
        }
        mTvSqb.setText(radio);
        mTvSxq.setText(contract.getCredit_day() + "天");
        mTvHtzt.setText(contract.getState_desc());

        SellerUiUtils.setStatusIcon(contract.getContracts_state(), mIvInfo);

        // The activated state of each icon stores the switch's current value, which the click
        // handlers read back. getCanOverCredit must not return null here.
        if (contract.getCanOverCredit().equals("1")) {
            mIvOverCredit.setActivated(true);
        } else {
            mIvOverCredit.setActivated(false);
        }

        findViewById(R.id.tv_credit).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The tap does nothing when checkPermission returns true.
                if (PermissionHelper.checkPermission(mContext, "seller_contracts&setCanOver")) {
                    return;
                }
                // Asks for the opposite of the current state: 2 when the switch is on, 1 when it
                // is off. The icon changes only when showCreditResult reports back.
                if (mIvOverCredit.isActivated()) {
                    mPresenter.updateOverStatus(contract.getContracts_id(), 2);
                } else {
                    mPresenter.updateOverStatus(contract.getContracts_id(), 1);
                }
            }
        });

        if (contract.getCanOverData().equals("1")) {
            mIvOverDate.setActivated(true);
        } else {
            mIvOverDate.setActivated(false);
        }

        findViewById(R.id.tv_date).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (PermissionHelper.checkPermission(mContext, "seller_contracts&setCanOver")) {
                    return;
                }
                // Same pattern for the date switch: 4 turns it off and 3 turns it on.
                if (mIvOverDate.isActivated()) {
                    mPresenter.updateOverStatus(contract.getContracts_id(), 4);
                } else {
                    mPresenter.updateOverStatus(contract.getContracts_id(), 3);
                }
            }
        });
    }

    @Override
    public void showCreditResult(int operate) {
        switch (operate) {
            case 1:
                mIvOverCredit.setActivated(true);
                break;
            case 2:
                mIvOverCredit.setActivated(false);
                break;
            case 3:
                mIvOverDate.setActivated(true);
                break;
            case 4:
                mIvOverDate.setActivated(false);
                break;
        }

        // Lets other screens that listen on "contract_over" update their copy of this contract.
        mRxManager.post("contract_over", new ContractOver(contract.getContracts_id(), operate));
    }

    @Override
    public void showLoading() {
        mRxManager.post("contract_state_update", new ContractUpdate());
        mTvXye.setText("¥" + SellerUiUtils.toTwoDecimalString(creditAmount) + "万元");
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

    @OnClick({R.id.tv_change})
    public void onClick(View view) {
        switch (view.getId()) {
            default:
                break;
            case R.id.tv_change:
                // The dialog is not shown when checkPermission returns true.
                if (PermissionHelper.checkPermission(mContext, "seller_contracts&change_credit")) {
                    return;
                }
                CreditChangeDialog dialog = new CreditChangeDialog();
                dialog.show(mContext, new CreditChangeDialog.OnInputListener() {
                    @Override
                    public void onInput(String credit) {
                        // Stored before the request so that showLoading can display the new
                        // amount.
                        creditAmount = credit;
                        Map<String, String> params = new HashMap<>();
                        // The request carries the session key together with the new amount and
                        // this contract's id.
                        String key = UserSession.getInstance().getKey();
                        params.put("key", key);
                        params.put("credit_amount", credit);
                        params.put("contracts_id", contract.getContracts_id());
                        mPresenter.changeCredit2(params);
                    }
                });
                break;
        }
    }
}
