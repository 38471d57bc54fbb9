/*
 * Hosts two tabs of return orders, "before" and "after", in one frame. A tab switch hides the
 * visible fragment and then shows the existing fragment for that tag, or adds a new one. The start
 * tag picks the first tab, and the two buttons switch tabs afterwards. currentFragment records
 * which fragment is visible. switchFragment keeps it in step with the activated button, so exactly
 * one button is highlighted after each successful switch.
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
import com.lanvano.seller.ui.workbench.fragment.ReturnAfterFragment;
import com.lanvano.seller.ui.workbench.fragment.ReturnBeforeFragment;

public class ReturnMgmtActivity extends BaseActivity {
    /**
     * The recognised values are "return_before" and "return_after". Any other value leaves the
     * frame empty, with only the before button activated.
     */
    private static String EXTRA_TAG="tag";
    public static void start(Context context, String tag) {
        Intent starter = new Intent(context, ReturnMgmtActivity.class);
        starter.putExtra(EXTRA_TAG,tag);
         context.startActivity(starter);
    }

    @Bind(R.id.btn_return_before)
    Button mBtnReturnBefore;
    @Bind(R.id.btn_return_after)
    Button mBtnReturnAfter;

  @Bind(R.id.fl_content)
    FrameLayout mFlContent;
    private FragmentManager fragmentManager;
    /**
     * Holds the fragment now visible; switchFragment passes it as the fragment to hide and
     * replaces it after each commit.
     */
    private Fragment currentFragment;
    @Override
    public int getLayoutId() {
        return R.layout.activity_return;
    }

    @Override
    public void initView() {
        mBtnReturnBefore.setActivated(true);
        fragmentManager=getSupportFragmentManager();
        // The placeholder is never added to the manager; it exists only so the first switch has a
        // fragment to pass as from.
        currentFragment=new Fragment();
        // After recreation the manager has restored the tabs, so the first switch must hide the
        // one that is still visible instead of the placeholder.
        for (String restoredTag : new String[]{"return_before","return_after"}){
            Fragment restored=fragmentManager.findFragmentByTag(restoredTag);
            if (restored!=null && !restored.isHidden()){
                currentFragment=restored;
            }
        }
        switch (getIntent().getStringExtra(EXTRA_TAG)){
            case "return_before":
                mBtnReturnBefore.setActivated(true);
                // Each switch passes a new fragment instance, but switchFragment discards it when
                // a fragment with that tag already exists.
                switchFragment(currentFragment,new ReturnBeforeFragment(),"return_before",mBtnReturnBefore);
                break;
            case "return_after":
                mBtnReturnAfter.setActivated(true);
                switchFragment(currentFragment,new ReturnAfterFragment(),"return_after",mBtnReturnAfter);
                break;
            default:
                break;
        }
    }

    @OnClick({R.id.btn_return_before, R.id.btn_return_after})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.btn_return_before:
                switchFragment(currentFragment,new ReturnBeforeFragment(),"return_before",mBtnReturnBefore);
                break;
            case R.id.btn_return_after:
                switchFragment(currentFragment,new ReturnAfterFragment(),"return_after",mBtnReturnAfter);
                break;
            default:
                break;

        }
    }
    public void switchFragment(Fragment from,Fragment to,String tag,Button activeButton){
        // Callers always pass a new instance, so this test passes on every call. Repeated clicks
        // on the same tab are absorbed by the tag lookup below, which finds the existing fragment
        // and shows it again.
        if (currentFragment!=to){
            FragmentTransaction transaction=fragmentManager.beginTransaction();
            try {
                // reuse an already added fragment with the same tag instead of adding a new one
                Fragment fragment=fragmentManager.findFragmentByTag(tag);
                if (fragment!=null){
                    // commitAllowingStateLoss commits even after the state has been saved, so the
                    // switch does not throw; it may simply not survive a restore.
                    transaction.hide(from).show(fragment).commitAllowingStateLoss();
                    // The fragment already added replaces the new instance, so each tag keeps one
                    // fragment and its state across switches.
                    to=fragment;
                }else{
                    transaction.hide(from).add(R.id.fl_content,to,tag).commitAllowingStateLoss();
                }
                // Both buttons are cleared first and then only the chosen one is activated, so the
                // "after" activation done in initView does not leave both lit.
                mBtnReturnBefore.setActivated(false);
                mBtnReturnAfter.setActivated(false);
                activeButton.setActivated(true);
                currentFragment=to;
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

    }
}
