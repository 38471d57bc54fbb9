/*
 * Hosts three tabbed fragments (consultation, complaint, evaluate) inside fl_content. start passes
 * a tag extra that initView uses to open the first tab; afterwards, taps on the tab buttons pass a
 * permission check and then switch tabs. switchFragment holds the shared state: currentFragment is
 * the fragment now shown, and each fragment is registered under its tag, so a tab visited again is
 * shown rather than added a second time. Only one button is left activated after each switch,
 * which marks the open tab.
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
import com.android.common.widget.NormalTitleBar;
import com.lanvano.seller.R;
import com.lanvano.seller.ui.workbench.fragment.ComplaintFragment;
import com.lanvano.seller.ui.workbench.fragment.ConsultationFragment;
import com.lanvano.seller.ui.workbench.fragment.EvaluateFragment;
import com.lanvano.seller.util.PermissionHelper;

/**
 * 咨询管理界面
 */
public class ConsultingMgmtActivity extends BaseActivity {

    /**
     * Extra key for the initial tab; start writes it and initView reads it, so both must use this
     * same key.
     */
    private static String tagKey = "tag";

    /**
     * The fragment now shown, which the next switch hides; fragmentManager is the one that holds
     * every tab fragment added so far.
     */
    private Fragment currentFragment;
    private FragmentManager fragmentManager;

    @Bind(R.id.bar_normal)
    NormalTitleBar mBarNormal;
    @Bind(R.id.btn_consultation)
    Button mBtnConsultation;
    @Bind(R.id.btn_complaint)
    Button mBtnComplaint;
    @Bind(R.id.btn_evaluate)
    Button mBtnEvaluate;
    @Bind(R.id.fl_content)
    FrameLayout mFlContent;

    public static void start(Context context, String tag) {
        Intent starter = new Intent(context, ConsultingMgmtActivity.class);
        starter.putExtra(tagKey, tag);
        context.startActivity(starter);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_consulting_mgmt;
    }

    @Override
    public void initView() {

        fragmentManager = getSupportFragmentManager();
        // A placeholder that is never added, so that the first switchFragment call has a non-null
        // fromFragment to hide.
        currentFragment = new Fragment();

        // A switch on a null String throws NullPointerException, so the extra has to be set, as
        // start does; a tag outside the three cases opens no fragment and activates no button.
        String tag = getIntent().getStringExtra(tagKey);
        switch (tag) {
            case "consultation":
                mBtnConsultation.setActivated(true);
                switchFragment(currentFragment, new ConsultationFragment(), "consultation", mBtnConsultation);
                break;
            case "complaint":
                mBtnComplaint.setActivated(true);
                switchFragment(currentFragment, new ComplaintFragment(), "complaint", mBtnComplaint);
                break;
            case "evaluate":
                mBtnEvaluate.setActivated(true);
                switchFragment(currentFragment, new EvaluateFragment(), "evaluate", mBtnEvaluate);
                break;
        }


    }

    //用来从一个Fragment切换到另外一个Fragment
    public void switchFragment(Fragment fromFragment, Fragment toFragment, String tag, Button button) {
        // This is an identity check, and every caller here passes a new instance, so the body runs
        // on each call, including a tap on the tab that is already open.
        if (currentFragment != toFragment) {
            FragmentTransaction transaction = fragmentManager.beginTransaction();
            try {
                //先判断是否被add过
                Fragment target = fragmentManager.findFragmentByTag(tag);
                if (target != null) {
                    //隐藏当前的fragment，显示下一个
                    transaction.hide(fromFragment).show(target).commitAllowingStateLoss();
                    // Track the instance actually shown, so that the next switch hides this one
                    // rather than the discarded new object.
                    toFragment = target;
                } else {
                    //隐藏当前的fragment，add下一个到Activity中
                    transaction.hide(fromFragment).add(R.id.fl_content, toFragment, tag).
                            commitAllowingStateLoss();
                }

                //处理背景变化
                mBtnConsultation.setActivated(false);
                mBtnComplaint.setActivated(false);
                mBtnEvaluate.setActivated(false);
                // The three tabs are cleared first, so only the passed button stays activated;
                // button is expected to be one of the three.
                button.setActivated(true);
                currentFragment = toFragment;

            } catch (Exception e) {
                // An exception thrown before the updates above leaves currentFragment and the
                // button states as they were; it is only printed.
                e.printStackTrace();
            }

        }
    }

    @OnClick({R.id.btn_consultation, R.id.btn_complaint, R.id.btn_evaluate})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.btn_consultation:
                // Each tab switches only when checkPermission returns false for that tab's key
                // string; otherwise the click changes nothing here.
                if (!PermissionHelper.checkPermission(mContext, "store_consult&consult_list")) {
                    switchFragment(currentFragment, new ConsultationFragment(), "consultation", mBtnConsultation);
                }
                break;
            case R.id.btn_complaint:
                if (!PermissionHelper.checkPermission(mContext, "store_complain&complain_list")) {
                    switchFragment(currentFragment, new ComplaintFragment(), "complaint", mBtnComplaint);
                }
                break;
            case R.id.btn_evaluate:
                if (!PermissionHelper.checkPermission(mContext, "store_evaluate&list")) {
                    switchFragment(currentFragment, new EvaluateFragment(), "evaluate", mBtnEvaluate);
                }
                break;
        }
    }

}
