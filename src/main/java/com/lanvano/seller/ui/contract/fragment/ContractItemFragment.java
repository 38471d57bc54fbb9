/*
 * Shows one tab's paged contract list, grouped into expandable entries, for the state type passed
 * as argument. Loading is lazy: initView sets needLoad and loads only if the page is already
 * visible, and setUserVisibleHint loads when it becomes visible; the two cover either order of
 * calls. Once a first request has gone out, the loading flag lets bus events for search, sort,
 * state change and contract end reload from page 1. Requests go through the presenter with the
 * current filter fields, and the answers come back through showContractsList, showEmptyTip or
 * showErrorTip.
 */
package com.lanvano.seller.ui.contract.fragment;

import android.os.Bundle;
import android.os.Handler;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import butterknife.Bind;

import rx.functions.Action1;

import com.android.common.base.BaseFragment;
import com.android.common.widget.LoadingTip;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.lanvano.seller.R;
import com.lanvano.seller.bean.Contract;
import com.lanvano.seller.rxbus.ContractOver;
import com.lanvano.seller.rxbus.ContractSearch;
import com.lanvano.seller.rxbus.ContractSort;
import com.lanvano.seller.rxbus.ContractUpdate;
import com.lanvano.seller.ui.contract.mvp.ContractListContract;
import com.lanvano.seller.ui.contract.adapter.ContractAdapter;
import com.lanvano.seller.ui.contract.presenter.ContractListPresenter;
import com.lanvano.seller.ui.contract.model.ContractModel;
import com.lanvano.seller.widget.OrderTypePopup;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Description: 合同Fragment
 */
public class ContractItemFragment extends BaseFragment<ContractListPresenter, ContractModel> implements
        SwipeRefreshLayout.OnRefreshListener, BaseQuickAdapter.RequestLoadMoreListener, ContractListContract.ContractListView {

    @Bind(R.id.swipeLayout)
    SwipeRefreshLayout mSwipeLayout;
    @Bind(R.id.recyclerView)
    RecyclerView mRecyclerView;

    private String stateType;//状态类型
    private ContractAdapter contractAdapter;
    /**
     * Set only in setUserVisibleHint; loadIfVisible reads it.
     */
    protected boolean isVisibleToUser;//是否对用户可见
    /**
     * True from initView until the first request, so the page loads only once on becoming visible.
     */
    private boolean needLoad;//是否需要加载
    /**
     * Set by the first request and never cleared. Pages not yet opened ignore reload events, but
     * the search fields are still updated, so their later first load uses the new filters.
     */
    private boolean loading;//是否已请求过数据
    private String searchType = OrderTypePopup.orderSn;//查询类型
    private String searchKey = "";//查询关键字
    private String orderBy = "2";
    private String keyword = "1";
    /**
     * One-based page number, sent as "curpage".
     */
    private int page = 1;//当前页码

    public static ContractItemFragment newInstance(String stateType) {
        ContractItemFragment fragment = new ContractItemFragment();
        Bundle bundle = new Bundle();
        bundle.putString("state_type", stateType);
        fragment.setArguments(bundle);

        return fragment;
    }

    @Override
    protected int getLayoutResource() {
        return R.layout.fragment_contract_item;
    }

    @Override
    protected void initView() {

        //获取传入的状态类型
        Bundle bundle = getArguments();
        if (bundle != null) {
            stateType = bundle.getString("state_type");
        }

        mRecyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        // The adapter starts empty; rows arrive in showContractsList.
        List<MultiItemEntity> itemList = new ArrayList<>();//恒传一个空集合
        contractAdapter = new ContractAdapter(itemList, stateType);
        contractAdapter.setOnLoadMoreListener(this);
        mSwipeLayout.setOnRefreshListener(this);
        mRecyclerView.setAdapter(contractAdapter);

        needLoad = true;//需要加载
        // If setUserVisibleHint already ran and found needLoad false, this is where a visible page
        // loads.
        loadIfVisible();//可见则加载

        //接收搜索查询请求
        mRxManager.on("contract_search", new Action1<ContractSearch>() {
            @Override
            public void call(ContractSearch contractSearch) {
                searchType = contractSearch.getType();
                searchKey = contractSearch.getKey();
                if (loading) {
                    mLoadingTip.setLoadingTip(LoadingTip.LoadingState.loading);
                    // The list is about to be replaced from page 1, so it scrolls back to the top
                    // first.
                    mRecyclerView.smoothScrollToPosition(0);
                    page = 1;
                    loadContracts();
                }
            }
        });

        //接收搜索查询请求
        mRxManager.on("contract_search_content", new Action1<ContractSearch>() {
            @Override
            public void call(ContractSearch contractSearch) {
                searchType = contractSearch.getType();
                searchKey = contractSearch.getKey();
            }
        });

        //接收排序查询请求
        mRxManager.on("contract_search_sort", new Action1<ContractSort>() {
            @Override
            public void call(ContractSort contractSort) {
                // keyword takes getGjz and orderBy takes getOrder; both are sent with every later
                // request.
                keyword = contractSort.getGjz();
                orderBy = contractSort.getOrder();
                if (loading) {
                    mLoadingTip.setLoadingTip(LoadingTip.LoadingState.loading);
                    mRecyclerView.smoothScrollToPosition(0);
                    page = 1;
                    loadContracts();
                }
            }
        });


        //接收状态变更，刷新列表
        mRxManager.on("contract_state_update", new Action1<ContractUpdate>() {
            @Override
            public void call(ContractUpdate contractUpdate) {
                if (loading) {
                    mLoadingTip.setLoadingTip(LoadingTip.LoadingState.loading);
                    page = 1;
                    loadContracts();
                }
            }
        });


        //接收合同结束，刷新列表
        mRxManager.on("contract_over", new Action1<ContractOver>() {
            @Override
            public void call(ContractOver contractOver) {
                if (loading) {
                    mLoadingTip.setLoadingTip(LoadingTip.LoadingState.loading);
                    page = 1;
                    loadContracts();
                }
            }
        });

    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // Reads the hint back after super has stored it, instead of using the parameter.
        if (getUserVisibleHint()) {
            this.isVisibleToUser = true;
            loadIfVisible();
        } else {
            this.isVisibleToUser = false;
        }
    }

    @Override
    public void onReload() {
        mLoadingTip.setLoadingTip(LoadingTip.LoadingState.loading);
        loadContracts();
    }

    /**
     * fragment可见则加载数据
     */
    private void loadIfVisible() {
        if (isVisibleToUser && needLoad) {
            mLoadingTip.setLoadingTip(LoadingTip.LoadingState.loading);
            loadContracts();
        }
    }


    /**
     * 获取合同列表数据
     */
    private void loadContracts() {
        /**
         * 请求参数
         * state_type      状态类型
         * search_type     搜索类型
         * search_key      搜索关键字
         * orderby
         * keyword
         * curpage         页数
         * page            每页显示的行数
         * */

        needLoad = false;
        // Clearing needLoad stops loadIfVisible from repeating the first load; setting loading
        // enables the event-driven reloads.
        loading = true;

        Map<String, String> params = new HashMap<>();
        params.put("state_type", stateType);
        params.put("search_type", searchType);
        params.put("search_key", searchKey);
        params.put("orderby", orderBy);
        params.put("keyword", keyword);
        params.put("curpage", String.valueOf(page));
        // "page" is the page size of 10 rows, while "curpage" is the page number.
        params.put("page", "10");
        mPresenter.loadContracts(params);
    }

    @Override
    public void showContractsList(Contract contracts) {
        List<Contract.DatasBean> temp = contracts.getDatas();
        // Page 1 replaces the whole list; any later page is appended.
        if (page == 1) {

            List<MultiItemEntity> datas = new ArrayList<>();

            for (int i = 0; i < temp.size(); i++) {
                Contract.DatasBean level0Item = temp.get(i);
                // Each contract in a group is added as a sub-item, so the adapter can show it when
                // that group is expanded.
                for (int j = 0; j < level0Item.getContractslist().size(); j++) {
                    level0Item.addSubItem(level0Item.getContractslist().get(j));
                }
                datas.add(level0Item);
            }

            contractAdapter.setNewData(datas);
            // Opens the first group's contracts after a fresh load.
            contractAdapter.expand(0); //第一条数据展开
        } else {

            List<MultiItemEntity> datas = new ArrayList<>();

            for (int i = 0; i < temp.size(); i++) {
                Contract.DatasBean level0Item = temp.get(i);
                for (int j = 0; j < level0Item.getContractslist().size(); j++) {
                    level0Item.addSubItem(level0Item.getContractslist().get(j));
                }
                datas.add(level0Item);
            }

            contractAdapter.addData(datas);
        }
        contractAdapter.notifyDataSetChanged();

        //停止刷新
        mSwipeLayout.setEnabled(true);
        mSwipeLayout.setRefreshing(false);

        //停止加载加载
        if (page >= contracts.getPage_total()) {
            contractAdapter.loadMoreEnd();//数据全部加载完毕
        } else {
            contractAdapter.loadMoreComplete();//成功获取更多数据
            contractAdapter.setEnableLoadMore(true);//开启加载
        }

    }

    @Override
    public void onRefresh() {
        // Load-more stays off until a result comes back: it is turned on again only when more
        // pages remain.
        contractAdapter.setEnableLoadMore(false); //这里的作用是防止下拉刷新的时候还可以上拉加载
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                // The page is reset inside the delayed task, one second after the pull, not at the
                // time of the gesture.
                page = 1;
                loadContracts();
            }
        }, 1000);
    }

    @Override
    public void onLoadMoreRequested() {
        // Pull-to-refresh is off while the next page loads; showContractsList or showErrorTip
        // turns it back on.
        mSwipeLayout.setEnabled(false);
        mRecyclerView.postDelayed(new Runnable() {
            @Override
            public void run() {
                // The page number is advanced before the request and is not rolled back if the
                // request fails.
                page++;
                loadContracts();
            }
        }, 1000);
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
        // After an error, only pull-to-refresh or a reload can retry, because load-more is turned
        // off.
        mLoadingTip.setLoadingTip(LoadingTip.LoadingState.error);
        mSwipeLayout.setEnabled(true);
        mSwipeLayout.setRefreshing(false);
        contractAdapter.setEnableLoadMore(false);
    }

}
