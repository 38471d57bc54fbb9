/*
 * Shows one paged list of orders for a given state, optionally preset to a contract search, and
 * routes each row's buttons to detail screens, dialogs or presenter actions. Loading is lazy: the
 * first request fires once the fragment is both visible and has built its views, and after that,
 * bus events for search, sort and state changes drive reloads. Every request is built from the
 * shared fields page, searchType, searchKey, sortOrder and sortKeyword and handed to the
 * presenter. The presenter answers through showOrderList, showEmptyTip, showErrorTip or
 * stopLoading, and a failed load-more rolls the page back so the retry asks for the same page.
 */
package com.lanvano.seller.ui.workbench.fragment;

import android.os.Bundle;
import android.os.Handler;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;

import butterknife.Bind;

import rx.functions.Action1;

import com.android.common.base.BaseFragment;
import com.android.common.widget.LoadingTip;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.SimpleClickListener;
import com.lanvano.seller.R;
import com.lanvano.seller.bean.DelvSetHelpEntity;
import com.lanvano.seller.bean.Logistics;
import com.lanvano.seller.bean.Order;
import com.lanvano.seller.bean.OrderListData;
import com.lanvano.seller.rxbus.OrderSearch;
import com.lanvano.seller.rxbus.OrderSort;
import com.lanvano.seller.rxbus.OrderStateUpdate;
import com.lanvano.seller.ui.contract.activity.ContractDetailsActivity;
import com.lanvano.seller.ui.workbench.activity.DeliverySetActivity;
import com.lanvano.seller.ui.workbench.activity.DepartRecordActivity;
import com.lanvano.seller.ui.workbench.activity.OrderDetailsActivity;
import com.lanvano.seller.ui.workbench.activity.OrderLogisticsActivity;
import com.lanvano.seller.ui.workbench.activity.ShowModifyActivity;
import com.lanvano.seller.ui.workbench.adapter.MatterAdapter;
import com.lanvano.seller.ui.workbench.contract.OrderListContract;
import com.lanvano.seller.ui.workbench.model.MatterModel;
import com.lanvano.seller.ui.workbench.presenter.OrderListPresenter;
import com.lanvano.seller.util.PermissionHelper;
import com.lanvano.seller.util.SellerUiUtils;
import com.lanvano.seller.widget.ModifyFreightDialog;
import com.lanvano.seller.widget.OrderTipDialog;
import com.lanvano.seller.widget.OrderTypePopup;
import com.lanvano.seller.widget.SearchTypePopupWindow;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

public class MatterFragment extends BaseFragment<OrderListPresenter,MatterModel> implements
         SwipeRefreshLayout.OnRefreshListener,
        BaseQuickAdapter.RequestLoadMoreListener, OrderListContract.View2 {
    @Bind(R.id.recyclerView)
    RecyclerView mRecyclerView;
    @Bind(R.id.swipeLayout)
    SwipeRefreshLayout mSwipeLayout;
    private String stateType;
    private MatterAdapter adapter;

    /**
     * One-based page number sent as curpage. It is reset to 1 for refreshes and new searches,
     * raised by load-more, and lowered again by showErrorTip when a later page fails.
     */
    private int page = 1;

    /**
     * Together with viewCreated this gates the first load: whichever of setUserVisibleHint or
     * initView runs second finds both true and starts the request.
     */
    protected boolean userVisible;
    private boolean viewCreated;
    /**
     * Set by the first request. The bus handlers reload only once this is true, so events arriving
     * before the fragment has ever loaded just store their values.
     */
    private boolean requested;
    /**
     * Used as the request parameter name, with searchKey as its value.
     */
    private String searchType = OrderTypePopup.orderSn;
    private String searchKey = "";

    private String sortOrder = ""; //排序方式
    private String sortKeyword = ""; //关键词


    private String contractsSn;

    public MatterFragment() {
    }

    /**
     * Both values travel in the arguments bundle and are read back in initView. A null or empty
     * contractsSn leaves the default search type in place.
     */
    public static MatterFragment newInstance(String stateType, String contractsSn) {
        MatterFragment fragment = new MatterFragment();
        Bundle bundle = new Bundle();
        bundle.putString("state_type", stateType);
        bundle.putString("contracts_id", contractsSn);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected int getLayoutResource() {
        return R.layout.fragment_matter;
    }

    @Override
    protected void initView() {
        Bundle bundle = getArguments();
        if (bundle != null) {
            stateType = bundle.getString("state_type");
            contractsSn = bundle.getString("contracts_id");
            // A non-empty contract number turns the list into a contract search, so every request
            // from this fragment carries contractsSn as the search key until a search event
            // replaces it.
            if (!TextUtils.isEmpty(contractsSn)) {
                searchType = OrderTypePopup.contractsSn;
                searchKey = contractsSn;
            }
        }
        mRecyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        adapter = new MatterAdapter(new ArrayList<>());
        // Binding load-more to the RecyclerView makes the adapter call onLoadMoreRequested when
        // the user scrolls near the end of the list.
        adapter.setOnLoadMoreListener(this, mRecyclerView);
        mSwipeLayout.setOnRefreshListener(this);
        mRecyclerView.setAdapter(adapter);
        // The child ids handled below are the row buttons. A row tap opens order details, and long
        // presses do nothing.
        mRecyclerView.addOnItemTouchListener(new SimpleClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, final int position) {
                switch (view.getId()) {
                    case R.id.tv_contract_name:
                        //合同详情
                        if (!TextUtils.isEmpty(((OrderListData) MatterFragment.this.adapter.getItem(position)).getContracts_id())
                                && !"0".equals(((OrderListData) MatterFragment.this.adapter.getItem(position)).getContracts_id())
                                && !PermissionHelper.checkPermission(mContext, "seller_contracts&contracts_detail")) {
                            // Reached only when the row has a contract id that is neither empty
                            // nor "0" and checkPermission returns false for the contract detail
                            // key.
                            ContractDetailsActivity.start(mContext, ((OrderListData) MatterFragment.this.adapter.getItem(position)).getContracts_id(),
                                    ((OrderListData) MatterFragment.this.adapter.getItem(position)).getContracts_name());
                        }
                        break;
                    case R.id.btn_logistics:
                        //跳转物流
                        OrderListData orderListData = (OrderListData) MatterFragment.this.adapter.getItem(position);
                        // The logistics screen gets a snapshot of the row's order number, state
                        // text, shipping time, carrier name and tracking code.
                        OrderLogisticsActivity.start(mContext, new Logistics(orderListData.getOrder_sn(), orderListData.getState_desc(), orderListData.getShipping_time(), orderListData.getShipping_express_name(), orderListData.getShipping_code()));

                        break;
                    // The dialog receives the raw row item.
                    case R.id.iv_modify_freight:
                        //修改运费
                        new ModifyFreightDialog().showModifyFreightDialog(mContext, MatterFragment.this.adapter.getItem(position));
                        break;
                    case R.id.tv_more:
                        //跳转修改记录
                        new SearchTypePopupWindow(mContext, R.array.order_more_menu, new SearchTypePopupWindow.OnTypeNameSelectListener() {
                            @Override
                            public void onSelect(String selectedTypeName) {
                                // Whichever menu entry is chosen, the callback opens the
                                // modification history, looking the row up by position when the
                                // selection is made.
                                ShowModifyActivity.start(mContext, ((OrderListData) MatterFragment.this.adapter.getItem(position)).getOrder_id(),
                                        ((OrderListData) MatterFragment.this.adapter.getItem(position)).getOrder_sn());
                            }
                        }).showAboveOrBelow(view);
                        break;
                    // openDepartRecord picks the screen from the order state, and some states open
                    // nothing.
                    case R.id.btn_depart_record:
                        //发车信息
                        openDepartRecord(position);
                        break;
                    case R.id.btn_change_logs:
                        ShowModifyActivity.start(mContext, ((OrderListData) MatterFragment.this.adapter.getItem(position)).getOrder_id(),
                                ((OrderListData) MatterFragment.this.adapter.getItem(position)).getOrder_sn());
                        break;
                    case R.id.btn_accept_order:
                        //确认订单
                        final OrderListData acceptItem = (OrderListData) MatterFragment.this.adapter.getItem(position);
                        // Both branches show the same confirmation dialog with different text. The
                        // first is chosen when the sample-confirm flag is true and getIsJiance()
                        // equals 1. Either way, confirming calls confirmOrder with the item
                        // captured at click time.
                        if (((OrderListData) MatterFragment.this.adapter.getItem(position)).getIf_confirm_sample()
                                && ((OrderListData) MatterFragment.this.adapter.getItem(position)).getIsJiance() == 1) {
                            new OrderTipDialog().showOrderTipDialog(mContext, "订单确认", ((OrderListData) MatterFragment.this.adapter.getItem(position)).getOrder_sn(),
                                    "确认该订单，等待样品。", new OrderTipDialog.ConfirmListener() {
                                        @Override
                                        public void onConfirm() {
                                            mPresenter.confirmOrder(acceptItem.getOrder_id());
                                        }
                                    });
                        } else {
                            new OrderTipDialog().showOrderTipDialog(mContext, "订单确认", ((OrderListData) MatterFragment.this.adapter.getItem(position)).getOrder_sn(),
                                    "确认该订单，准备发货。", new OrderTipDialog.ConfirmListener() {
                                        @Override
                                        public void onConfirm() {
                                            mPresenter.confirmOrder(acceptItem.getOrder_id());
                                        }
                                    });
                        }
                        break;
                    case R.id.btn_cancel_order:
                        //取消订单
                        final OrderListData cancelItem = (OrderListData) MatterFragment.this.adapter.getItem(position);
                        // The selected reason text and request name are passed with the order id
                        // to the presenter's cancelOrder.
                        new OrderTipDialog().showCancelDialog(mContext, ((OrderListData) MatterFragment.this.adapter.getItem(position)).getOrder_sn(),
                                new OrderTipDialog.CancelReasonListener() {
                                    @Override
                                    public void onCancelReasonSelected(String remark, String requestName) {
                                        mPresenter.cancelOrder(cancelItem.getOrder_id(),
                                                remark, requestName);
                                    }
                                });
                        break;

                    case R.id.btn_sample_confirm:
                        //样品确认
                        final OrderListData sampleItem = (OrderListData) MatterFragment.this.adapter.getItem(position);
                        // The callback uses sampleItem, fetched when the button was tapped, rather
                        // than looking the position up again when the dialog closes.
                        new OrderTipDialog().showOrderTipDialog(mContext, "样品确认",
                                ((OrderListData) MatterFragment.this.adapter.getItem(position)).getOrder_sn(),
                                "确认样品已送达。\n(若未确认订单,点击确定后同时确认订单)",
                                new OrderTipDialog.ConfirmListener() {
                                    @Override
                                    public void onConfirm() {
                                        mPresenter.confirmSample(sampleItem.getOrder_id());
                                    }
                                });
                        break;
                    // The string "delivery" is passed as the launch mode together with the order
                    // id.
                    case R.id.btn_store_send:
                        //送货上门
                        DeliverySetActivity.launch(mContext, ((OrderListData) MatterFragment.this.adapter.getItem(position)).getOrder_id(), "delivery");
                        break;
                    case R.id.btn_arrival_goods:
                        //确认到货
                        DelvSetHelpEntity confirmEntity = new DelvSetHelpEntity();
                        // Copies the signing, arrival and seller-confirm flags plus the order and
                        // contract ids into a helper entity. SellerUiUtils then decides from these
                        // whether to confirm arrival or open another screen.
                        confirmEntity.setIs_signed(((OrderListData) MatterFragment.this.adapter.getItem(position)).getIs_signed());
                        confirmEntity.setIs_LYZGS_signed(((OrderListData) MatterFragment.this.adapter.getItem(position)).getIs_LYZGS_signed());
                        confirmEntity.setIf_order_arrive(((OrderListData) MatterFragment.this.adapter.getItem(position)).getIf_order_arrive());
                        confirmEntity.setIf_order_arrive_money(((OrderListData) MatterFragment.this.adapter.getItem(position)).isIf_order_arrive_money());
                        confirmEntity.setIf_order_arrive_num(((OrderListData) MatterFragment.this.adapter.getItem(position)).isIf_order_arrive_num());
                        confirmEntity.setOrderId(((OrderListData) MatterFragment.this.adapter.getItem(position)).getOrder_id());
                        confirmEntity.setContracts_id(((OrderListData) MatterFragment.this.adapter.getItem(position)).getContracts_id());
                        confirmEntity.setSeller_confirm(((OrderListData) MatterFragment.this.adapter.getItem(position)).getSeller_confirm());
                        SellerUiUtils.confirmArrivalOrNavigate(mContext, confirmEntity);
                        break;
                }
            }

            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Details open only when checkPermission returns false for the order-view key.
                if (!PermissionHelper.checkPermission(mContext, "seller_order&show_order"))
                    OrderDetailsActivity.start(mContext, ((OrderListData) MatterFragment.this.adapter.getItem(position)).getOrder_id());
            }

            @Override
            public void onItemLongClick(BaseQuickAdapter adapter, View view, int position) {

            }

            @Override
            public void onItemChildLongClick(BaseQuickAdapter adapter, View view, int position) {

            }
        });

        // Marks the views as ready and tries the lazy first load. This only requests if
        // setUserVisibleHint already reported the page visible.
        viewCreated = true;
        loadIfReady();
        // A new search replaces the type and key, then reloads from page 1 and scrolls to the top
        // so the new results are not shown below the old position.
        mRxManager.on("order_search", new Action1() {
            public void onOrderSearch(OrderSearch orderSearch) {
                searchType = orderSearch.getType();
                searchKey = orderSearch.getKey();
                if (requested) {
                    mLoadingTip.setLoadingTip(LoadingTip.LoadingState.loading);
                    page = 1;
                    mRecyclerView.smoothScrollToPosition(0);
                    requestData();
                }
            }

            @Override
            public void call(Object o) {
                onOrderSearch((OrderSearch) o);
            }
        });
        // This event only stores the search values. They take effect with the next request made
        // for any other reason.
        mRxManager.on("order_search_content", new Action1() {
            public void onOrderSearch(OrderSearch orderSearch) {
                searchType = orderSearch.getType();
                searchKey = orderSearch.getKey();
            }

            @Override
            public void call(Object o) {
                onOrderSearch((OrderSearch) o);
            }
        });
        // Sort keyword and order go out as gjz and order on each request. A change reloads page 1,
        // just like a new search does.
        mRxManager.on("order_search_sort", new Action1() {
            public void onOrderSort(OrderSort sort) {
                sortKeyword = sort.getGjz();
                sortOrder = sort.getOrder();
                if (requested) {
                    mLoadingTip.setLoadingTip(LoadingTip.LoadingState.loading);
                    page = 1;
                    mRecyclerView.smoothScrollToPosition(0);
                    requestData();
                }
            }

            @Override
            public void call(Object o) {
                onOrderSort((OrderSort) o);
            }
        });
        // After an order changes state elsewhere, the first page is silently re-fetched, with no
        // loading tip, so the row can move or vanish.
        mRxManager.on("order_state_update", new Action1() {
            @Override
            public void call(Object o) {
                onOrderStateUpdate((OrderStateUpdate) o);
            }

            public void onOrderStateUpdate(OrderStateUpdate obj) {
                if (requested) {
                    page = 1;
                    requestData();
                }
            }
        });
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // Only a visible hint can start the lazy load, and hiding the page just clears the flag
        // without cancelling anything.
        if (getUserVisibleHint()) {
            userVisible = true;
            loadIfReady();
        } else {
            userVisible = false;
        }
    }

    @Override
    public void onReload() {
        // Retries with the current page value, without resetting it to 1.
        mLoadingTip.setLoadingTip(LoadingTip.LoadingState.loading);
        requestData();
    }

    /**
     * After the first request, requestData clears viewCreated, so this fires at most once per
     * view. Later visibility changes never re-fetch by themselves.
     */
    private void loadIfReady() {
        if (userVisible && viewCreated) {
            mLoadingTip.setLoadingTip(LoadingTip.LoadingState.loading);
            requestData();
        }
    }

    private void requestData() {
        // Clearing viewCreated stops loadIfReady from requesting again when the user swipes back
        // to this page.
        viewCreated = false;
        requested = true;
        Map<String, String> params = new HashMap<>();
        params.put("state_type", stateType);
        // The current page goes under curpage, and the fixed value "10" is sent under the key
        // page.
        params.put("curpage", String.valueOf(page));
        params.put("page", "10");
        // The parameter name is the search type, e.g. the contract field with contractsSn as its
        // value.
        params.put(searchType, searchKey);
        // Empty strings are sent until a sort event sets them.
        params.put("order", sortOrder);
        params.put("gjz", sortKeyword);
        mPresenter.loadOrderList(params);
    }

    @Override
    public void showOrderList(Order order) {
        // Page 1 replaces the adapter data and later pages append. For example, a refresh after
        // three pages resets the list to the first page's rows only.
        if (page == 1) {
            adapter.setNewData(order.getDatas().getOrder_list());
        } else {
            adapter.addData(order.getDatas().getOrder_list());
        }
        adapter.notifyDataSetChanged();

        mSwipeLayout.setEnabled(true);
        mSwipeLayout.setRefreshing(false);
        // The end marker is shown once the page reaches the server's total. For example, with a
        // total of 3, the third response calls loadMoreEnd and no fourth request is made.
        if (page >= order.getPage_total()) {
            adapter.loadMoreEnd();
        } else {
            adapter.loadMoreComplete();
            adapter.setEnableLoadMore(true);
        }
    }

    @Override
    public void onRefresh() {
        // Load-more is disabled so a paging request cannot run alongside the refresh.
        // showOrderList or showErrorTip enables it again.
        adapter.setEnableLoadMore(false);
        // After a 1000 ms delay the page is reset to 1 and the first page is requested. The
        // spinner stays until showOrderList or showErrorTip stops it.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                page = 1;
                requestData();
            }
        }, 1000);
    }

    @Override
    public void onLoadMoreRequested() {
        // Pull-to-refresh is disabled while the next page loads, so both cannot change page at
        // once. It is re-enabled when the presenter answers.
        mSwipeLayout.setEnabled(false);
        mRecyclerView.postDelayed(new Runnable() {
            @Override
            public void run() {
                // The page is raised before the request. For example, from page 2 the request asks
                // for curpage 3, and a failure rolls it back to 2.
                page++;
                requestData();
            }
        }, 1000);
    }

    private void openDepartRecord(int position) {
        // State "30" opens the operate screen. States "35" and "40", or the arrive-num flag, open
        // the records screen. Because "30" is tested first, it wins even when the flag is set, and
        // any other case does nothing.
        if (adapter.getItem(position).getOrder_state().equals("30")) {
            DepartRecordActivity.startOperate(mContext, adapter.getItem(position).getOrder_id());
        } else if (adapter.getItem(position).getOrder_state().equals("35") || adapter.getItem(position).isIf_order_arrive_num() ||
                adapter.getItem(position).getOrder_state().equals("40")) {
            DepartRecordActivity.startRecords(mContext, adapter.getItem(position).getOrder_id());
        }
    }

    @Override
    public void stopLoading() {
        mLoadingTip.setLoadingTip(LoadingTip.LoadingState.finish);
    }

    @Override
    public void showEmptyTip() {
        mLoadingTip.setLoadingTip(LoadingTip.LoadingState.empty);
    }

    /**
     * Restores both gestures so the user can retry by pulling or scrolling.
     */
    @Override
    public void showErrorTip(String msg) {
        mLoadingTip.setLoadingTip(LoadingTip.LoadingState.error);
        mSwipeLayout.setEnabled(true);
        mSwipeLayout.setRefreshing(false);
        adapter.setEnableLoadMore(true);
        // Only a failed later page is rolled back. For example, if page 3 fails, page becomes 2,
        // so the next load-more asks for 3 again, while a failed first page keeps page at 1.
        if (page > 1) {
            page--;
            adapter.loadMoreFail();
        }
    }
}
