/*
 * Hosts the contract list screen: builds one ContractItemFragment page per entry in the contract
 * tab arrays and opens the tab whose id equals the "state_type" argument. It also serves as the
 * shared search and sort bar for every page. Search text and sort choices are not applied here;
 * they are posted as "contract_search" and "contract_search_sort" events, which each page handles
 * on its own. "contract_search_type" events set the search key and its label. initView needs the
 * bound views and must create the popup and sort selection through initListeners before onClick
 * can run.
 */
package com.lanvano.seller.ui.contract.fragment;

import android.content.Context;
import android.os.Bundle;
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
import com.lanvano.seller.util.TabModeHelper;
import com.lanvano.seller.bean.SelectSort;
import com.lanvano.seller.rxbus.ContractSearch;
import com.lanvano.seller.rxbus.ContractSort;
import com.lanvano.seller.rxbus.OrderSearchType;
import com.lanvano.seller.widget.SortDialog2;
import com.lanvano.seller.widget.ContractSearchPopup2;

import java.util.ArrayList;
import java.util.List;

public class ContractFragment extends BaseFragment {

    /**
     * Stays 0, the first tab, when there is no argument or no id matches it.
     */
    private int selectedTab;
    /**
     * Holds the state-type argument, not the search field type; that is searchTypeValue.
     */
    private String searchType;
    /**
     * Both sort strings are set only in the sort dialog callback and are null until then.
     */
    private String sortType;
    private String sortState;

    /**
     * The argument is read back in initView to pick the starting tab.
     */
    public static ContractFragment newInstance(String stateType) {
        ContractFragment fragment = new ContractFragment();
        Bundle bundle = new Bundle();
        bundle.putString("state_type", stateType);
        fragment.setArguments(bundle);

        return fragment;
    }

    @Bind(R.id.tabs)
    TabLayout mTabs;
    @Bind(R.id.view_pager)
    ViewPager mViewPager;

    @Bind(R.id.tv_pull_down)
    TextView mTvPullDown;
    @Bind(R.id.et_input)
    EditText mEtInput;

    private ContractSearchPopup2 pullDownWindow;
    private SelectSort sortSelection;

    /**
     * Sent as the search type with every search; it is replaced whenever a "contract_search_type"
     * event arrives.
     */
    private String searchTypeValue = ContractSearchPopup2.contractsSnKey;//查询类型值

    @Override
    protected int getLayoutResource() {
        return R.layout.fragment_contract;
    }

    @Override
    protected void initView() {

        // The name and id arrays are paired by index: the loop below walks the names and reads the
        // id at the same index, so the id array must be at least as long.
        String[] tabsNameList = App.getAppContext().getResources().getStringArray(R.array.contract_tabs_name);
        String[] tabsIdList = App.getAppContext().getResources().getStringArray(R.array.contract_tabs_id);

        //获取传入的状态类型
        Bundle bundle = getArguments();
        if (bundle != null) {
            searchType = bundle.getString("state_type");
            for (int i = 0; i < tabsIdList.length; i++) {
                // For example, if the argument equals the third id, selectedTab becomes 2 and that
                // page opens first.
                if (tabsIdList[i].equals(searchType)) {
                    selectedTab = i;
                    break;
                }
            }
        }

        List<String> tabs = new ArrayList<>();
        List<Fragment> fragments = new ArrayList<>();

        for (int i = 0; i < tabsNameList.length; i++) {
            tabs.add(tabsNameList[i]);
            fragments.add(ContractItemFragment.newInstance(tabsIdList[i]));
        }

        BaseFragmentAdapter adapter = new BaseFragmentAdapter(getChildFragmentManager(), fragments, tabs);
        mViewPager.setAdapter(adapter);
        // A limit equal to the page count keeps every page alive, so each one stays subscribed to
        // bus events and keeps its loaded list when the user switches tabs.
        mViewPager.setOffscreenPageLimit(fragments.size());
        // The pager is set to the chosen page before the tabs are linked, so the linked tabs show
        // that page as selected.
        mViewPager.setCurrentItem(selectedTab);
        mTabs.setupWithViewPager(mViewPager);
        TabModeHelper.adjustTabMode(mTabs);

        setupPageListener();
        initListeners();
    }

    private void initListeners() {
        pullDownWindow = new ContractSearchPopup2(mContext);
        // The starting choice for the sort dialog; it is replaced by whatever the user picks.
        sortSelection = new SelectSort(0, 2);
        // The starting label goes with the default contract-number search key in searchTypeValue.
        mTvPullDown.setText("合同编号");
        // The event carries both the key used in later searches and the text shown on the label.
        mRxManager.on("contract_search_type", new Action1<OrderSearchType>() {
            @Override
            public void call(OrderSearchType orderSearchType) {
                searchTypeValue = orderSearchType.getType();
                mTvPullDown.setText(orderSearchType.getTypeName());
            }
        });
        mEtInput.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView textView, int actionId, KeyEvent event) {
                boolean handled = false;
                // Only the keyboard's search action is handled; any other action returns false and
                // keeps its default behaviour.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    InputMethodManager imm = (InputMethodManager) mContext.getSystemService(Context.INPUT_METHOD_SERVICE);
                    // The keyboard is hidden before the search event is posted.
                    imm.hideSoftInputFromWindow(mContext.getCurrentFocus().getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
                    String key = mEtInput.getText().toString();
                    // Every page receives this; an empty field is still posted, as an empty key.
                    RxBus.getInstance().post("contract_search", new ContractSearch(searchTypeValue, key));
                    handled = true;
                }
                return handled;
            }
        });
    }

    private void setupPageListener() {
        // All three callbacks are empty, so changing pages triggers no reload here.
        mViewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
            }

            @Override
            public void onPageScrollStateChanged(int state) {
                //There are three state
                // 0: STATE_IDLE  1: STATE_DRAGGING  2: STATE_SETTLING
            }
        });
    }


    @OnClick({R.id.ll_sort, R.id.tv_pull_down})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.ll_sort:
                new SortDialog2().show(mContext,
                        true,
                        mContext.getResources().getStringArray(R.array.contract_sort),
                        sortSelection,
                        new SortDialog2.OnSortSelectListener() {
                            @Override
                            public void onSelect(SelectSort selectSort) {
                                sortSelection = selectSort;

                                sortState = String.valueOf(sortSelection.getState());

                                // Positions 0, 1 and 2 become "1", "2" and "3". Any other position
                                // keeps the previous sortType, which is still null if no sort was
                                // chosen before.
                                switch (sortSelection.getPosition()) {
                                    case 0:
                                        sortType = "1";
                                        break;
                                    case 1:
                                        sortType = "2";
                                        break;
                                    case 2:
                                        sortType = "3";
                                        break;
                                    default:
                                        break;
                                }

                                // Each page that has already loaded restarts at page 1 with the
                                // new sort.
                                mRxManager.post("contract_search_sort", new ContractSort(sortState, sortType));
                            }
                        });
                break;
            case R.id.tv_pull_down:
                // Opens or closes the search-type popup anchored to the label.
                pullDownWindow.toggle(mTvPullDown);
                break;
        }
    }
}
