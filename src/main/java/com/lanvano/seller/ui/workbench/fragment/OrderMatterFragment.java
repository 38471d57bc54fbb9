/*
 * Order list screen with one tab page per order state, plus a search box, a search-field
 * pull-down, an address picker and a sort dialog. initView reads tab names and ids from resource
 * arrays and picks the starting tab from the state_type argument. It then builds one
 * MatterFragment per tab, sets up search and fetches contract addresses. Searches go out as
 * OrderSearch events on the RxBus "order_search" channel, and sort choices go out as OrderSort on
 * "order_search_sort" through mRxManager. The fragment never calls its pages directly. searchType
 * is shared by the editor, the type listener and both address-picker callbacks.
 */
package com.lanvano.seller.ui.workbench.fragment;

import android.content.Context;
import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.text.TextUtils;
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
import com.android.common.manager.UserSession;
import com.android.common.rx.RxBus;
import com.android.common.rx.ProgressSubscriber;
import com.android.common.rx.RxSchedulers;
import com.android.common.utils.ListUtils;
import com.lanvano.seller.App;
import com.lanvano.seller.R;
import com.lanvano.seller.api.ApiManager;
import com.lanvano.seller.bean.ContractAddress;
import com.lanvano.seller.bean.SelectSort;
import com.lanvano.seller.rxbus.OrderSearch;
import com.lanvano.seller.rxbus.OrderSearchType;
import com.lanvano.seller.rxbus.OrderSort;
import com.lanvano.seller.util.TabModeHelper;
import com.lanvano.seller.widget.AddressPopup;
import com.lanvano.seller.widget.OrderTypePopup;
import com.lanvano.seller.widget.SortDialog2;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class OrderMatterFragment extends BaseFragment {

  @Bind(R.id.tabs) TabLayout mTabs;
  @Bind(R.id.view_pager) ViewPager mViewPager;
  @Bind(R.id.tv_pull_down) TextView mTvPullDown;
  @Bind(R.id.et_input) EditText mEtInput;
  @Bind(R.id.tv_addr_type) TextView mTvAddrType;

  /**
   * Tab id passed to newInstance. It is matched against order_matter_tabs_id to choose initialTab.
   */
  private String stateType;
  private String contractsSn;
  private int initialTab;//初始选中
  /**
   * sortState and sortStatus hold the two strings carried by the last OrderSort post. Choosing
   * sort position 0 makes both empty.
   */
  private String sortState;
  private String sortStatus;
  /**
   * Last choice from SortDialog2, passed back to the dialog so it opens on that selection.
   * setupSearch sets it to SelectSort(0, 0).
   */
  private SelectSort sortSelection;
  /**
   * Stays null until loadAddresses succeeds with a non-empty list, or until the address label is
   * first tapped.
   */
  private AddressPopup addrPopup;
  private OrderTypePopup pullDownPopup;
  /**
   * Field that typed text is searched by. It defaults to order number, switches to contract number
   * when a contractsSn argument is given, and is replaced by each order_search_type event.
   */
  private String searchType = OrderTypePopup.orderSn;

  /**
   * The contract number is stored under the key contracts_id, and initView reads it back with the
   * same key. Either argument may be null.
   */
  public static OrderMatterFragment newInstance(String state_type,String contractsSn) {
    OrderMatterFragment fragment = new OrderMatterFragment();
    Bundle args = new Bundle();
    args.putString("state_type", state_type);
    args.putString("contracts_id", contractsSn);
    fragment.setArguments(args);
    return fragment;
  }

  @Override
  protected int getLayoutResource() {
    return R.layout.fragment_order_matter;
  }

  @Override
  protected void initView() {
    // The two arrays are read in parallel: tabsName[i] labels the page whose state id is tabId[i].
    // tabId must be at least as long as tabsName, or the page loop throws.
    String[] tabsName = App.getAppContext().getResources().getStringArray(R.array.order_matter_tabs_name);
    String[] tabId = App.getAppContext().getResources().getStringArray(R.array.order_matter_tabs_id);

    Bundle bundle = getArguments();
    if (bundle != null) {
      stateType = bundle.getString("state_type");
      contractsSn = bundle.getString("contracts_id");
      // A non-empty contract number preselects contract-number search and fills the box, so the
      // user's first search targets that contract.
      if (!TextUtils.isEmpty(contractsSn)){
        searchType = OrderTypePopup.contractsSn;
        mTvPullDown.setText("合同编号");
        mEtInput.setText(contractsSn);
      }
      // If no id equals stateType (a null stateType included), initialTab stays 0. For example,
      // with ids [a, b, c] and stateType b, initialTab becomes 1.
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
      // Every page gets the same contractsSn, so all tabs start filtered by it when one was
      // passed.
      fragmentList.add(MatterFragment.newInstance(tabId[i],contractsSn));
    }
    BaseFragmentAdapter adapter = new BaseFragmentAdapter(
        getChildFragmentManager(), fragmentList, list_page_name);
    mViewPager.setAdapter(adapter);
    // Keeps every page alive, so a tab's list is not rebuilt when the user swipes away and back.
    mViewPager.setOffscreenPageLimit(tabsName.length);
    // Set before setupWithViewPager so the tab strip starts on the same page.
    mViewPager.setCurrentItem(initialTab);
    mTabs.setupWithViewPager(mViewPager);
    TabModeHelper.adjustTabMode(mTabs);

    // setupSearch must run before any click, because the pull-down case in onClick uses
    // pullDownPopup without a null check.
    setupPageListener();
    setupSearch();
    loadAddresses();
  }

  private void setupSearch() {
    pullDownPopup = new OrderTypePopup(mContext);
    sortSelection = new SelectSort(0, 0);
    // Choosing the address type hides the text box and shows the address label; any other type
    // does the reverse. Switching into or out of address mode posts an empty OrderSearch of the
    // new type. Switching between two text types posts nothing, and the next IME search uses the
    // new type.
    mRxManager.on("order_search_type", new Action1<OrderSearchType>() {
      @Override public void call(OrderSearchType orderSearchType) {
        String typeOld = searchType;
        searchType = orderSearchType.getType();
        mTvPullDown.setText(orderSearchType.getTypeName());

        if (orderSearchType.getTypeName().equals("发货地址")) {
          mEtInput.setVisibility(View.GONE);
          mTvAddrType.setVisibility(View.VISIBLE);
          // Compares against the previous type, so picking the address type again neither clears
          // the box nor posts again.
          if (!typeOld.equals(OrderTypePopup.daddressId)) {
            mEtInput.setText("");
            RxBus.getInstance()
                .post("order_search", new OrderSearch(searchType, ""));
          }
        } else {
          mEtInput.setVisibility(View.VISIBLE);
          mTvAddrType.setVisibility(View.GONE);
          if (typeOld.equals(OrderTypePopup.daddressId)) {
            mTvAddrType.setText("全部");
            RxBus.getInstance()
                .post("order_search", new OrderSearch(searchType, ""));
          }
        }
      }
    });

    // Only the IME search action is consumed: it hides the keyboard and posts the typed text with
    // the current searchType. Other actions return false so default handling runs.
    mEtInput.setOnEditorActionListener(new TextView.OnEditorActionListener() {
      @Override public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
        if (actionId == EditorInfo.IME_ACTION_SEARCH) {
          /*隐藏软键盘*/
          InputMethodManager imm =
              (InputMethodManager) mContext.getSystemService(Context.INPUT_METHOD_SERVICE);
          imm.hideSoftInputFromWindow(mContext.getCurrentFocus().getWindowToken(),
              InputMethodManager.HIDE_NOT_ALWAYS);
          // An empty box is still posted, as an empty query.
          String content = mEtInput.getText().toString();
          RxBus.getInstance()
              .post("order_search", new OrderSearch(searchType, content));
          return true;
        }
        return false;
      }
    });
  }

  /**
   * Fetches the seller's contract addresses using the session key and builds addrPopup from the
   * result. A failure is ignored, and an empty list leaves addrPopup unchanged.
   */
  private void loadAddresses() {
    Map<String, String> param = new HashMap<>();
    param.put("key", UserSession.getInstance().getKey());

    ApiManager.gitApiService()
        .listContractAddresses(param)
        .compose(RxSchedulers.ioMain())
        .subscribe(new ProgressSubscriber<ContractAddress>(mContext, false) {
          @Override protected void onFailure(String errorMessage) {
          }

          @Override protected void onSuccess(ContractAddress contractAddress) {
            // If the user tapped the label before this arrived, this replaces the empty
            // placeholder popup with the real list.
            if (!ListUtils.isEmpty(contractAddress.getDatas())) {
              addrPopup =
                  new AddressPopup(mContext, contractAddress.getDatas(),
                      new AddressPopup.AddressSelectListener() {

                        @Override public void onAddressSelected(ContractAddress.DatasBean addr) {
                          // The selection posts the address id as the query, using whatever
                          // searchType is current when the user picks.
                          mTvAddrType.setText(addr.getArea_info());
                          RxBus.getInstance()
                              .post("order_search",
                                  new OrderSearch(searchType, addr.getAddress_id()));
                        }
                      });
            }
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

  /**
   * One handler serves the three views that the view binder wires to onClick.
   */
  @OnClick({ R.id.ll_sort, R.id.tv_pull_down, R.id.tv_addr_type }) public void onClick(View view) {
    switch (view.getId()) {
      case R.id.ll_sort:
        SortDialog2 dialog = new SortDialog2();
        dialog.show(mContext, mContext.getResources().getStringArray(R.array.order_sort),
            sortSelection, new SortDialog2.OnSortSelectListener() {
              @Override public void onSelect(SelectSort select) {
                sortSelection = select;
                // sortState comes from the dialog's state and sortStatus from its position.
                // Position 0 clears both to empty strings, and positions 1 to 4 map to "1" to "4".
                // For example, position 2 with state 1 posts OrderSort("1", "2"). Any other
                // position keeps the previous sortStatus.
                sortState = String.valueOf(select.getState());
                switch (select.getPosition()) {
                  case 0:
                    sortState = "";
                    sortStatus = "";
                    break;
                  case 1:
                    sortStatus = "1";
                    break;
                  case 2:
                    sortStatus = "2";
                    break;
                  case 3:
                    sortStatus = "3";
                    break;
                  case 4:
                    sortStatus = "4";
                    break;
                }
                // Sort goes through mRxManager, while searches go through RxBus.getInstance().
                // Listeners must subscribe on the matching one.
                mRxManager.post("order_search_sort",
                    new OrderSort(sortState, sortStatus));
              }
            });
        break;

      case R.id.tv_pull_down:
        pullDownPopup.toggle(mTvPullDown);
        break;

      case R.id.tv_addr_type:
        // A tap before addresses load builds a popup over an empty list so toggle has something to
        // show. A later successful load overwrites it.
        if (addrPopup == null) {
          addrPopup = new AddressPopup(mContext, new ArrayList<ContractAddress.DatasBean>(),
              new AddressPopup.AddressSelectListener() {

                @Override public void onAddressSelected(ContractAddress.DatasBean addr) {
                  mTvAddrType.setText(addr.getArea_info());
                  RxBus.getInstance()
                      .post("order_search",
                          new OrderSearch(searchType, addr.getAddress_id()));
                }
              });
        }
        addrPopup.toggle(view);
        break;
    }
  }
}
