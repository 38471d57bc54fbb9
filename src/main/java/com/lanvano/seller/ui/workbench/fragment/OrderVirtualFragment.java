/*
 * Tabbed container for virtual orders. initView reads tab names and ids from two parallel resource
 * arrays, opens on the tab whose id matches the optional state_type argument, and fills the pager
 * with one VirtualFragment per name. Unlike OrderMatterFragment, it has no search, sort or address
 * controls and posts no events.
 */
package com.lanvano.seller.ui.workbench.fragment;

import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;

import butterknife.Bind;

import com.android.common.base.BaseFragment;
import com.android.common.base.BaseFragmentAdapter;
import com.lanvano.seller.App;
import com.lanvano.seller.R;
import com.lanvano.seller.util.TabModeHelper;

import java.util.ArrayList;
import java.util.List;

public class OrderVirtualFragment extends BaseFragment {

  @Bind(R.id.tabs) TabLayout mTabs;
  @Bind(R.id.view_pager) ViewPager mViewPager;

  private String stateType;
  /**
   * Stays 0 when there are no arguments or no id matches.
   */
  private int initialTab = 0;

  @Override
  protected int getLayoutResource() {
    return R.layout.fragment_order_virtual;
  }

  @Override
  protected void initView() {
    String[] tabsName = App.getAppContext().getResources().getStringArray(R.array.order_virtual_tabs_name);
    String[] tabId = App.getAppContext().getResources().getStringArray(R.array.order_virtual_tabs_id);

    Bundle bundle = getArguments();
    if (bundle != null) {
      stateType = bundle.getString("state_type");
      // The first match wins. A null stateType matches nothing, because equals(null) is false.
      for (int i = 0; i < tabId.length; i++){
        if (tabId[i].equals(stateType)){
          initialTab = i;
          break;
        }
      }
    }

    List<String> list_page_name = new ArrayList<>();
    List<Fragment> fragmentList = new ArrayList<>();

    for (int i = 0; i < tabsName.length; i++) {
      list_page_name.add(tabsName[i]);
      // Each page is a plain VirtualFragment with no arguments, so no page is told which tab id it
      // shows.
      fragmentList.add(new VirtualFragment());
    }
    BaseFragmentAdapter adapter = new BaseFragmentAdapter(
        getChildFragmentManager(), fragmentList, list_page_name);
    mViewPager.setAdapter(adapter);
    // Keeps every page in memory once it has been created.
    mViewPager.setOffscreenPageLimit(tabsName.length);
    mViewPager.setCurrentItem(initialTab);
    mTabs.setupWithViewPager(mViewPager);
    TabModeHelper.adjustTabMode(mTabs);

    setupPageListener();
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
}
