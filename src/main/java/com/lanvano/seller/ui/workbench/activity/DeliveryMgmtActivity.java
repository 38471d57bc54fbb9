/*
 * Builds the delivery management screen, with one tab and DeliveryRvFragment for each entry of the
 * delivery_tabs arrays, opening on the tab whose id matches the "state" extra. A pull-down popup
 * chooses the search field; the choice comes back on "order_search_type" and is kept in
 * searchType. Pressing search on the keyboard posts an OrderSearch with that field and the typed
 * text on "order_search" for the fragments.
 */
package com.lanvano.seller.ui.workbench.activity;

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

import rx.functions.Action1;

import com.android.common.base.BaseActivity;
import com.android.common.base.BaseFragmentAdapter;
import com.lanvano.seller.R;
import com.lanvano.seller.rxbus.OrderSearch;
import com.lanvano.seller.rxbus.OrderSearchType;
import com.lanvano.seller.ui.workbench.fragment.DeliveryRvFragment;
import com.lanvano.seller.util.TabModeHelper;
import com.lanvano.seller.widget.ClearEditText;
import com.lanvano.seller.widget.OrderSearchPopup;

import java.util.ArrayList;
import java.util.List;

/**
 * 发货管理: one DeliveryRvFragment page per delivery state, with a search box whose query goes
 * to every page on "order_search".
 */
public class DeliveryMgmtActivity extends BaseActivity {

    private TextView mTvPullDown;
    private ClearEditText mEtInput;
    private TabLayout mTabs;
    private ViewPager mViewPager;

    private OrderSearchPopup typePopup;
    /**
     * This field is used until the popup reports another choice.
     */
    private String searchType = OrderSearchPopup.orderSnKey;

    /**
     * @param state one of delivery_tabs_id: the tab that opens first
     */
    public static void start(Context context, String state) {
        // The extra is read back in initView to pick the first tab.
        Intent intent = new Intent(context, DeliveryMgmtActivity.class);
        intent.putExtra("state", state);
        context.startActivity(intent);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_delivery_mgmt;
    }

    @Override
    public void initView() {
        mTitleBar.setTitleText("发货管理");
        mTvPullDown = (TextView) findViewById(R.id.tv_pull_down);
        mEtInput = (ClearEditText) findViewById(R.id.et_input);
        mTabs = (TabLayout) findViewById(R.id.tabs);
        mViewPager = (ViewPager) findViewById(R.id.view_pager);
        String[] names = getResources().getStringArray(R.array.delivery_tabs_name);
        // Names and ids are parallel arrays; the loop runs over names, so ids needs at least as
        // many entries.
        String[] ids = getResources().getStringArray(R.array.delivery_tabs_id);
        String state = getIntent().getStringExtra("state");
        // Stays 0 when state is null or matches no id; with ids {a, b, c} and state "c", it
        // becomes 2.
        int initialTab = 0;
        List<String> nameList = new ArrayList<>();
        List<Fragment> fragList = new ArrayList<>();
        for (int i = 0; i < names.length; i++) {
            nameList.add(names[i]);
            fragList.add(DeliveryRvFragment.newInstance(ids[i]));
            if (ids[i].equals(state)) {
                initialTab = i;
            }
        }
        // The adapter must be set before setCurrentItem and setupWithViewPager, which both need
        // its pages.
        mViewPager.setAdapter(new BaseFragmentAdapter(getSupportFragmentManager(), fragList, nameList));
        // Every page stays alive, so pages off screen still hear searches and state updates.
        mViewPager.setOffscreenPageLimit(ids.length);
        mViewPager.setCurrentItem(initialTab);
        mTabs.setupWithViewPager(mViewPager);
        TabModeHelper.adjustTabMode(mTabs);

        typePopup = new OrderSearchPopup(mContext);
        mTvPullDown.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                typePopup.toggle(mTvPullDown);
            }
        });
        mRxManager.on("order_search_type", new Action1<OrderSearchType>() {
            @Override
            public void call(OrderSearchType type) {
                // The code goes into searchType for the next search, and the label replaces the
                // pull-down text.
                searchType = type.getType();
                mTvPullDown.setText(type.getTypeName());
            }
        });
        mEtInput.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Only the keyboard's search action is handled; the keyboard is hidden and the
                // query posted even when the text is empty.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                    imm.hideSoftInputFromWindow(mEtInput.getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
                    mRxManager.post("order_search", new OrderSearch(searchType, mEtInput.getText().toString()));
                    return true;
                }
                // Returning false lets other actions, such as done or next, get their default
                // handling.
                return false;
            }
        });
    }
}
