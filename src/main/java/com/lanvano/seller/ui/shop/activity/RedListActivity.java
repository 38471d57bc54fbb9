/*
 * Shows the red packet list with one tab per entry in the red_tabs_name array, each backed by a
 * RedRvFragment built with the matching id from red_tabs_id, and opens on the tab whose id matches
 * the type passed to start. No query runs here. A "red_search_type" bus event sets the field to
 * search by and relabels the pull-down. The keyboard's search action then posts an OrderSearch
 * with that field and the typed keyword on "red_search" for its subscribers to handle. The title
 * bar's right icon opens RedNewActivity in new mode.
 */
package com.lanvano.seller.ui.shop.activity;

import android.content.Context;
import android.content.Intent;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import rx.functions.Action1;

import com.android.common.base.BaseActivity;
import com.android.common.base.BaseFragmentAdapter;
import com.lanvano.seller.App;
import com.lanvano.seller.R;
import com.lanvano.seller.util.TabModeHelper;
import com.lanvano.seller.rxbus.OrderSearch;
import com.lanvano.seller.rxbus.OrderSearchType;
import com.lanvano.seller.ui.shop.fragment.RedRvFragment;
import com.lanvano.seller.widget.ClearEditText;
import com.lanvano.seller.widget.RedPackTypePopup;

import java.util.ArrayList;
import java.util.List;

public class RedListActivity extends BaseActivity {
    public static String defaultType = "1";
    private static String typeExtraKey = "type";
    @Bind(R.id.tv_pull_down)
    TextView mTvPullDown;
    @Bind(R.id.et_input)
    ClearEditText mEtInput;
    @Bind(R.id.tabs)
    TabLayout mTabs;
    @Bind(R.id.view_pager)
    ViewPager mViewPager;

    private RedPackTypePopup typePopup;
    private int currentTab = 0;
    /**
     * Starts on the name key so it agrees with the "红包名称" label set in initView, and is replaced
     * by each "red_search_type" event.
     */
    private String searchType = RedPackTypePopup.redpackNameKey;

    /**
     * initView matches the type against red_tabs_id, so a null or unmatched type opens the first
     * tab.
     */
    public static void start(Context context, String type) {
        Intent intent = new Intent(context, RedListActivity.class);
        intent.putExtra(typeExtraKey, type);
        context.startActivity(intent);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_red;
    }

    @Override
    public void initView() {
        // 初始化标题
        mTitleBar.setTitleText("红包");

        mTvPullDown.setText("红包名称");

        mTitleBar.setRightImagSrc(R.mipmap.ic_right_add);

        // 初始化 TabLayout + ViewPager
        String[] tabs = App.getAppContext().getResources().getStringArray(R.array.red_tabs_name);
        String[] tabids = App.getAppContext().getResources().getStringArray(R.array.red_tabs_id);
        // 获取点过来要显示第几个tab
        String type = getIntent().getStringExtra(typeExtraKey);
        // The loop scans every id without breaking, so if ids repeat the last match wins; for
        // example, a type equal to the third id sets currentTab to 2.
        if (type != null) {
            for (int i = 0; i < tabids.length; i++) {
                if (tabids[i].equals(type)) {
                    currentTab = i;
                }
            }
        }
        List<String> tabList = new ArrayList<>();
        List<Fragment> fragmentList = new ArrayList<>();
        // tabids is indexed with the counter over tabs, so the id array must have at least as many
        // entries as the name array or this throws.
        for (int i = 0; i < tabs.length; i++) {
            tabList.add(tabs[i]);
            new RedRvFragment();
            fragmentList.add(RedRvFragment.newInstance(tabids[i]));
        }
        mViewPager.setAdapter(new BaseFragmentAdapter(getSupportFragmentManager(), fragmentList, tabList));
        // A limit equal to the tab count keeps every tab's fragment alive instead of destroying
        // pages the user swipes away from.
        mViewPager.setOffscreenPageLimit(tabs.length);
        // Selecting the page before setupWithViewPager lets the TabLayout start on the same tab.
        mViewPager.setCurrentItem(currentTab);
        mTabs.setupWithViewPager(mViewPager);
        TabModeHelper.adjustTabMode(mTabs);

        // 初始化ViewPager滑动监听
        initPageListener();

        initSearch();

        mTitleBar.setOnRightImagListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                RedNewActivity.start(mContext, RedNewActivity.TYPE_NEW);
            }
        });

    }

    private void initSearch() {
        // The popup is created here, inside initView, before any click can reach onClick, which
        // toggles it.
        typePopup = new RedPackTypePopup(mContext);
        // 注册选择搜索类型
        mRxManager.on(
                "red_search_type",
                new Action1<OrderSearchType>() {
                    @Override
                    public void call(OrderSearchType orderSearchType) {
                        updateSearchType(orderSearchType);
                    }

                    public void updateSearchType(OrderSearchType orderSearchType) {
                        searchType = orderSearchType.getType();
                        mTvPullDown.setText(orderSearchType.getTypeName());
                    }
                }
        );

        mEtInput.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Only the keyboard's search action is consumed; returning false for other actions
                // leaves their default handling in place.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    // 收起键盘
                    InputMethodManager imm = (InputMethodManager) mContext.getSystemService(Context.INPUT_METHOD_SERVICE);
                    imm.hideSoftInputFromWindow(mContext.getCurrentFocus().getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
                    // 搜索类型，搜索关键字
                    String keyword = mEtInput.getText().toString();
                    // The keyword is sent as typed, an empty one included, together with the type
                    // chosen last or the name key by default.
                    mRxManager.post("red_search", new OrderSearch(searchType, keyword));
                    return true;
                }
                return false;
            }
        });
    }

    private void initPageListener() {
        mViewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int pageIndex) {
            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }
        });
    }

    @OnClick(R.id.tv_pull_down)
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_pull_down:
                // Shows or hides the type popup, anchored to the label.
                typePopup.toggle(mTvPullDown);
                break;
        }
    }
}
