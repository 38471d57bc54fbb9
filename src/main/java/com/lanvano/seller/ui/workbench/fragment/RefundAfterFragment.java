/*
 * Refund list screen with a search box and a search-type pull-down. initView builds one
 * RefundBeforeRvFragment per tab from two parallel resource arrays, each tagged with the mode
 * string refund_after. setupSearch then creates the type popup and listens for type changes. The
 * chosen type is kept in searchType. An IME search posts that type and the typed text as an
 * OrderSearchType on refund_aft_refresh_list through mRxManager.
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
import com.lanvano.seller.widget.RefundTypePopup;

import java.util.ArrayList;
import java.util.List;

public class RefundAfterFragment extends BaseFragment {

  @Bind(R.id.tv_pull_down) TextView mTvPullDown;
  @Bind(R.id.et_input) ClearEditText mEtInput;
  @Bind(R.id.tabs) TabLayout mTabs;
  @Bind(R.id.view_pager) ViewPager mViewPager;

  private RefundTypePopup pullDownPopup;
  /**
   * Null until the first refund_aft_search_type event, so a search made before any type is picked
   * posts a null type.
   */
  private String searchType;

  @Override
  protected int getLayoutResource() {
    return R.layout.fragment_refund_before;
  }

  @Override protected void initView() {
    String[] tabsName = App.getAppContext().getResources().getStringArray(R.array.refund_before_tabs_name);
    String[] tabId = App.getAppContext().getResources().getStringArray(R.array.refund_before_tabs_id);

    List<String> list_page_name = new ArrayList<>();
    List<Fragment> fragmentList = new ArrayList<>();

    for (int i = 0; i < tabsName.length; i++) {
      list_page_name.add(tabsName[i]);
      Fragment fragment = new RefundBeforeRvFragment();
      // tabId is read at tabsName's index, so tabId must be at least as long as tabsName.
      fragmentList.add(RefundBeforeRvFragment.newInstance(tabId[i],"refund_after"));
    }
    BaseFragmentAdapter adapter = new BaseFragmentAdapter(
        getChildFragmentManager(), fragmentList, list_page_name);
    mViewPager.setAdapter(adapter);
    // Keeps every page loaded once it has been created.
    mViewPager.setOffscreenPageLimit(tabId.length);
    // No current item is set, so the screen always opens on the first tab.
    mTabs.setupWithViewPager(mViewPager);
    TabModeHelper.adjustTabMode(mTabs);

    setupPageListener();
    setupSearch();
  }

  private void setupSearch() {
    pullDownPopup = new RefundTypePopup(mContext, "refund_after");
    // Only the type and its label change here. Unlike the order screen, no search is posted on a
    // type change, so the list updates at the next IME search.
    mRxManager.on("refund_aft_search_type", new Action1<OrderSearchType>() {
      @Override public void call(OrderSearchType orderSearchType) {
        searchType = orderSearchType.getType();
        mTvPullDown.setText(orderSearchType.getTypeName());
      }
    });

    mEtInput.setOnEditorActionListener(new TextView.OnEditorActionListener() {
      @Override public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
        if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                            /*隐藏软键盘*/
          InputMethodManager imm = (InputMethodManager) mContext
              .getSystemService(Context.INPUT_METHOD_SERVICE);
          imm.hideSoftInputFromWindow(mContext.getCurrentFocus().getWindowToken() , InputMethodManager.HIDE_NOT_ALWAYS);

          // Reuses OrderSearchType as the payload: the type goes in its first field and the query
          // text in the field read back by getTypeName.
          mRxManager.post("refund_aft_refresh_list", new OrderSearchType(searchType, mEtInput.getText().toString()));
          return true;
        }
        return false;
      }
    });
  }

  private void setupPageListener() {
    mViewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
      @Override public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

      }

      @Override public void onPageSelected(int position) {

      }

      @Override public void onPageScrollStateChanged(int state) {

      }
    });
  }

  @OnClick({R.id.tv_pull_down})
  public void onClick(View view) {
    switch (view.getId()) {
      case R.id.tv_pull_down:
        // The null check covers a tap that arrives before setupSearch has created the popup.
        if (pullDownPopup != null)
          pullDownPopup.toggle(mTvPullDown);
        break;
    }
  }
}
