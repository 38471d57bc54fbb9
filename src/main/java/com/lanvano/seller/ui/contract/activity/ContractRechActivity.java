/*
 * Hosts a search bar and a tabbed pager with one ContractRechFragment for each id in
 * contrrech_tabs_id. The activity talks to those fragments only through mRxManager event keys. An
 * incoming "contrrech_show_moneyc" event sets up the add button and may lock the pager to one
 * page. "contrrech_search_type" changes which field is searched, and the keyboard's search action
 * posts "contrrech_search" with the field and the keywords. start supplies an optional type that
 * picks the first tab and a ContractMenuOp that is passed to every fragment and to the add screen.
 */
package com.lanvano.seller.ui.contract.activity;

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
import com.android.common.widget.NormalTitleBar;
import com.lanvano.seller.App;
import com.lanvano.seller.R;
import com.lanvano.seller.bean.ContractMenuOp;
import com.lanvano.seller.bean.RechargeListInfoEntity;
import com.lanvano.seller.rxbus.OrderSearch;
import com.lanvano.seller.rxbus.OrderSearchType;
import com.lanvano.seller.ui.contract.fragment.ContractRechFragment;
import com.lanvano.seller.util.PermissionHelper;
import com.lanvano.seller.util.TabModeHelper;
import com.lanvano.seller.widget.ClearEditText;
import com.lanvano.seller.widget.ContractSearchPopup;
import com.lanvano.seller.widget.CustomViewPager;

import java.util.ArrayList;
import java.util.List;

public class ContractRechActivity extends BaseActivity {
    /**
     * Intent extra keys shared by start and initView.
     */
    private static String EXTRA_TYPE = "type";
    private static String EXTRA_CONTRACT_MENU_OP = "contractMenuOp";
    @Bind(R.id.et_input)
    ClearEditText mEtInput;
    @Bind(R.id.bar_normal)
    NormalTitleBar mBarNormal;
    @Bind(R.id.tabs)
    TabLayout mTabs;
    @Bind(R.id.view_pager)
    CustomViewPager mViewPager;
    @Bind(R.id.tv_pull_down)
    TextView mTvPullDown;

    private ContractSearchPopup typePopup;
    /**
     * The field searched by default. It is replaced when a "contrrech_search_type" event arrives.
     */
    private String searchType = ContractSearchPopup.contractSnKey;
    private ContractMenuOp contractMenuOp;

    /**
     * The page shown first. It stays 0 unless the type extra matches a tab id.
     */
    private int tabIndex = 0;

    public static void start(Context context, String type, ContractMenuOp op) {
        Intent intent = new Intent(context, ContractRechActivity.class);
        intent.putExtra(EXTRA_TYPE, type);
        intent.putExtra(EXTRA_CONTRACT_MENU_OP, op);
        context.startActivity(intent);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_contract_rech;
    }

    @Override
    public void initView() {
        mTitleBar.setTitleText("合同冲账");
        mTvPullDown.setText("合同编号");

        mTitleBar.setRightImagSrc(R.mipmap.ic_right_add);
        // The add icon is hidden when isForbidden returns true.
        mTitleBar.setRightImagVisibility(!PermissionHelper.isForbidden("seller_contracts&recharge_add"));

        // The titles and ids arrays are read in parallel by index, so contrrech_tabs_id needs at
        // least as many entries as contrrech_tabs_name.
        String[] mTitles = App.getAppContext().getResources().getStringArray(R.array.contrrech_tabs_name);
        String[] mIds = App.getAppContext().getResources().getStringArray(R.array.contrrech_tabs_id);
        String type = getIntent().getStringExtra(EXTRA_TYPE);
        contractMenuOp = getIntent().getParcelableExtra(EXTRA_CONTRACT_MENU_OP);
        if (contractMenuOp == null) {
            mTitleBar.setRightImagVisibility(false);
        }

        // A null type keeps the first tab. If type equals the third id, tabIndex becomes 2, and
        // with duplicate ids the last match wins.
        if (type != null) {
            for (int i = 0; i < mIds.length; i++) {
                if (mIds[i].equals(type)) {
                    tabIndex = i;
                }
            }
        }

        List<String> mTitleList = new ArrayList<>();
        List<Fragment> mFragmentList = new ArrayList<>();
        for (int i = 0; i < mTitles.length; i++) {
            mTitleList.add(mTitles[i]);
            new ContractRechFragment();
            // Every page gets the same ContractMenuOp, which may be null, and its own tab id.
            Fragment fragment = ContractRechFragment.newInstance(mIds[i], contractMenuOp);
            mFragmentList.add(fragment);
        }

        BaseFragmentAdapter adapter = new BaseFragmentAdapter(getSupportFragmentManager(), mFragmentList, mTitleList);
        mViewPager.setAdapter(adapter);
        // A limit equal to the page count keeps every fragment alive while the user swipes, so
        // every page stays subscribed to the search events.
        mViewPager.setOffscreenPageLimit(mTitleList.size());
        mViewPager.setCurrentItem(tabIndex);

        // Linking the tabs after setCurrentItem makes the selected tab match tabIndex.
        mTabs.setupWithViewPager(mViewPager);
        TabModeHelper.adjustTabMode(mTabs);

        setupPageListener();
        setupSearch();

        // The add icon gets no click listener in this code until this event arrives. Each event
        // replaces the listener with one that carries that event's info.
        mRxManager.on("contrrech_show_moneyc", new Action1() {
            @Override
            public void call(Object o) {
                applyRechargeInfo((RechargeListInfoEntity.DatasBean) o);
            }

            public void applyRechargeInfo(final RechargeListInfoEntity.DatasBean info) {
                mTitleBar.setOnRightImagListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        ContrAddRepActivity.startAdd(mContext, contractMenuOp, info);
                    }
                });
                // When is_lyzgs is 1, the tabs are hidden and swiping is turned off, so the user
                // stays on the current page.
                if (info.getIs_lyzgs() == 1) {
                    mTabs.setVisibility(View.GONE);
                    mViewPager.setPagingEnabled(false);
                }
            }
        });
    }

    private void setupSearch() {
        // The popup must exist before onClick can toggle it, and initView calls this method during
        // setup.
        typePopup = new ContractSearchPopup(mContext);

        mRxManager.on("contrrech_search_type", new Action1() {
            @Override
            public void call(Object o) {
                applySearchType((OrderSearchType) o);
            }

            public void applySearchType(OrderSearchType info) {
                searchType = info.getType();
                mTvPullDown.setText(info.getTypeName());
            }
        });

        mEtInput.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                boolean handled = false;
                // Only the keyboard's search action is handled. Other actions return false so the
                // default handling still runs.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    InputMethodManager imm = (InputMethodManager) mContext.getSystemService(Context.INPUT_METHOD_SERVICE);
                    //隐藏软键盘
                    imm.hideSoftInputFromWindow(mContext.getCurrentFocus().getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
                    String keywords = mEtInput.getText().toString();
                    // Every fragment listening on "contrrech_search" receives the current field
                    // and the raw input text, which may be empty.
                    mRxManager.post("contrrech_search", new OrderSearch(searchType, keywords));
                    handled = true;
                }
                return handled;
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
            default:
                break;
            case R.id.tv_pull_down:
                // Opens or closes the search-type popup anchored under the label. The chosen type
                // comes back through the "contrrech_search_type" event.
                typePopup.toggle(mTvPullDown);
                break;
        }
    }
}
