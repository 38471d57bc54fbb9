/*
 * Builds the complaint screen: one ComplaintRvFragment per entry in the complaint tab arrays,
 * shown in a ViewPager tied to the tab strip, above a search bar. The pull-down popup reports the
 * chosen search field on "complaint_search_type", and that field is stored in selectedType. The
 * search key posts an OrderSearchType with that field and the typed text on
 * "complaint_refresh_list", which each list page subscribes to.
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
import com.lanvano.seller.rxbus.OrderSearchType;
import com.lanvano.seller.util.TabModeHelper;
import com.lanvano.seller.widget.ClearEditText;
import com.lanvano.seller.widget.ComplaintSearchPopup;

import java.util.ArrayList;
import java.util.List;

public class ComplaintFragment extends BaseFragment {
    @Bind(R.id.tv_pull_down)
    TextView mTvPullDown;
    @Bind(R.id.et_input)
    ClearEditText mEtInput;
    @Bind(R.id.tabs)
    TabLayout mTabs;
    @Bind(R.id.view_pager)
    ViewPager mViewPager;
    private ComplaintSearchPopup pullDownMenu;
    /**
     * This stays null until the popup reports a choice. A null field is sent unchanged, and the
     * list pages fall back to the accuser-name field for it.
     */
    private String selectedType;

    @Override
    protected int getLayoutResource() {
        return R.layout.fragment_complaint;
    }

    @Override
    protected void initView() {
        mTvPullDown.setText("投诉人");
        final String[] tabsName = App.getAppContext().getResources().getStringArray(R.array.complaint_tabs_name);
        final String[] typeValue = App.getAppContext().getResources().getStringArray(R.array.complaint_tabs_id);
        List<String> titles = new ArrayList<>();
        List<Fragment> fragments = new ArrayList<>();
        // Ids are taken from complaint_tabs_id at the same index as each name, so that array must
        // be at least as long as the names array.
        for (int i = 0; i < tabsName.length; i++) {
            titles.add(tabsName[i]);
            ComplaintRvFragment fragment = new ComplaintRvFragment();
            fragments.add(ComplaintRvFragment.newInstance(typeValue[i]));
        }
        BaseFragmentAdapter adapter = new BaseFragmentAdapter(getChildFragmentManager(), fragments, titles);
        mViewPager.setAdapter(adapter);
        // The limit is sized from the id array. When both arrays are the same length, this keeps
        // every page alive, so each page keeps its own search criteria and loaded state.
        mViewPager.setOffscreenPageLimit(typeValue.length);
        mTabs.setupWithViewPager(mViewPager);
        TabModeHelper.adjustTabMode(mTabs);
        setupPageListener();
        setupSearch();
    }

    private void setupSearch() {
        pullDownMenu = new ComplaintSearchPopup(mContext);
        // Every event on this key updates both the stored field and the label, with no filtering
        // by state type.
        mRxManager.on("complaint_search_type", new Action1<OrderSearchType>() {
            @Override
            public void call(OrderSearchType type) {
                selectedType = type.getType();
                mTvPullDown.setText(type.getTypeName());
            }
        });
        mEtInput.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                boolean doSearch = false;
                // Only the search action is consumed. Other editor actions return false and keep
                // their default handling.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    // 隐藏软键盘
                    InputMethodManager imm = (InputMethodManager) mContext.getSystemService(
                            Context.INPUT_METHOD_SERVICE);
                    // The same OrderSearchType class carries the label name in popup events but
                    // the typed keyword here. The list pages read that keyword back through
                    // getTypeName().
                    imm.hideSoftInputFromWindow(
                            mContext.getCurrentFocus().getWindowToken(),
                            InputMethodManager.HIDE_NOT_ALWAYS);
                    //执行查询
                    mRxManager.post("complaint_refresh_list",new OrderSearchType(selectedType, mEtInput.getText().toString()));
                    doSearch = true;
                }
                return doSearch;
            }
        });
    }

    private void setupPageListener() {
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

    @OnClick({R.id.tv_pull_down})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_pull_down:
                // The null check covers clicks that arrive before setupSearch has created the
                // popup.
                if (pullDownMenu != null) {
                    pullDownMenu.toggle(mTvPullDown);
                }
                break;
        }
    }
}
