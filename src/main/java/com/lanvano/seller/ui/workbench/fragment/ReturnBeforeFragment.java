/*
 * Hosts tabbed lists of return requests under a search bar. initView builds one
 * ReturnBeforeRvFragment per tab from two parallel string arrays and puts them in a ViewPager
 * linked to a TabLayout. A search type that arrives over the Rx bus as "return_bef_search_type" is
 * stored in searchType and shown in the pull-down text. Pressing the keyboard's search action
 * posts that type with the typed keyword as "return_bef_refresh_list". The child lists tagged
 * "return_before" listen for that event and reload with the new filter.
 */
package com.lanvano.seller.ui.workbench.fragment;

import android.content.Context;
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
import com.lanvano.seller.widget.ReturnTypePopup;

import java.util.ArrayList;
import java.util.List;

public class ReturnBeforeFragment extends BaseFragment {
    @Bind(R.id.tv_pull_down)
    TextView mTvPullDown;
    @Bind(R.id.et_input)
    ClearEditText mEtInput;
    @Bind(R.id.tabs)
    TabLayout mTabs;
    @Bind(R.id.view_pager)
    ViewPager mViewPager;

    /**
     * Created in initSearch, so it stays null until initView has run; onClick checks for that.
     */
    private ReturnTypePopup typePopup;
    /**
     * Null until the first search-type event arrives; it is still posted as is, and the child
     * lists treat a null or empty type as the order-number filter.
     */
    private String searchType;

    @Override
    protected int getLayoutResource() {
        return R.layout.fragment_refund_before;
    }

    @Override
    protected void initView() {
        // The names and ids arrays are read by the same index, so tab i takes its title from
        // tabNames[i] and its state filter from tabTypes[i]. tabTypes must be at least as long as
        // tabNames.
        String[] tabNames=App.getAppContext().getResources().getStringArray(R.array.refund_before_tabs_name);
        String[] tabTypes=App.getAppContext().getResources().getStringArray(R.array.refund_before_tabs_id);
        List<String> titles=new ArrayList<>();
        List<Fragment>fragments=new ArrayList<>();
        for(int i=0;i<tabNames.length;i++){
            titles.add(tabNames[i]);
            new ReturnBeforeRvFragment();
            // Every page gets the tag "return_before", which makes it listen on
            // "return_bef_refresh_list" and send lock "2" with its requests.
            fragments.add(ReturnBeforeRvFragment.newInstance(tabTypes[i],"return_before"));
        }

        mViewPager.setAdapter(new BaseFragmentAdapter(getChildFragmentManager(), fragments, titles));
        // The limit equals the number of tabs, so every page stays alive while the user swipes
        // between them, and each keeps its loaded list and its bus subscription.
        mViewPager.setOffscreenPageLimit(tabTypes.length);
        mTabs.setupWithViewPager(mViewPager);

        TabModeHelper.adjustTabMode(mTabs);

        // Both calls run after the adapter is set, so the listeners attach to a pager that already
        // has its pages.
        initPageListener();
        initSearch();
    }

    private void initSearch() {
        typePopup = new ReturnTypePopup(mContext,"return_before");
        // Registered through mRxManager, so the subscription is tied to the fragment's base-class
        // manager rather than kept here.
        mRxManager.on("return_bef_search_type", new Action1<OrderSearchType>() {
            @Override
            public void call(OrderSearchType orderSearchType) {
                handleSearchType(orderSearchType);
            }

            public void handleSearchType(OrderSearchType orderSearchType) {
                searchType = orderSearchType.getType();
                mTvPullDown.setText(orderSearchType.getTypeName());
            }
        });

        mEtInput.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Only the search IME action is handled; returning false for every other action
                // leaves it to the default editor handling.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    InputMethodManager imm = (InputMethodManager)mContext. getSystemService(Context.INPUT_METHOD_SERVICE);
                    // Hides the soft keyboard using the window token of whatever view currently
                    // has focus in mContext.
                    imm.hideSoftInputFromWindow(mContext.getCurrentFocus().getWindowToken(),InputMethodManager.HIDE_NOT_ALWAYS);
                    // The typed text travels in the second, typeName slot of OrderSearchType, and
                    // each child list reads it from there as its keyword.
                    mRxManager.post("return_bef_refresh_list", new OrderSearchType(searchType,mEtInput.getText().toString()));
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
            public void onPageSelected(int position) {

            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }

    /**
     * Reached through the debounced listener set in the view binder; each click toggles the type
     * popup, anchored to the pull-down text.
     */
    @OnClick({R.id.tv_pull_down})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_pull_down:
                if (typePopup !=null) {
                    typePopup.toggle(mTvPullDown);
                }
                break;
        }
    }
}
