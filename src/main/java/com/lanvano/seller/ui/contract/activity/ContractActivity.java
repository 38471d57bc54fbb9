/*
 * Hosts three tabs, for contracts, templates and trade records, as fragments inside
 * R.id.fl_contract. Each static start method puts a "type" of 1, 2 or 3 into the Intent. initView
 * simulates a click on the matching button, so the first tab goes through the same onClick path
 * and permission checks as a user tap. switchFragment hides every other tagged fragment, reuses
 * one found by its tag or adds the new one, and marks the chosen button activated. The title bar's
 * add icon acts only while the contract button is activated.
 */
package com.lanvano.seller.ui.contract.activity;

import android.content.Context;
import android.content.Intent;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.view.View;
import android.widget.Button;

import butterknife.Bind;
import butterknife.OnClick;

import com.android.common.base.BaseActivity;
import com.lanvano.seller.R;
import com.lanvano.seller.ui.contract.fragment.ContractFragment;
import com.lanvano.seller.ui.contract.fragment.TemplateFragment;
import com.lanvano.seller.ui.contract.fragment.TradeRecordFragment;
import com.lanvano.seller.util.PermissionHelper;
import com.lanvano.seller.util.SellerUiUtils;

public class ContractActivity extends BaseActivity {
    @Bind(R.id.btn_contract)
    Button mBtnContract;
    @Bind(R.id.btn_template)
    Button mBtnTemplate;
    @Bind(R.id.btn_trading_record)
    Button mBtnTradingRecord;

    /**
     * 1 is contracts, 2 is templates and 3 is trade records; it defaults to 1 when the extra is
     * missing.
     */
    private int contractType;
    private FragmentManager fragmentManager = getSupportFragmentManager();
    /**
     * A placeholder until the first switch. After that it is the fragment last shown, and
     * switchFragment hides it on the next switch.
     */
    private Fragment currentFragment = new Fragment();
    /**
     * Only startWithTypeState sets "type_state". For the other launchers getStringExtra returns
     * null, and that null is what ContractFragment.newInstance receives.
     */
    private String typeState = "";

    public static void startWithTypeState(Context context, String typeState) {
        Intent intent = new Intent(context, ContractActivity.class);
        intent.putExtra("type", 1);
        intent.putExtra("type_state", typeState);
        context.startActivity(intent);
    }

    public static void startTemplate(Context context) {
        Intent intent = new Intent(context, ContractActivity.class);
        intent.putExtra("type", 2);
        context.startActivity(intent);
    }

    public static void startTradingRecord(Context context) {
        Intent intent = new Intent(context, ContractActivity.class);
        intent.putExtra("type", 3);
        context.startActivity(intent);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_contract;
    }

    @Override
    public void initView() {
        mTitleBar.setRightImagSrc(R.mipmap.ic_right_add);
        mTitleBar.setOnRightImagListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The activated state links the add action to the contract tab, because
                // switchFragment activates exactly one button per successful switch.
                if(mBtnContract.isActivated())
                    NewContractActivity.start(mContext);
            }
        });
        contractType = getIntent().getIntExtra("type", 1);
        typeState = getIntent().getStringExtra("type_state");
        switch (contractType){
            case 1:
                // performClick runs onClick straight away. If the permission check blocks the
                // switch, no fragment is added to the container.
                mBtnContract.performClick();
                //判断权限 是否显示添加合同按钮
                mTitleBar.setRightImagVisibility(PermissionHelper.isForbidden("seller_contracts&add_contracts")?false:true);
                break;
            case 2:
                mBtnTemplate.performClick();
                mTitleBar.setRightImagVisibility(false);
                break;
            case 3:
                mBtnTradingRecord.performClick();
                mTitleBar.setRightImagVisibility(false);
                break;
            default:
                break;
        }
    }
    @OnClick({R.id.btn_contract, R.id.btn_template, R.id.btn_trading_record})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.btn_contract:
                // The contract tab switches only when checkPermission returns false. Each click
                // builds a new ContractFragment, but switchFragment ignores it when a fragment
                // tagged "Contract" already exists.
                if(!PermissionHelper.checkPermission(mContext, "seller_contracts&contracts_list")) {
                    switchFragment(currentFragment,
                            ContractFragment.newInstance(typeState),
                            "Contract", mBtnContract);
                    //判断权限 是否显示添加合同按钮
                    mTitleBar.setRightImagVisibility(PermissionHelper.isForbidden("seller_contracts&add_contracts")?false:true);
                }
                break;
            case R.id.btn_template:
                // The template and trade-record tabs switch only when both checkUnderDevelopmentA
                // and checkPermission return false.
                if (!SellerUiUtils.checkUnderDevelopmentA(mContext)&&!PermissionHelper.checkPermission(mContext, "seller_contracts_templet&list")) {
                    switchFragment(currentFragment,
                            new TemplateFragment(),
                            "Template", mBtnTemplate);
                    mTitleBar.setRightImagVisibility(false);
                }
                break;
            case R.id.btn_trading_record:
                if (!SellerUiUtils.checkUnderDevelopmentA(mContext)&&!PermissionHelper.checkPermission(mContext, "seller_contracts&trade_list")) {
                    switchFragment(currentFragment,
                            new TradeRecordFragment(),
                            "TradingRecord", mBtnTradingRecord);
                    mTitleBar.setRightImagVisibility(false);
                }
                break;
        }
    }

    /**
     * When called from onClick, to is always a new instance, so this guard passes even on a repeat
     * tap of the same tab. The transaction then just shows the existing tagged fragment again.
     */
    public void switchFragment(Fragment from, Fragment to, String tag, Button currentButton) {
        if (currentFragment != to) {
            FragmentTransaction transaction = fragmentManager.beginTransaction();
            try {
                Fragment findFragmentByTag = fragmentManager.findFragmentByTag(tag);
                // Every other tagged fragment is hidden, not only from, so exactly one tab is
                // visible even while currentFragment is still the untagged placeholder.
                for (String otherTag : new String[]{"Contract", "Template", "TradingRecord"}) {
                    Fragment other = fragmentManager.findFragmentByTag(otherTag);
                    if (other != null && !otherTag.equals(tag)) {
                        transaction.hide(other);
                    }
                }
                if (findFragmentByTag != null) {
                    // commitAllowingStateLoss lets the switch go through even after the activity's
                    // state has been saved, but that change is then not kept if the activity is
                    // restored.
                    transaction.hide(from).show(findFragmentByTag).commitAllowingStateLoss();
                } else {
                    transaction.hide(from).add(R.id.fl_contract, to, tag).commitAllowingStateLoss();
                    findFragmentByTag = to;
                }
                // Exactly one button ends up activated, and the title bar's add icon checks
                // mBtnContract's state.
                mBtnContract.setActivated(false);
                mBtnTemplate.setActivated(false);
                mBtnTradingRecord.setActivated(false);
                currentButton.setActivated(true);
                currentFragment = findFragmentByTag;
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

}
