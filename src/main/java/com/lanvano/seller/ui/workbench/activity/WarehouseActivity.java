/*
 * Hosts three tabs of warehouse lists in one container, picked by three buttons, with the starting
 * tab chosen by the type extra. Each start method sets type to 1, 2 or 3. initView clicks the
 * matching button, so the first tab goes through the same onClick and switchTab path as a tap.
 * switchTab hides the fragment on screen and either shows the one already added under the tab's
 * tag or adds the new one. It then marks only the chosen button as activated and remembers the
 * fragment now shown.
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
import com.lanvano.seller.ui.workbench.fragment.AuditFragment;
import com.lanvano.seller.ui.workbench.fragment.WarehouseFragment;

public class WarehouseActivity extends BaseActivity {

    @Bind(R.id.btn_await)
    Button mBtnAwait;

    @Bind(R.id.btn_violation)
    Button mBtnViolation;

    @Bind(R.id.btn_audit)
    Button mBtnAudit;

    private int type;

    private FragmentManager fragmentManager;
    private Fragment currentFragment;

    {
        fragmentManager = getSupportFragmentManager();
        // A blank Fragment serves as the first currentFragment, so the first switchTab has
        // something to pass to hide.
        currentFragment = new Fragment();
    }

    public static void startAwait(Context context) {
        Intent intent = new Intent(context, WarehouseActivity.class);
        intent.putExtra("type", 1);
        context.startActivity(intent);
    }

    public static void startViolation(Context context) {
        Intent intent = new Intent(context, WarehouseActivity.class);
        intent.putExtra("type", 2);
        context.startActivity(intent);
    }

    public static void startAudit(Context context) {
        Intent intent = new Intent(context, WarehouseActivity.class);
        intent.putExtra("type", 3);
        context.startActivity(intent);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_warehouse;
    }

    @Override
    public void initView() {
        // A missing extra defaults to 1, which opens the await tab; a type outside 1 to 3 clicks
        // no button.
        type = getIntent().getIntExtra("type", 1);
        switch (type) {
            case 1:
                mBtnAwait.performClick();
                break;
            case 2:
                mBtnViolation.performClick();
                break;
            case 3:
                mBtnAudit.performClick();
                break;
        }
    }

    public void switchTab(Fragment currentFragment, Fragment nextFragment, String name, Button mButton) {
        if (this.currentFragment != nextFragment) {
            FragmentTransaction transaction = fragmentManager.beginTransaction();
            try {
                // The tag lookup reuses the fragment added on an earlier visit to this tab, for
                // example await, and the freshly built nextFragment is then not used.
                Fragment auditFragment = fragmentManager.findFragmentByTag(name);
                if (auditFragment != null) {
                    // commitAllowingStateLoss lets the switch go through even after the activity's
                    // state has been saved.
                    transaction.hide(currentFragment).show(auditFragment).commitAllowingStateLoss();
                    nextFragment = auditFragment;
                } else {
                    transaction.hide(currentFragment).add(R.id.fl_warehouse, nextFragment, name).commitAllowingStateLoss();
                }
                mBtnAudit.setActivated(false);
                mBtnAwait.setActivated(false);
                mBtnViolation.setActivated(false);
                mButton.setActivated(true);
                this.currentFragment = nextFragment;
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    @OnClick({R.id.btn_await, R.id.btn_violation, R.id.btn_audit})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.btn_await:
                // Each tab passes its own tag, which switchTab uses to find a fragment that was
                // added before.
                switchTab(currentFragment, WarehouseFragment.newInstance("state_type_await"), "await", mBtnAwait);
                break;
            case R.id.btn_violation:
                switchTab(currentFragment, WarehouseFragment.newInstance("state_type_violation"), "violation", mBtnViolation);
                break;
            case R.id.btn_audit:
                switchTab(currentFragment, new AuditFragment(), "audit", mBtnAudit);
                break;
        }
    }
}
