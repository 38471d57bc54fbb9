/*
 * Hosts an order list with two tabs: one shows an OrderMatterFragment filtered by the intent's
 * matter state or contract number, the other only opens a developing dialog. The start helpers
 * fill the intent, initView reads it and selects a tab through performClick, and onClick hands a
 * new fragment to switchFragment, which hides the current one and shows or adds the target under
 * its tag.
 */
package com.lanvano.seller.ui.workbench.activity;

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
import com.lanvano.seller.util.SellerUiUtils;
import com.lanvano.seller.ui.workbench.fragment.OrderMatterFragment;

public class OrderListActivity extends BaseActivity {

    private FragmentManager fragmentManager = getSupportFragmentManager();
    /**
     * A placeholder that is never added; it gives the first switch a from fragment and differs
     * from every real target.
     */
    private Fragment currentFragment = new Fragment();

    private boolean isOrderType;

    private String matterState;
    private String virtualState;
    private String contractsSn;

    @Bind(R.id.btn_order)
    Button mBtnOrder;
    @Bind(R.id.btn_virtual_order)
    Button mBtnVirtualOrder;

    /**
     * 实物订单
     *
     * @param matterState 实物订单状态
     */
    public static void startWithMatterState(Context context, String matterState) {
        Intent starter = new Intent(context, OrderListActivity.class);
        starter.putExtra("type", true);
        starter.putExtra("matter_state", matterState);
        context.startActivity(starter);
    }

    /**
     * 合约订单
     *
     * @param contractsSn 合约编号
     */
    public static void startWithContractsSn(Context context, String contractsSn) {
        Intent starter = new Intent(context, OrderListActivity.class);
        // matter_state is left unset here, so matterState is null and the fragment receives only
        // the contract number.
        starter.putExtra("type", true);
        starter.putExtra("virtual_state", "");
        starter.putExtra("contracts_id", contractsSn);
        context.startActivity(starter);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_order_list;
    }

    @Override
    public void initView() {
        // Both start helpers put true here, so the physical-order tab opens; without the extra the
        // default false selects the dialog tab.
        isOrderType = getIntent().getBooleanExtra("type", false);
        matterState = getIntent().getStringExtra("matter_state");
        virtualState = getIntent().getStringExtra("virtual_state");
        contractsSn = getIntent().getStringExtra("contracts_id");
        if (isOrderType) {
            // performClick runs the same onClick path as a tap, so button highlights and fragment
            // choice are set in one place.
            mBtnOrder.performClick();
        } else {
            mBtnVirtualOrder.performClick();
        }
    }

    public void switchFragment(Fragment from, Fragment to, String tag) {
        // onClick builds a new fragment each call, which never equals currentFragment, so the tag
        // lookup is what keeps a single "matter" fragment: an existing one is shown and the new
        // instance is dropped.
        if (currentFragment != to) {
            FragmentTransaction transaction = fragmentManager.beginTransaction();
            try {
                Fragment f = fragmentManager.findFragmentByTag(tag);
                if (f != null) {
                    // commitAllowingStateLoss commits even after the activity's state has been
                    // saved; such a change can then be lost if the activity is recreated.
                    transaction.hide(from).show(f).commitAllowingStateLoss();
                    to = f;
                } else {
                    transaction.hide(from)
                            .add(R.id.fl_order_content, to, tag)
                            .commitAllowingStateLoss();
                }
                currentFragment = to;
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    @OnClick({R.id.btn_order, R.id.btn_virtual_order})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.btn_order:
                mBtnOrder.setActivated(true);
                mBtnVirtualOrder.setActivated(false);
                // Arguments come from the intent: matterState is null when started with a contract
                // number, and contractsSn is null when started with a matter state.
                switchFragment(currentFragment, OrderMatterFragment.newInstance(matterState, contractsSn), "matter");
                break;
            case R.id.btn_virtual_order:
                // This tab neither changes the button highlights nor switches fragments.
                SellerUiUtils.showDevelopingDialog(mContext);
                break;
        }
    }
}
