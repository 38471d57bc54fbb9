/*
 * Hosts the message screen, which swaps one content frame between a messages fragment and a
 * notices fragment. launch passes a tag extra, and initView reads it to pick the first fragment.
 * Later taps on the two buttons go through onClick into switchFragment. switchFragment keeps
 * currentFragment and the buttons' activated state in step: it hides the visible fragment, shows
 * or adds the chosen one under its tag, and marks only the matching button active. The settings
 * icon opens MsgSetActivity and is visible only when SellerUiUtils.isSameAccount() is true.
 */
package com.lanvano.seller.ui.message.activity;

import android.content.Context;
import android.content.Intent;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;

import butterknife.Bind;
import butterknife.OnClick;

import com.android.common.manager.UserSession;
import com.android.common.base.BaseActivity;
import com.lanvano.seller.R;
import com.lanvano.seller.ui.message.fragment.MsgMsgFragment;
import com.lanvano.seller.ui.message.fragment.MsgNoticeFragment;
import com.lanvano.seller.util.SellerUiUtils;

/**
 * 短消息
 */
public class MsgMgmtActivity extends BaseActivity{
    /**
     * Intent extra key for the tag that initView switches on.
     */
    private static String tagExtra = "tag";
    @Bind(R.id.btn_msg)
    Button mBtnMsg;
    @Bind(R.id.btn_notice)
    Button mBtnNotice;
    @Bind(R.id.fl_content)
    FrameLayout mFlContent;
    @Bind(R.id.iv_setting)
    ImageView mIvSetting;
    private FragmentManager fragmentManager;
    /**
     * Fragment currently in fl_content; switchFragment hides it before showing the next one, then
     * replaces it.
     */
    private Fragment currentFragment;

    public static void launch(Context context, String tag){
        Intent intent = new Intent(context, MsgMgmtActivity.class);
        intent.putExtra(tagExtra, tag);
        context.startActivity(intent);
    }

    @Override
    public int getLayoutId(){
        return R.layout.activity_msg_mgmt;
    }

    @Override
    public void initView(){
        // The title bar's right image is hidden when the logged-in username differs from the admin
        // name.
        if (!UserSession.getInstance().getUsername().equals(UserSession.getInstance().getAdminName())){
            mTitleBar.setRightImagVisibility(false);
        }
        mBtnMsg.setActivated(true);
        fragmentManager = getSupportFragmentManager();
        // Starts as a bare Fragment that is never added, so the first switchFragment call has
        // something to pass as the fragment to hide.
        currentFragment = new Fragment();

        //子账号不可设置接收通知方式
        if (SellerUiUtils.isSameAccount()){
            mIvSetting.setVisibility(View.VISIBLE);
        } else{
            mIvSetting.setVisibility(View.GONE);
        }

        String tag = getIntent().getStringExtra(tagExtra);
        // Only "MSG_MESSAGE" and "msg_notice" are handled; any other tag leaves fl_content without
        // a fragment.
        switch (tag){
            case "MSG_MESSAGE":
                mBtnMsg.setActivated(true);
                switchFragment(currentFragment, new MsgMsgFragment(), "MSG_MESSAGE", mBtnMsg);
                break;

            case "msg_notice":
                mBtnNotice.setActivated(true);
                switchFragment(currentFragment, new MsgNoticeFragment(), "msg_notice", mBtnNotice);
                break;
        }
    }

    /*多fragment切换*/
    public void switchFragment(Fragment hiddenFragment, Fragment shownFragment, String tag, Button button){
        // Every caller builds a new fragment, so reuse of an existing page comes from the tag
        // lookup below, not from this identity check.
        if (currentFragment != shownFragment){
            FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
            try{
                // A fragment already added under this tag is shown, and the new instance passed in
                // is dropped, so each page is created once and keeps its state. For example,
                // tapping btn_msg twice shows the same MsgMsgFragment both times.
                if (fragmentManager.findFragmentByTag(tag) != null){
                    shownFragment = fragmentManager.findFragmentByTag(tag);
                    fragmentTransaction.hide(hiddenFragment).show(shownFragment).commitAllowingStateLoss();
                } else{
                    fragmentTransaction.hide(hiddenFragment).add(R.id.fl_content, shownFragment, tag).commitAllowingStateLoss();
                }
                //设置点击样式
                mBtnMsg.setActivated(false);
                mBtnNotice.setActivated(false);
                button.setActivated(true);

                // Set after the commit, so the next switch hides the fragment that is actually
                // visible, including one found by tag.
                currentFragment = shownFragment;
            } catch (Exception e){
                e.printStackTrace();
            }
        }
    }

    /**
     * The tab buttons use the same tags as initView, so a page first opened from the launch tag is
     * reused rather than added twice.
     */
    @OnClick({R.id.iv_setting, R.id.btn_msg, R.id.btn_notice})
    public void onClick(View view){
        switch (view.getId()){
            case R.id.iv_setting:
                MsgSetActivity.launch(mContext);
                break;

            case R.id.btn_msg:
                switchFragment(currentFragment, new MsgMsgFragment(), "MSG_MESSAGE", mBtnMsg);
                break;

            case R.id.btn_notice:
                switchFragment(currentFragment, new MsgNoticeFragment(), "msg_notice", mBtnNotice);
                break;
        }
    }
}
