/*
 * Shows one tab of the seller's order list as a paged list with pull-to-refresh and load-more,
 * filtered by the state type given to newInstance. Every fetch goes through requestPage, which
 * builds the query from the shared fields page, searchType and searchKey and hands it to the
 * presenter. The presenter answers through showDeliveryList, showEmptyTip, stopLoading or
 * showErrorTip. The first load waits until initView has run and the tab is visible, tracked by
 * pendingLoad and userVisible. Bus events for state updates and searches reload from page 1 only
 * once a first request has been made, and row buttons open other screens or dialogs for the
 * clicked order.
 */
package com.lanvano.seller.ui.workbench.fragment;

import android.os.Bundle;
import android.os.Handler;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Bind;

import rx.functions.Action1;

import com.android.common.base.BaseFragment;
import com.android.common.widget.LoadingTip;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.lanvano.seller.R;
import com.lanvano.seller.util.SellerUiUtils;
import com.lanvano.seller.bean.DeliveryEntity;
import com.lanvano.seller.bean.DelvSetHelpEntity;
import com.lanvano.seller.bean.Logistics;
import com.lanvano.seller.rxbus.OrderSearch;
import com.lanvano.seller.rxbus.OrderStateUpdate;
import com.lanvano.seller.ui.workbench.activity.DeliverySetActivity;
import com.lanvano.seller.ui.workbench.activity.OrderLogisticsActivity;
import com.lanvano.seller.ui.workbench.activity.ShowModifyActivity;
import com.lanvano.seller.ui.workbench.adapter.DeliveryAdapter;
import com.lanvano.seller.ui.workbench.contract.DeliveryListContract;
import com.lanvano.seller.ui.workbench.presenter.DeliveryPresenter;
import com.lanvano.seller.ui.workbench.model.DeliveryModel;
import com.lanvano.seller.widget.OrderTypePopup;
import com.lanvano.seller.widget.SearchTypePopupWindow;
import com.lanvano.seller.widget.DelayDeliveryDialog;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

/*
 * 订单管理Fragment
 */

public class DeliveryRvFragment extends BaseFragment<DeliveryPresenter, DeliveryModel>
        implements SwipeRefreshLayout.OnRefreshListener, BaseQuickAdapter.RequestLoadMoreListener, DeliveryListContract.View2 {

    @Bind(R.id.swipeLayout)
    SwipeRefreshLayout mSwipeLayout;
    @Bind(R.id.recycler_view)
    RecyclerView mRecyclerView;
    /**
     * Holds every loaded row; page 1 replaces its data and later pages append to it.
     */
    private DeliveryAdapter adapter;
    /**
     * Current page, counted from 1; load-more increments it before requesting, and a failed
     * load-more steps it back.
     */
    private int page = 1;
    /**
     * Name of the query parameter that carries searchKey; order_search and order_search_content
     * events replace it.
     */
    private String searchType = OrderTypePopup.orderSn;
    /**
     * Stays empty until a search event sets it, so the first request sends the default search
     * parameter with an empty value.
     */
    private String searchKey = "";
    /**
     * Read from the arguments in initView and sent as the state parameter; null if the fragment
     * was created without arguments.
     */
    private String stateType;
    /**
     * True from initView until the first request. It is set only in initView, so visibility
     * changes that come before the views exist never start a load.
     */
    private boolean pendingLoad;
    /**
     * Becomes true on the first request; until then search and state-update events do not load, so
     * a tab that has never been shown stays unloaded.
     */
    private boolean requested;
    /**
     * Mirrors the visibility hint; loadIfVisible needs it together with pendingLoad.
     */
    protected boolean userVisible;

    /**
     * Stores the state type in the arguments bundle under state_type, where initView reads it
     * back; arguments survive fragment recreation, unlike constructor parameters.
     */
    public static DeliveryRvFragment newInstance(String stateType) {
        DeliveryRvFragment fragment = new DeliveryRvFragment();
        Bundle bundle = new Bundle();
        bundle.putString("state_type", stateType);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected int getLayoutResource() {
        return R.layout.fragment_delivery_rv;
    }

    @Override
    protected void initView() {
        if (getArguments() != null) {
            stateType  = getArguments().getString("state_type");
        }

        mSwipeLayout.setOnRefreshListener(this);

        mRecyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        adapter = new DeliveryAdapter(new ArrayList<DeliveryEntity.DatasBean.OrderListBean>(), stateType);
        adapter.setOnLoadMoreListener(this);
        mRecyclerView.setAdapter(adapter);

        //给RecyclerView添加子控件点击监听器
        mRecyclerView.addOnItemTouchListener(new OnItemChildClickListener() {
            @Override
            public void onSimpleItemChildClick(BaseQuickAdapter quickAdapter, View view, int position) {
                switch (view.getId()) {
                    case R.id.tv_modify_log:
                        //修改物流
                        ShowModifyActivity.start(mContext,
                                ((DeliveryEntity.DatasBean.OrderListBean) adapter.getItem(position)).getOrder_id(),
                                ((DeliveryEntity.DatasBean.OrderListBean) adapter.getItem(position)).getOrder_sn());
                        break;
                    case R.id.tv_more:
                        SearchTypePopupWindow searchTypePopupWindow = new SearchTypePopupWindow(mContext, R.array.delivery_more_menu, new SearchTypePopupWindow.OnTypeNameSelectListener() {
                            @Override
                            public void onSelect(String selectType) {
                                ShowModifyActivity.start(mContext,
                                        ((DeliveryEntity.DatasBean.OrderListBean) adapter.getItem(position)).getOrder_id(),
                                        ((DeliveryEntity.DatasBean.OrderListBean) adapter.getItem(position)).getOrder_sn());
                            }
                        });
                        searchTypePopupWindow.showAboveOrBelow(view);
                        break;
                    case R.id.tv_set_delivery:
                        //设置配送
                        DeliverySetActivity.launch(mContext, ((DeliveryEntity.DatasBean.OrderListBean) adapter.getItem(position)).getOrder_id(), "delivery");
                        break;
                    case R.id.tv_delay_delivery:
                        //申请延迟收货
                        final DeliveryEntity.DatasBean.OrderListBean delayBean = (DeliveryEntity.DatasBean.OrderListBean) adapter.getItem(position);
                        new DelayDeliveryDialog().showDelayDialog(mContext,
                                delayBean,
                                new DelayDeliveryDialog.DelayConfirmListener() {
                                    @Override
                                    public void onConfirm(String remark) {
                                        // The item is the row that was clicked when the dialog
                                        // was opened.
                                        mPresenter.delayReceive(delayBean.getOrder_id() , remark);
                                    }
                                }
                        );
                        break;
                    case R.id.tv_view_logistics:
                        //查看物流信息
                        DeliveryEntity.DatasBean.OrderListBean bean = (DeliveryEntity.DatasBean.OrderListBean) adapter.getItem(position);
                        // Builds the logistics screen's input from the order number, state text,
                        // the shipping time in extend_order_common, e_name and shipping_code;
                        // extend_order_common must be non-null here.
                        OrderLogisticsActivity.start(mContext, new Logistics(bean.getOrder_sn(),bean.getState_desc(),
                                bean.getExtend_order_common().getShipping_time(), bean.getE_name(), bean.getShipping_code()));
                        break;
                    case R.id.tv_arrival:
                        // Copies the row's signing, arrival and seller-confirm flags plus its
                        // order and contract ids into a helper object, then passes it to
                        // SellerUiUtils.confirmArrivalOrNavigate.
                        DelvSetHelpEntity setHelpEntity = new DelvSetHelpEntity();
                        setHelpEntity.setIs_signed(((DeliveryEntity.DatasBean.OrderListBean) adapter.getItem(position)).getIs_signed());
                        setHelpEntity.setIs_LYZGS_signed(((DeliveryEntity.DatasBean.OrderListBean) adapter.getItem(position)).getIs_LYZGS_signed());
                        setHelpEntity.setIf_order_arrive(((DeliveryEntity.DatasBean.OrderListBean) adapter.getItem(position)).isIf_order_arrive());
                        setHelpEntity.setIf_order_arrive_num(((DeliveryEntity.DatasBean.OrderListBean) adapter.getItem(position)).isIf_order_arrive_num());
                        setHelpEntity.setIf_order_arrive_money(((DeliveryEntity.DatasBean.OrderListBean) adapter.getItem(position)).isIf_order_arrive_money());
                        setHelpEntity.setOrderId(((DeliveryEntity.DatasBean.OrderListBean) adapter.getItem(position)).getOrder_id());
                        setHelpEntity.setContracts_id(((DeliveryEntity.DatasBean.OrderListBean) adapter.getItem(position)).getContracts_id());
                        setHelpEntity.setSeller_confirm(((DeliveryEntity.DatasBean.OrderListBean) adapter.getItem(position)).getSeller_confirm());
                        SellerUiUtils.confirmArrivalOrNavigate(mContext, setHelpEntity);
                        break;
                    default:
                        break;
                }
            }
        });

        // Arms the first load. loadIfVisible fetches now only if the visibility hint has already
        // arrived; otherwise setUserVisibleHint triggers the load when the tab is shown.
        pendingLoad = true;
        loadIfVisible();

        // A state change elsewhere reloads page 1 without the loading overlay, and only if this
        // tab has already loaded once.
        mRxManager.on("order_state_update", new Action1() {
            @Override
            public void call(Object o) {
                onStateUpdate((OrderStateUpdate) o);
            }

            public void onStateUpdate(OrderStateUpdate orderStateUpdate) {
                if (requested) {
                    page = 1;
                    requestPage();
                }
            }
        });

        // A search stores the new type and key even before the first load, so the first request
        // uses them. Once this tab has loaded, the search shows the loading overlay, scrolls to
        // the top and reloads page 1.
        mRxManager.on("order_search", new Action1() {
            @Override
            public void call(Object o) {
                onSearch((OrderSearch) o);
            }

            public void onSearch(OrderSearch orderSearch) {
                searchType = orderSearch.getType();
                searchKey = orderSearch.getKey();
                if (requested) {
                    mLoadingTip.setLoadingTip(LoadingTip.LoadingState.loading);
                    pendingLoad = false;
                    page = 1;

                    mRecyclerView.smoothScrollToPosition(0);
                    requestPage();
                }
            }
        });

        // Updates the search type and key without reloading; the next refresh, reload or load-more
        // sends them.
        mRxManager.on("order_search_content", new Action1() {
            @Override
            public void call(Object o) {
                onSearchContent((OrderSearch) o);
            }

            public void onSearchContent(OrderSearch orderSearch) {
                searchType = orderSearch.getType();
                searchKey = orderSearch.getKey();
            }
        });

    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if (getUserVisibleHint()) {
            userVisible = true;
            loadIfVisible();
        } else {
            userVisible = false;
        }

    }



    @Override
    public void onReload() {
        mLoadingTip.setLoadingTip(LoadingTip.LoadingState.loading);
        requestPage();
    }

    /**
     * Loads only when both flags hold. requestPage clears pendingLoad, so later visibility changes
     * do not load again.
     */
    private void loadIfVisible() {
        if (userVisible && pendingLoad) {
            mLoadingTip.setLoadingTip(LoadingTip.LoadingState.loading);
            requestPage();
        }
    }

    /**
     * Builds the query: state, curpage as the page counted from 1, page as a page size of 10, and
     * one search entry keyed by searchType. For example, with page 3 the map holds curpage 3 and
     * page 10.
     */
    private void requestPage() {
        pendingLoad = false;
        requested = true;

        Map<String, String> paramsMap = new HashMap<>();
        paramsMap.put("state", stateType);
        paramsMap.put("curpage", String.valueOf(page));
        paramsMap.put("page", "10");
        // The map is rebuilt on each call, so after the search type changes only the current
        // search parameter is sent.
        paramsMap.put(searchType, searchKey);

        mPresenter.loadDeliveryList(paramsMap);
    }

    @Override
    public void showDeliveryList(DeliveryEntity deliveryEntity) {
        if (page == 1) {
            adapter.setNewData(deliveryEntity.getDatas().getOrder_list());
        } else {
            adapter.addData(deliveryEntity.getDatas().getOrder_list());
        }
        adapter.notifyDataSetChanged();

        mSwipeLayout.setEnabled(true);
        mSwipeLayout.setRefreshing(false);
        if (page >= deliveryEntity.getPage_total()) {
            adapter.loadMoreEnd();
        } else {
            adapter.loadMoreComplete();
            adapter.setEnableLoadMore(true);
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

    @Override
    public void showErrorTip(String msg) {
        mLoadingTip.setLoadingTip(LoadingTip.LoadingState.error);
        mSwipeLayout.setEnabled(true);
        mSwipeLayout.setRefreshing(false);
        if (page > 1) {
            page--;
            adapter.loadMoreFail();
        } else {
            adapter.setEnableLoadMore(true);
        }
    }

    @Override
    public void onRefresh() {
        adapter.setEnableLoadMore(false);//这里的作用是防止下拉刷新的时候还可以上拉加载
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                page = 1;
                requestPage();
            }
        }, 1000);
    }

    @Override
    public void onLoadMoreRequested() {
        mSwipeLayout.setEnabled(false);
        mRecyclerView.postDelayed(new Runnable() {
            @Override
            public void run() {
                page++;
                requestPage();
            }
        }, 1000);
    }
}
