/*
 * Shows a paged, pull-to-refresh list of group-buy tenders for one state passed at creation, and
 * makes its first request only once the view is set up and the page is visible. initView prepares
 * the list and registers four bus listeners that store filter values and restart at page 1.
 * requestData builds the query from those fields and hands it to the presenter, which answers
 * through showSupplyCenter, showErrorTip, showEmptyTip or stopLoading. The page counter is shared
 * by refresh, load-more and these callbacks: page 1 replaces the list, later pages append to it,
 * and a failed later page steps the counter back.
 */
package com.lanvano.seller.ui.gather.fragment;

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
import com.lanvano.seller.R;
import com.lanvano.seller.bean.SellSearch;
import com.lanvano.seller.bean.SupplyCenterEntity;
import com.lanvano.seller.rxbus.OrderSearch;
import com.lanvano.seller.rxbus.OrderStateUpdate;
import com.lanvano.seller.ui.gather.activity.GroupBuyBidDtActivity;
import com.lanvano.seller.ui.gather.adapter.GroupBuyTenderAdapter;
import com.lanvano.seller.ui.gather.contract.SupplyCenterContract;
import com.lanvano.seller.ui.gather.model.GroupBuyTenderModel;
import com.lanvano.seller.ui.gather.presenter.SupplyCenterPresenter;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

public class GroupBuyTenderRvFragment extends BaseFragment<SupplyCenterPresenter, GroupBuyTenderModel>
        implements SwipeRefreshLayout.OnRefreshListener, BaseQuickAdapter.RequestLoadMoreListener, SupplyCenterContract.SupplyCenterView {

    @Bind(R.id.swipeLayout)
    SwipeRefreshLayout mSwipeLayout;
    @Bind(R.id.recycler_view)
    RecyclerView mRecyclerView;

    /**
     * Page to request next. Load-more raises it before requesting, refresh and the bus events
     * reset it to 1, and an error on a page above 1 lowers it again.
     */
    private int page = 1;
    private GroupBuyTenderAdapter adapter;

    /**
     * Read from the arguments in initView, given to the adapter and sent as inquiry_state; it
     * stays null if no arguments were set.
     */
    private String stateType;
    /**
     * Set once initView has run and cleared by every request, so a later visibility change does
     * not load the list a second time.
     */
    private boolean pendingLoad;
    /**
     * False until the first request; bus events before then only store their values, and the first
     * request picks them up.
     */
    private boolean requested;
    /**
     * Name of the key the search term is sent under; tender_search events replace it, so the key
     * in the query map can change.
     */
    private String searchType = "inquiry_name";
    private String searchKey = "";
    private String typeFilter = "";  //竞价类型
    private String statusFilter = "";  //竞价状态

    /**
     * The state goes into the arguments Bundle under state_type, which is the key initView reads
     * it back from.
     */
    public static GroupBuyTenderRvFragment newInstance(String stateType) {
        final GroupBuyTenderRvFragment fragment = new GroupBuyTenderRvFragment();
        final Bundle args = new Bundle();
        args.putString("state_type", stateType);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected int getLayoutResource() {
        return R.layout.fragment_red_rv;
    }

    @Override
    protected void initView() {
        Bundle bundle = getArguments();
        if (null != bundle) {
            stateType = bundle.getString("state_type");
        }
        mSwipeLayout.setOnRefreshListener(this);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        adapter = new GroupBuyTenderAdapter(new ArrayList<>(), stateType);
        // Hooking load-more to the RecyclerView makes the adapter call onLoadMoreRequested when
        // the user scrolls to the end of the list.
        adapter.setOnLoadMoreListener(this, mRecyclerView);
        mRecyclerView.setAdapter(adapter);
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Takes the item from the fragment's own adapter field, not the callback
                // parameter, and opens the detail screen with its io_id and inquiry type.
                GroupBuyBidDtActivity.start(mContext, GroupBuyTenderRvFragment.this.adapter.getItem(position).getIo_id(), GroupBuyTenderRvFragment.this.adapter.getItem(position).getInquiry_info().getInquiry_type());
            }
        });

        // The load runs here only if setUserVisibleHint already reported the page visible;
        // otherwise the next visible hint runs it.
        pendingLoad = true;
        loadDataIfVisible();


        //rxbus订阅竞标状态变化
        mRxManager.on("tender_state_update", new Action1() {
            @Override
            public void call(Object object) {
                onTenderStateUpdate((OrderStateUpdate) object);
            }

            // Reloads from page 1, but only after a first request; before that the pending initial
            // load covers it.
            public void onTenderStateUpdate(OrderStateUpdate orderStateUpdate) {
                if (requested) {
                    //刷新
                    page = 1;
                    requestData();
                }
            }
        });

        //rxbus订阅搜索条件更改
        mRxManager.on("tender_search", new Action1() {
            @Override
            public void call(Object object) {
                onTenderSearch((OrderSearch) object);
            }

            // Changes both the key name and the value of the search term. Once data has been
            // requested, it shows the loading tip, scrolls to the top and restarts at page 1.
            public void onTenderSearch(OrderSearch orderSearch) {
                GroupBuyTenderRvFragment.this.searchType = orderSearch.getType();
                GroupBuyTenderRvFragment.this.searchKey = orderSearch.getKey();
                if (requested) {
                    mLoadingTip.setLoadingTip(LoadingTip.LoadingState.loading);
                    pendingLoad = false;
                    //搜索
                    page = 1;
                    mRecyclerView.smoothScrollToPosition(0);
                    requestData();
                }
            }
        });

        //rxbus订阅投标类型（筛选）
        mRxManager.on("group_buy_type", new Action1() {
            @Override
            public void call(Object object) {
                onGroupBuyTypeChanged((SellSearch) object);
            }

            // Follows the same restart pattern as the search listener, but sets the value sent as
            // inquiry_type.
            public void onGroupBuyTypeChanged(SellSearch sellSearch) {
                GroupBuyTenderRvFragment.this.typeFilter = sellSearch.getTypeContent();
                if (requested) {
                    mLoadingTip.setLoadingTip(LoadingTip.LoadingState.loading);
                    pendingLoad = false;
                    //搜索
                    page = 1;
                    mRecyclerView.smoothScrollToPosition(0);
                    requestData();
                }
            }
        });


        //rxbus订阅投标状态（筛选）
        mRxManager.on("group_buy_status", new Action1() {
            @Override
            public void call(Object object) {
                onGroupBuyStatusChanged((SellSearch) object);
            }

            // Follows the same pattern again, setting the value sent as offer_state.
            public void onGroupBuyStatusChanged(SellSearch sellSearch) {
                GroupBuyTenderRvFragment.this.statusFilter = sellSearch.getTypeContent();
                if (requested) {
                    mLoadingTip.setLoadingTip(LoadingTip.LoadingState.loading);
                    pendingLoad = false;
                    //搜索
                    page = 1;
                    mRecyclerView.smoothScrollToPosition(0);
                    requestData();
                }
            }
        });
    }

    /**
     * Mirrors the last visibility hint; loadDataIfVisible needs it together with pendingLoad
     * before it makes the first request.
     */
    protected boolean visibleToUser;

    /**
     * 当前页面可见时开启数据加载
     */
    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // The hint can arrive before initView. pendingLoad is still false then, so nothing loads
        // until initView sets it and calls loadDataIfVisible itself.
        if (getUserVisibleHint()) {
            visibleToUser = true;
            loadDataIfVisible();
        } else {
            visibleToUser = false;
        }
    }


    /**
     * 重新加载数据
     */
    @Override
    public void onReload() {
        // Retries with the current page and filters left as they are.
        mLoadingTip.setLoadingTip(LoadingTip.LoadingState.loading);
        requestData();
    }

    /**
     * 可见时开始加载数据
     */
    private void loadDataIfVisible() {
        // A page that is visible but not yet set up, or set up but hidden, keeps the load pending.
        if (visibleToUser && pendingLoad) {
            //开始加载数据
            mLoadingTip.setLoadingTip(LoadingTip.LoadingState.loading);
            requestData();
        }
    }


    /**
     * 分页请求数据
     */
    private void requestData() {
        // Every request, not only the first, ends the pending state and lets bus events trigger
        // reloads from then on.
        pendingLoad = false;
        requested = true;
        //请求参数
        Map<String, String> map = new HashMap<>();
        map.put("offer_state", statusFilter);
        map.put("inquiry_state", stateType);
        map.put("inquiry_type", typeFilter);
        // The search term goes under the current key name, inquiry_name by default, next to the
        // fixed fields.
        map.put(searchType, searchKey);
        // curpage carries the page number, while page carries the fixed page size of 10.
        map.put("curpage", String.valueOf(page));
        map.put("page", "10");
        mPresenter.loadSupplyCenter(map);
    }


    @Override
    public void showSupplyCenter(SupplyCenterEntity entity) {
        // Page 1 replaces the rows, so a refresh or a new filter drops older results; later pages
        // append to the list.
        if (page == 1) {
            adapter.setNewData(entity.getDatas());
        } else {
            adapter.addData(entity.getDatas());
        }
        adapter.notifyDataSetChanged();

        //刷新
        mSwipeLayout.setEnabled(true);
        // Load-more disabled swiping, so it is turned back on here and any refresh spinner stops.
        mSwipeLayout.setRefreshing(false);
        // For example, page 3 of page_total 3 ends load-more, while page 2 of 3 completes it and
        // keeps load-more on for page 3.
        if (page >= entity.getPage_total()) {
            //数据全部加载完毕
            adapter.loadMoreEnd();
        } else {
            //成功获取更多数据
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
    public void showErrorTip(String error) {
        mLoadingTip.setLoadingTip(LoadingTip.LoadingState.error);
        // Re-enables swipe and stops the spinner, as on success, so the user can refresh again
        // after an error.
        mSwipeLayout.setEnabled(true);
        mSwipeLayout.setRefreshing(false);
        // Only later pages roll back: if load-more moved page from 2 to 3 and that fails, page
        // returns to 2, so the next load-more asks for 3 again. A failure on page 1 leaves page at
        // 1.
        if (page > 1) {
            page--;
            adapter.loadMoreFail();
        }
    }

    @Override
    public void onRefresh() {
        //刷新
        adapter.setEnableLoadMore(false);
        // With load-more switched off, the refresh request runs after one second, starting from
        // page 1; showSupplyCenter turns load-more back on only while more pages remain.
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
        //触发加载更多
        mSwipeLayout.setEnabled(false);
        // Swipe refresh stays off while the next page loads. The counter advances only when the
        // delayed task runs one second later, and showErrorTip rolls it back if that request
        // fails.
        mRecyclerView.postDelayed(new Runnable() {
            @Override
            public void run() {
                page++;
                requestData();
            }
        }, 1000);
    }

}
