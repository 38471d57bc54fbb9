/*
 * Shows a paged, searchable list of one member's orders, lets the user tick orders, and posts the
 * ticked ones through mRxManager on confirm. initView reads the member, kpType and previously
 * ticked orders from the launching Intent and starts the first load. loadBills sends the current
 * page, search text and kp_is_unite filter to the presenter, and the BillOrderListContract.View
 * callbacks below apply the results. checkedList is shared by item clicks, select-all, the merging
 * of new pages and the final submit, each of which reads or rebuilds it.
 */
package com.lanvano.seller.ui.shop.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.android.common.base.BaseActivity;
import com.android.common.utils.JsonUtils;
import com.android.common.utils.KeyboardUtils;
import com.android.common.utils.ListUtils;
import com.android.common.utils.ToastUtils;
import com.android.common.widget.LoadingTip;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.google.gson.reflect.TypeToken;
import com.lanvano.seller.R;
import com.lanvano.seller.util.DecimalMath;
import com.lanvano.seller.util.SellerUiUtils;
import com.lanvano.seller.bean.BillOrderListEntity;
import com.lanvano.seller.ui.shop.adapter.BillOrderAdapter;
import com.lanvano.seller.ui.shop.contract.BillOrderListContract;
import com.lanvano.seller.ui.shop.presenter.KpOrderListPresenter;
import com.lanvano.seller.ui.shop.model.BillOrderModel;
import com.lanvano.seller.widget.ClearEditText;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

public class BillOrderActivity extends BaseActivity<KpOrderListPresenter, BillOrderModel>
    implements SwipeRefreshLayout.OnRefreshListener, BaseQuickAdapter.RequestLoadMoreListener,
    BillOrderListContract.View
{

  /**
   * Intent extra keys used by both start and initView, so the two sides must agree on these
   * strings.
   */
  private static String memberIdKey = "memberId";
  private static String kpTypeKey = "kpType";
  private static String datasKey = "datasBean";
  @Bind(R.id.swipeLayout) SwipeRefreshLayout mSwipeLayout;
  @Bind(R.id.recycler_view) RecyclerView mRecyclerView;
  @Bind(R.id.ll_bottom) LinearLayout mLlBottom;
  @Bind(R.id.btn_confirm) Button mBtnConfirm;
  @Bind(R.id.iv_select_all) ImageView mIvSelectAll;
  @Bind(R.id.iv_no_kp_order) ImageView mIvNoKpOrder;
  @Bind(R.id.ib_back) ImageButton mIbBack;
  @Bind(R.id.et_input) ClearEditText mEtInput;
  @Bind(R.id.btn_search) Button mBtnSearch;
  private BillOrderAdapter adapter;
  /**
   * 1-based page sent as curpage. Search, the filter toggle and refresh reset it to 1, and
   * load-more increments it.
   */
  private int pageNum = 1;
  private String memberId;
  private String kpType;
  private String datasJson;
  /**
   * Sent as kp_is_unite. The no-kp-order toggle switches it between "1", the default, and "0".
   */
  private String kpUnite = "1";
  private String orderSn = "";
  /**
   * Orders the user has ticked. The list is kept across reloads so that page 1 of any new result
   * still shows them first.
   */
  private ArrayList<BillOrderListEntity.DatasBean> checkedList;

  /**
   * datasJson is a JSON array of DatasBean, the same shape initView parses back into checkedList.
   * Pass null or empty to start with nothing ticked.
   */
  public static void start(Context context, String memberId, String kpType, String datasJson)
  {
    Intent starter = new Intent(context, BillOrderActivity.class);
    starter.putExtra(memberIdKey, memberId);
    starter.putExtra(kpTypeKey, kpType);
    starter.putExtra(datasKey, datasJson);
    context.startActivity(starter);
  }

  @Override protected int getLayoutId()
  {
    return R.layout.activity_bill_order;
  }

  @Override protected void initView()
  {
    mBtnConfirm.setText("确定");
    memberId = getIntent().getStringExtra(memberIdKey);
    kpType = getIntent().getStringExtra(kpTypeKey);
    datasJson = getIntent().getStringExtra(datasKey);
    // When no ticked orders are passed in, an empty list is used, so the click handlers can clear
    // and add to checkedList without a null check.
    if (!TextUtils.isEmpty(datasJson))
    {
      checkedList = (ArrayList<BillOrderListEntity.DatasBean>) JsonUtils.fromJson(getIntent().getStringExtra(datasKey),
          new TypeToken<ArrayList<BillOrderListEntity.DatasBean>>()
          {
          }.getType());
    } else
    {
      checkedList = new ArrayList<>();
    }

    mLlBottom.setVisibility(View.GONE);
    mSwipeLayout.setOnRefreshListener(this);
    // The swipe layout is registered as a listener but disabled here, so pull-to-refresh does not
    // fire until something enables it.
    mSwipeLayout.setEnabled(false);
    mRecyclerView.setLayoutManager(new LinearLayoutManager(mContext));
    adapter = new BillOrderAdapter(new ArrayList<BillOrderListEntity.DatasBean>(), kpType);
    adapter.setOnLoadMoreListener(this, mRecyclerView);
    mRecyclerView.setAdapter(adapter);

    onReload();

    mRecyclerView.addOnItemTouchListener(new OnItemClickListener()
    {
      @Override public void onSimpleItemClick(BaseQuickAdapter adapter, View view, int position)
      {
        // A tap flips the row's check flag, then checkedList is rebuilt from the rows currently in
        // the adapter. Ticked orders that are no longer displayed therefore drop out of it.
        BillOrderActivity.this.adapter.getItem(position)
            .setCheck(!BillOrderActivity.this.adapter.getItem(position).isCheck());
        checkedList.clear();

        for (BillOrderListEntity.DatasBean bean : BillOrderActivity.this.adapter.getData())
        {
          if (bean.isCheck())
          {
            checkedList.add(bean);
          }
        }

        int n = 0;
        for (BillOrderListEntity.DatasBean bean : BillOrderActivity.this.adapter.getData())
        {
          if (bean.isCheck())
          {
            n++;
          }
        }
        // Select-all is lit only when every row is ticked and there is at least one row. For
        // example, 3 of 3 lights it, while 2 of 3 or 0 of 0 does not.
        if (n == BillOrderActivity.this.adapter.getData().size() && n != 0)
        {
          mIvSelectAll.setSelected(true);
        } else
        {
          mIvSelectAll.setSelected(false);
        }

        BillOrderActivity.this.adapter.notifyDataSetChanged();
      }
    });

    mEtInput.setOnEditorActionListener(new TextView.OnEditorActionListener()
    {
      @Override public boolean onEditorAction(TextView v, int actionId, KeyEvent event)
      {
        // The keyboard's search action does the same as the search button: it takes the text, goes
        // back to page 1 and reloads from the top.
        if (actionId == EditorInfo.IME_ACTION_SEARCH)
        {
          InputMethodManager imm =
              (InputMethodManager) mContext.getSystemService(Context.INPUT_METHOD_SERVICE);
          imm.hideSoftInputFromWindow(mContext.getCurrentFocus().getWindowToken(),
              InputMethodManager.HIDE_NOT_ALWAYS);
          orderSn = mEtInput.getText().toString();
          mRecyclerView.smoothScrollToPosition(0);
          pageNum = 1;
          onReload();
          return true;
        }
        return false;
      }
    });
  }

  /**
   * The tip stays in the loading state until stopLoading, showEmptyTip or showErrorTip sets
   * another state; showBillOrderList itself does not change it.
   */
  @Override public void onReload()
  {
    mLoadingTip.setLoadingTip(LoadingTip.LoadingState.loading);
    loadBills();
  }

  private void loadBills()
  {
    Map<String, String> p = new HashMap<>();
    // Page size is fixed at 10 rows. Paging ends when the check pageNum >= page_total in
    // showBillOrderList is met.
    p.put("curpage", String.valueOf(pageNum));
    p.put("page", "10");
    p.put("order_sn", orderSn);
    p.put("member_id", memberId);
    p.put("kp_is_unite", kpUnite);
    ((KpOrderListPresenter) mPresenter).loadKpOrders(p);
  }

  @Override public void showBillOrderList(BillOrderListEntity entity)
  {

    //  可开票金额 = 订单总额 - 已开票金额 - 已退款金额
    ArrayList<BillOrderListEntity.DatasBean> list = new ArrayList<>();
    for (BillOrderListEntity.DatasBean bean : entity.getDatas())
    {
      // Prefills each row's amount with order_amount - kp_money - refund_amount, then normalizes
      // it. For example, 100.00 - 30.00 - 20.00 = 50.00. A row that already has a kpAmount keeps
      // it.
      String ktpje = String.valueOf(DecimalMath.subtract(bean.getOrder_amount(), bean.getKp_money()));
      String meMotion = String.valueOf(DecimalMath.subtract(ktpje, bean.getRefund_amount()));
      String money = SellerUiUtils.normalizeAmount(meMotion);
      if (TextUtils.isEmpty(bean.getKpAmount()))
      {
        bean.setKpAmount(money);
      }
      list.add(bean);
    }

    // On page 1 the ticked orders go first, followed by the fetched rows whose order_id is not
    // among them, so a ticked order appears once, with its ticked state.
    ArrayList<BillOrderListEntity.DatasBean> withoutDuplicate = new ArrayList<>();
    if (!ListUtils.isEmpty(checkedList))
    {
      withoutDuplicate.addAll(checkedList);
      for (BillOrderListEntity.DatasBean datasBean : checkedList)
      {
        for (int i = 0; i < list.size(); i++)
        {
          if (datasBean.getOrder_id().equals(list.get(i).getOrder_id()))
          {
            list.remove(i);
          }
        }
      }
      withoutDuplicate.addAll(list);
      // Only the ticked entries of checkedList are counted against the merged total. Select-all
      // therefore lights only when every merged row came from checkedList and all of those rows
      // are ticked.
      int n = 0;
      for (BillOrderListEntity.DatasBean bean : checkedList)
      {
        if (bean.isCheck())
        {
          n++;
        }
      }
      if (n == withoutDuplicate.size() && n != 0)
      {
        mIvSelectAll.setSelected(true);
      } else
      {
        mIvSelectAll.setSelected(false);
      }
    } else
    {
      mIvSelectAll.setSelected(false);
      withoutDuplicate.addAll(list);
    }

    adapter.setKpType(1);
    // Page 1 replaces the rows with the merged list. Later pages append only the fetched rows left
    // after the ticked order_ids were removed.
    if (pageNum == 1)
    {
      adapter.setNewData(withoutDuplicate);
    } else
    {
      adapter.addData(list);
    }
    adapter.notifyDataSetChanged();

    mSwipeLayout.setRefreshing(false);

    // With page_total 3, pages 1 and 2 re-enable load-more, and page 3 tells the adapter there is
    // nothing more to load.
    if (pageNum >= entity.getPage_total())
    {
      adapter.loadMoreEnd();
    } else
    {
      adapter.loadMoreComplete();
      adapter.setEnableLoadMore(true);
    }
  }

  /**
   * The bottom bar holding select-all and confirm is shown once a load finishes; showErrorTip and
   * showEmptyTip can hide it again.
   */
  @Override public void stopLoading()
  {
    mLoadingTip.setLoadingTip(LoadingTip.LoadingState.finish);
    mLlBottom.setVisibility(View.VISIBLE);
  }

  /**
   * With no fetched rows, previously ticked orders are still shown so they can be confirmed. If
   * checkedList is empty, the adapter keeps whatever rows it already had.
   */
  @Override public void showEmptyTip()
  {

    ArrayList<BillOrderListEntity.DatasBean> list = new ArrayList<>();

    if (!ListUtils.isEmpty(checkedList))
    {
      adapter.setNewData(checkedList);
    }

    for (BillOrderListEntity.DatasBean bean : adapter.getData())
    {
      list.add(bean);
    }

    int n = 0;
    for (BillOrderListEntity.DatasBean bean : checkedList)
    {
      if (bean.isCheck())
      {
        n++;
      }
    }
    boolean isSelect = false;
    if (n == adapter.getData().size() && n != 0)
    {
      mIvSelectAll.setSelected(true);
      isSelect = true;
    } else
    {
      mIvSelectAll.setSelected(false);
    }

    adapter.setNewData(list);
    adapter.notifyDataSetChanged();
    adapter.loadMoreEnd();

    // The empty tip and the hidden bottom bar apply only when the shown rows are not all ticked,
    // so a list made wholly of ticked orders stays usable.
    if (!isSelect)
    {
      mLlBottom.setVisibility(View.GONE);
      mLoadingTip.setLoadingTip(LoadingTip.LoadingState.empty);
    }
  }

  @Override public void showErrorTip(String msg)
  {
    mLoadingTip.setLoadingTip(LoadingTip.LoadingState.error);
    mLlBottom.setVisibility(View.GONE);
  }

  /**
   * Load-more is switched off first so that a page request cannot run alongside the refresh. After
   * a one-second delay, page 1 is fetched again.
   */
  @Override public void onRefresh()
  {
    adapter.setEnableLoadMore(false);
    new Handler().postDelayed(new Runnable()
    {
      @Override public void run()
      {
        pageNum = 1;
        loadBills();
      }
    }, 1000);
  }

  /**
   * The page bump runs after a one-second delay on the view's thread, and pull-to-refresh is
   * disabled while the next page loads.
   */
  @Override public void onLoadMoreRequested()
  {
    mSwipeLayout.setEnabled(false);
    mRecyclerView.postDelayed(new Runnable()
    {
      @Override public void run()
      {
        pageNum++;
        loadBills();
      }
    }, 1000);
  }

  @OnClick({ R.id.ib_back, R.id.btn_confirm, R.id.ll_select_all, R.id.btn_search,
      R.id.ll_no_kp_order }) public void onClick(View view)
  {
    switch (view.getId())
    {
      case R.id.ib_back:
        finish();
        break;
      case R.id.btn_search:
        KeyboardUtils.hideKeyboard(mEtInput);
        orderSn = mEtInput.getText().toString();
        mRecyclerView.smoothScrollToPosition(0);
        pageNum = 1;
        onReload();
        break;
      case R.id.ll_select_all:
        // Select-all sets every displayed row to the new state and rebuilds checkedList from those
        // rows alone.
        mIvSelectAll.setSelected(!mIvSelectAll.isSelected());
        checkedList.clear();
        for (int i = 0; i < adapter.getData().size(); i++)
        {
          adapter.getItem(i).setCheck(mIvSelectAll.isSelected());

          if (adapter.getItem(i).isCheck())
          {
            checkedList.add(adapter.getItem(i));
          }
        }
        adapter.notifyDataSetChanged();
        break;
      case R.id.ll_no_kp_order:
        // Toggling this filter sends kp_is_unite "0" while selected and "1" otherwise, then
        // restarts from page 1.
        mIvNoKpOrder.setSelected(!mIvNoKpOrder.isSelected());
        mRecyclerView.smoothScrollToPosition(0);
        pageNum = 1;
        if (mIvNoKpOrder.isSelected())
        {
          kpUnite = "0";
        } else
        {
          kpUnite = "1";
        }
        onReload();
        break;
      case R.id.btn_confirm:
        submitChecked();
        break;
    }
  }

  /**
   * Checks each ticked row in order and stops at the first invalid one with a toast, posting
   * nothing. The amount must be present, above 0 and not above the cap. Valid rows are posted as
   * one list on "bill_order_bus" and the screen closes; if no rows are ticked, a toast is shown
   * instead.
   */
  private void submitChecked()
  {
    ArrayList<BillOrderListEntity.DatasBean> list = new ArrayList<>();
    int n = 0;
    for (BillOrderListEntity.DatasBean datasBean : adapter.getData())
    {
      if (!datasBean.isCheck())
      {
        continue;
      }
      // The cap here is modify_amount_diff + order_amount - kp_money - refund_amount.
      // Example: 5 + 100.00 - 30.00 - 20.00 = 55.00.
      String kpTotalMoney = ""
          + DecimalMath.add2(datasBean.getModify_amount_diff(),
          "" + DecimalMath.subtract(
              "" + DecimalMath.subtract(datasBean.getOrder_amount(), datasBean.getKp_money()),
              datasBean.getRefund_amount()));
      // kllbe holds the normalized cap that kpAmount is compared against below.
      String kllbe = SellerUiUtils.normalizeAmount(kpTotalMoney);
      if (TextUtils.isEmpty(datasBean.getKpAmount()))
      {
        ToastUtils.show("订单号" + datasBean.getOrder_sn() + "开票金额不能为空");
        return;
      } else if (DecimalMath.compare(datasBean.getKpAmount(), "0") < 1)
      {
        ToastUtils.show("订单号" + datasBean.getOrder_sn() + "开票金额不能小于等于0");
        return;
      } else if (DecimalMath.compare(datasBean.getKpAmount(), kllbe) == 1)
      {
        ToastUtils.show("订单号" + datasBean.getOrder_sn() + "开票金额不能大于可开票金额");
        return;
      }
      list.add(datasBean);
      n++;
    }

    if (n == 0)
    {
      ToastUtils.show("未勾选订单");
    } else
    {
      mRxManager.post("bill_order_bus", list);
      finish();
    }
  }
}
