/*
 * Hosts the refund screen: a tab strip over a pager with one list page per state, plus a search
 * bar with a type selector. Tab titles and state ids come from two parallel string arrays, and
 * each page is a RefundBeforeRvFragment built with its state id and the tag "refund_before".
 * Search state moves over the event bus. Messages on "refund_bef_search_type" set searchType and
 * the label text. Pressing search posts searchType with the typed text on
 * "refund_bef_refresh_list", which those list pages subscribe to.
 */
package com.lanvano.seller.ui.workbench.fragment;

import android.app.Activity;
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

import com.android.common.base.BaseFragment;
import com.android.common.base.BaseFragmentAdapter;
import com.lanvano.seller.App;
import com.lanvano.seller.R;
import com.lanvano.seller.util.TabModeHelper;
import com.lanvano.seller.rxbus.OrderSearchType;
import com.lanvano.seller.widget.ClearEditText;
import com.lanvano.seller.widget.RefundTypePopup;

import java.util.ArrayList;
import java.util.List;

public class RefundBeforeFragment extends BaseFragment {

    @Bind(R.id.tv_pull_down)
    TextView mTvPullDown;
    @Bind(R.id.et_input)
    ClearEditText mEtInput;
    @Bind(R.id.tabs)
    TabLayout mTabs;
    @Bind(R.id.view_pager)
    ViewPager mViewPager;

    /**
     * Created in setupSearch and null until then, which is why onClick checks it.
     */
    private RefundTypePopup typePopup;
    /**
     * Last type received on the search-type channel; stays null until one arrives, and the list
     * page then falls back to RefundTypePopup.orderSnKey.
     */
    private String searchType;

    @Override
    protected int getLayoutResource() {
        return R.layout.fragment_refund_before;
    }

    @Override
    protected void initView() {
        String[] arrName = App.getAppContext().getResources().getStringArray(R.array.refund_before_tabs_name);//标题数组
        String[] arrId = App.getAppContext().getResources().getStringArray(R.array.refund_before_tabs_id);//状态ID数组
        List<String> nameList = new ArrayList<>();//标题集合
        List<Fragment> fragList = new ArrayList<>();//Fragment集合
        // The loop indexes arrId with arrName's bounds, so the id array needs at least as many
        // entries as the name array; tab i shows name i and loads state i.
        for (int i = 0; i < arrName.length; i++) {
            nameList.add(arrName[i]);
            fragList.add(RefundBeforeRvFragment.newInstance(arrId[i], "refund_before"));
        }
        BaseFragmentAdapter adapter = new BaseFragmentAdapter(getChildFragmentManager(), fragList, nameList);
        mViewPager.setAdapter(adapter);
        // A limit equal to the page count keeps every list page alive once created, so switching
        // tabs does not drop lists that are already loaded.
        mViewPager.setOffscreenPageLimit(arrId.length);
        // Runs after setAdapter so the tabs are built from the pager's current adapter.
        mTabs.setupWithViewPager(mViewPager);
        TabModeHelper.adjustTabMode(mTabs);
        setupPageListener();

        setupSearch();
    }

    /** 搜索框部分 */
    private void setupSearch() {
        // Created before the subscription below so the label can be toggled as soon as the view is
        // set up.
        typePopup = new RefundTypePopup(mContext, "refund_before");
        mRxManager.subscribe("refund_bef_search_type", new Action1() {
            @Override
            public void call(Object o) {
                handleSearchType((OrderSearchType) o);
            }

            public void handleSearchType(OrderSearchType type) {
                searchType = type.getType();
                mTvPullDown.setText(type.getTypeName());
            }
        });
        mEtInput.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Only the keyboard's search action is handled and consumed; any other action
                // returns false and keeps its default behaviour.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    InputMethodManager imm = (InputMethodManager) mContext.getSystemService(Activity.INPUT_METHOD_SERVICE);
                    // Hides the keyboard using the window token of whichever view holds focus in
                    // the host activity, before the search is posted.
                    imm.hideSoftInputFromWindow(mContext.getCurrentFocus().getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
                     /* 发起搜索 */
                    mRxManager.post("refund_bef_refresh_list", new OrderSearchType(searchType, mEtInput.getText().toString()));
                    return true;
                }
                return false;
            }
        });
    }

    @OnClick(R.id.tv_pull_down)
    public void onClick(View view) {
        // Only the pull-down label is bound to this handler, so there is a single case.
        switch (view.getId()) {
            case R.id.tv_pull_down:
                if (typePopup != null) {
                    typePopup.toggle(mTvPullDown);
                }
                break;
        }
    }

    // ViewPager 页面切换监听
    private void setupPageListener() {
        // All three callbacks are empty, so page switches cause no work in this fragment.
        mViewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {

            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }

}
