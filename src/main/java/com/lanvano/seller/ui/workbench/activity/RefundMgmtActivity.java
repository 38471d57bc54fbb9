/*
 * Hosts a refund-before tab and a refund-after tab in one frame and switches between them by
 * hiding and showing fragments held in the support FragmentManager under the tags "refund_before"
 * and "refund_after". start() passes the opening tab's tag. initView() sets fragmentManager, hides
 * any fragments restored from an earlier instance, then opens the requested tab. onClick()
 * switches tabs on button presses. currentFragment records the fragment currently on screen.
 */
package com.lanvano.seller.ui.workbench.activity;

import android.content.Context;
import android.content.Intent;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;

import butterknife.Bind;
import butterknife.OnClick;

import com.android.common.base.BaseActivity;
import com.lanvano.seller.R;
import com.lanvano.seller.ui.workbench.fragment.RefundAfterFragment;
import com.lanvano.seller.ui.workbench.fragment.RefundBeforeFragment;

public class RefundMgmtActivity extends BaseActivity {
    private static String tagKey = "tag";

    @Bind(R.id.fl_content)
    FrameLayout mFlContent;
    @Bind(R.id.btn_refund_before)
    Button mBtnRefundBefore;
    @Bind(R.id.btn_refund_after)
    Button mBtnRefundAfter;

    private Fragment currentFragment;
    private FragmentManager fragmentManager;

    public static void start(Context context, String tag) {
        Intent intent = new Intent(context, RefundMgmtActivity.class);
        intent.putExtra(tagKey, tag);
        context.startActivity(intent);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_refund;
    }

    @Override
    public void initView() {
        mBtnRefundBefore.setActivated(true);
        fragmentManager = getSupportFragmentManager();
        // Fragments restored after recreation start hidden; the opening tab below shows its own.
        FragmentTransaction restoreTransaction = fragmentManager.beginTransaction();
        for (String restoredTag : new String[]{"refund_before", "refund_after"}) {
            Fragment restored = fragmentManager.findFragmentByTag(restoredTag);
            if (restored != null) {
                restoreTransaction.hide(restored);
            }
        }
        restoreTransaction.commitAllowingStateLoss();
        // Placeholder that gives the first switchFragment call a non-null fragment to pass as the
        // one to hide.
        currentFragment = new Fragment();
        // Only these two tags open a tab. Any other value leaves the frame empty, with the before
        // button still highlighted from the line above.
        switch (getIntent().getStringExtra(tagKey)) {
            case "refund_before":
                mBtnRefundBefore.setActivated(true);
                switchFragment(currentFragment, new RefundBeforeFragment(), "refund_before", mBtnRefundBefore);
                break;
            case "refund_after":
                mBtnRefundAfter.setActivated(true);
                switchFragment(currentFragment, new RefundAfterFragment(), "refund_after", mBtnRefundAfter);
                break;
        }
    }

    @OnClick({R.id.btn_refund_before, R.id.btn_refund_after})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.btn_refund_before:
                switchFragment(currentFragment, new RefundBeforeFragment(), "refund_before", mBtnRefundBefore);
                break;
            case R.id.btn_refund_after:
                switchFragment(currentFragment, new RefundAfterFragment(), "refund_after", mBtnRefundAfter);
                break;
        }
    }

    /**
     * Hides from, then shows the fragment already registered under tag, or else adds to under that
     * tag. After that it highlights only button and records the shown fragment. Example: the first
     * press of the after button adds a RefundAfterFragment. A later press finds that fragment by
     * tag and re-shows it, so the fresh instance passed in is discarded.
     */
    public void switchFragment(Fragment from, Fragment to, String tag, Button button) {
        // The callers here always pass a new instance, so this check passes, and the tag lookup
        // below decides between reuse and add.
        if (currentFragment != to) {
            FragmentTransaction transaction = fragmentManager.beginTransaction();
            try {
                Fragment fragment = fragmentManager.findFragmentByTag(tag);
                if (fragment != null) {
                    // commitAllowingStateLoss lets the switch proceed even after the activity's
                    // state has been saved, but that change is then not kept in the saved state.
                    transaction.hide(from).show(fragment).commitAllowingStateLoss();
                    to = fragment;
                } else {
                    transaction.hide(from).add(R.id.fl_content, to, tag).commitAllowingStateLoss();
                }
                mBtnRefundBefore.setActivated(false);
                mBtnRefundAfter.setActivated(false);
                button.setActivated(true);
                currentFragment = to;
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }
}
