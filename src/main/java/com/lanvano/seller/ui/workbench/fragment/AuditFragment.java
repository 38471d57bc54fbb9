/*
 * Builds the audit screen: one WarehouseFragment page per entry of the audit tab arrays, shown in
 * a ViewPager linked to the tab strip, above a search bar. A pull-down popup picks which field is
 * searched, and that choice comes back on the "warehouse_search_type" bus event and is kept in
 * selectedType. Pressing the keyboard's search key posts an AuditSearch with that field and the
 * typed text on the "warehouse_search" bus. initView must run before the label is clicked, since
 * it creates the popup.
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
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import rx.functions.Action1;

import com.android.common.base.BaseFragment;
import com.android.common.base.BaseFragmentAdapter;
import com.android.common.rx.RxBus;
import com.lanvano.seller.App;
import com.lanvano.seller.R;
import com.lanvano.seller.rxbus.AuditSearch;
import com.lanvano.seller.rxbus.WarehouseSearchType;
import com.lanvano.seller.util.TabModeHelper;
import com.lanvano.seller.widget.WarehouseTypePopup;

import java.util.ArrayList;
import java.util.List;

public class AuditFragment extends BaseFragment {
    @Bind(R.id.tabs)
    TabLayout mTabs;
    @Bind(R.id.view_pager)
    ViewPager mViewPager;
    @Bind(R.id.tv_pull_down)
    TextView mTvPullDown;
    @Bind(R.id.et_input)
    EditText mEtInput;
    private WarehouseTypePopup pullDownMenu;
    /**
     * The field to search by. It starts as the goods-name type, which matches the initial label
     * text, and each audit popup selection replaces it.
     */
    private String selectedType = WarehouseTypePopup.TYPE_GOODS_NAME;

    @Override
    protected int getLayoutResource() {
        return R.layout.fragment_audit;
    }

    @Override
    protected void initView() {
        final String[] tabsName = App.getAppContext().getResources().getStringArray(R.array.audit_tabs_name);
        final String[] typeValue = App.getAppContext().getResources().getStringArray(R.array.audit_tabs_id);
        List<String> titles = new ArrayList<>();
        List<Fragment> fragments = new ArrayList<>();
        // Names and ids are paired by index, so audit_tabs_id needs at least as many entries as
        // audit_tabs_name. Every page gets the same audit state type and its own id.
        for (int i = 0; i < tabsName.length; i++) {
            titles.add(tabsName[i]);
            fragments.add(WarehouseFragment.newInstance("state_type_audit", typeValue[i]));
        }
        BaseFragmentAdapter adapter = new BaseFragmentAdapter(getChildFragmentManager(), fragments, titles);
        mViewPager.setAdapter(adapter);
        // A limit equal to the page count keeps every page alive once it is created, so switching
        // tabs never recreates them.
        mViewPager.setOffscreenPageLimit(tabsName.length);
        mTabs.setupWithViewPager(mViewPager);
        TabModeHelper.adjustTabMode(mTabs);
        setupPageListener();
        pullDownMenu = new WarehouseTypePopup(mContext, "state_type_audit");
        //初始化为商品名
        mTvPullDown.setText("商品名称");
        mRxManager.on("warehouse_search_type", new Action1<WarehouseSearchType>() {
            @Override
            public void call(WarehouseSearchType type) {
                // The event carries a state type. Selections tagged with anything other than the
                // audit state type are ignored here.
                if ("state_type_audit".equals(type.getStateType())) {
                    selectedType = type.getType();
                    mTvPullDown.setText(type.getTypeName());
                }
            }
        });
        mEtInput.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                boolean doSearch = false;
                // Only the search action is handled. Returning false for any other action leaves
                // it to the default handling.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    // 隐藏软键盘
                    InputMethodManager imm = (InputMethodManager) mContext.getSystemService(
                            Context.INPUT_METHOD_SERVICE);
                    // After hiding the keyboard, the search posts the current field and the text
                    // as typed, so an empty box sends an empty keyword.
                    imm.hideSoftInputFromWindow(
                            mContext.getCurrentFocus().getWindowToken(),
                            InputMethodManager.HIDE_NOT_ALWAYS);
                    //执行查询
                    RxBus.getInstance().post("warehouse_search",
                            new AuditSearch(selectedType, mEtInput.getText().toString()));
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
                // Uses the popup created in initView and anchors it on the label.
                pullDownMenu.toggle(mTvPullDown);
                break;
        }
    }
}
