/*
 * Tabbed list of invoice requests. Two resource arrays give the tab titles and their ids, and
 * initView builds one BillApplyFragment per tab id in a ViewPager linked to the TabLayout. An
 * optional "type" extra selects the first tab shown by matching it against the tab ids. The
 * title-bar add button opens BillNewActivity and the settings icon opens BillModAmountActivity.
 * Each of these two controls is hidden by its own permission check.
 */
package com.lanvano.seller.ui.shop.activity;

import android.content.Context;
import android.content.Intent;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;

import butterknife.Bind;
import butterknife.OnClick;

import com.android.common.base.BaseActivity;
import com.android.common.base.BaseFragmentAdapter;
import com.lanvano.seller.App;
import com.lanvano.seller.R;
import com.lanvano.seller.util.TabModeHelper;
import com.lanvano.seller.util.PermissionHelper;
import com.lanvano.seller.ui.shop.fragment.BillApplyFragment;

import java.util.ArrayList;
import java.util.List;

/**
 * 开票申请列表界面
 */
public class BillListActivity extends BaseActivity {

    private static String EXTRA_TYPE = "type";
    @Bind(R.id.iv_setting)
    ImageView mIvSetting;
    @Bind(R.id.tabs)
    TabLayout mTabs;
    @Bind(R.id.view_pager)
    ViewPager mViewPager;
    /**
     * This index stays 0 when the extra is missing or matches no tab id.
     */
    private int selectedTab = 0;

    public static void start(Context context, String type) {
        Intent starter = new Intent(context, BillListActivity.class);
        starter.putExtra(EXTRA_TYPE, type);
        context.startActivity(starter);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_bill_apply;
    }

    @Override
    public void initView() {
        mTitleBar.setTitleText("开票申请");
        mTitleBar.setRightImagSrc(R.mipmap.ic_right_add);
        // The add button is shown only when the "seller_kp&save" permission is not forbidden.
        mTitleBar.setRightImagVisibility(!PermissionHelper.isForbidden("seller_kp&save"));

        // When this permission is forbidden the icon is set to GONE, so its bound click handler
        // cannot be reached.
        if (PermissionHelper.isForbidden("seller_kp&limit_money_save")) {
            mIvSetting.setVisibility(View.GONE);
        }

        // The name and id arrays are parallel by index. The fragment loop runs to tabName.length
        // and reads tabId[i], so the id array must have at least as many entries.
        String[] tabName = App.getAppContext().getResources().getStringArray(R.array.bill_apply_tabs_name);
        String[] tabId = App.getAppContext().getResources().getStringArray(R.array.bill_apply_tabs_id);
        String tabTag = getIntent().getStringExtra(EXTRA_TYPE);
        if (tabTag != null) {
            // The loop has no break, so if an id appears twice the last match wins. For example,
            // tag "2" with ids {"0","1","2"} gives selectedTab 2.
            for (int index = 0; index < tabId.length; index++) {
                if (tabId[index].equals(tabTag)) {
                    selectedTab = index;
                }
            }
        }
        List<String> mTitles = new ArrayList<>();
        List<Fragment> fragmentList = new ArrayList<>();
        for (int i = 0; i < tabName.length; i++) {
            mTitles.add(tabName[i]);
            BillApplyFragment atFragment = new BillApplyFragment();
            // Each fragment receives the id of its own tab.
            atFragment = BillApplyFragment.newInstance(tabId[i]);
            fragmentList.add(atFragment);
        }
        BaseFragmentAdapter adapter = new BaseFragmentAdapter(getSupportFragmentManager(), fragmentList, mTitles);
        mViewPager.setAdapter(adapter);
        // The offscreen limit equals the tab count, so every fragment stays alive while the user
        // swipes between tabs.
        mViewPager.setOffscreenPageLimit(tabName.length);
        mViewPager.setCurrentItem(selectedTab);

        // Linking the tab bar after setCurrentItem makes it start on the page already selected.
        mTabs.setupWithViewPager(mViewPager);
        TabModeHelper.adjustTabMode(mTabs);
        initPageChangeListener();

        mTitleBar.setOnRightImagListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The add button opens the new-request screen.
                BillNewActivity.startNew(mContext);
            }
        });
    }

    /**
     * Every callback of this listener is empty, so page changes trigger nothing here.
     */
    private void initPageChangeListener() {
        mViewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int i, float v, int i1) {

            }

            @Override
            public void onPageSelected(int i) {

            }

            @Override
            public void onPageScrollStateChanged(int i) {

            }
        });
    }


    @OnClick({ R.id.iv_setting })
    public void onClick(View view) {

        // Only the settings icon is bound to this method.
        switch (view.getId()) {
            case R.id.iv_setting:
                BillModAmountActivity.start(mContext);
                break;
        }
    }
}
