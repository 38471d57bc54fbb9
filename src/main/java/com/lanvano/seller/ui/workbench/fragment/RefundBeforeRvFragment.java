/*
 * Shows one paged list of refund records for a single state, loading it only once the page is both
 * built and visible. initView reads the state id and tag, sets up the list and subscribes to a
 * refresh channel chosen by the tag. Every load goes through requestData, which sends the page,
 * page size, search type, keyword and lock value to the presenter. Results come back through
 * showRefundList or showErrorTip. Swipe refresh resets to page 1 and reaching the end asks for the
 * next page, both after a one-second delay.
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
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.lanvano.seller.R;
import com.lanvano.seller.util.PermissionHelper;
import com.lanvano.seller.bean.RefundBeforeEntity;
import com.lanvano.seller.rxbus.OrderSearchType;
import com.lanvano.seller.ui.workbench.activity.RefundBefDtActivity;
import com.lanvano.seller.ui.workbench.adapter.RefundBeforeAdapter;
import com.lanvano.seller.ui.workbench.contract.RefundListContract;
import com.lanvano.seller.ui.workbench.presenter.RefundPresenter2;
import com.lanvano.seller.ui.workbench.model.RefundBeforeModel;
import com.lanvano.seller.widget.RefundTypePopup;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

public class RefundBeforeRvFragment extends BaseFragment<RefundPresenter2, RefundBeforeModel>
        implements SwipeRefreshLayout.OnRefreshListener, BaseQuickAdapter.RequestLoadMoreListener, RefundListContract.View2 {
    @Bind(R.id.swipeLayout)
    SwipeRefreshLayout mSwipeLayout;
    @Bind(R.id.recycler_view)
    RecyclerView mRecyclerView;

    //当前页
    private int currentPage = 1;
    private RefundBeforeAdapter adapter;
    //判断Fragment是否可见
    protected boolean userVisible;
    //判断 Fragment是否需要初始化加载
    private boolean needLoad;
    private String stateType;

    /** 搜索 */
    private String orderType = RefundTypePopup.orderSnKey;//搜索类型
    private String keyword = "";//关键词

    /**
     * Must be set through newInstance: initView and requestData call equals on it, it picks the
     * refresh channel and the lock value, and it is passed on to the detail screen.
     */
    private String tag;

    /** 是否已发起过请求 */
    private boolean isLoading;

    /*
    state_type是标题所对应的状态
    tag：标记页卡的属性
     */
    public static RefundBeforeRvFragment newInstance(String state_type, String tag) {
        RefundBeforeRvFragment fragment = new RefundBeforeRvFragment();
        Bundle args = new Bundle();
        args.putString("state_type", state_type);
        args.putString("tag", tag);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected int getLayoutResource() {
        return R.layout.fragment_refund_before_rv;
    }

    @Override
    protected void initView() {
        Bundle bundle = getArguments();
        if (bundle != null) {
            tag = bundle.getString("tag");
            stateType = bundle.getString("state_type");
        }
        mSwipeLayout.setOnRefreshListener(this);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        adapter = new RefundBeforeAdapter(new ArrayList<>());
        adapter.setOnLoadMoreListener(this);
        mRecyclerView.setAdapter(adapter);

        //初始化View时设置为需要请求数据
        needLoad = true;
        // Loads now only if setUserVisibleHint has already marked the page visible; otherwise the
        // load waits for that call.
        loadIfVisible();

        mRecyclerView.addOnItemTouchListener(new OnItemClickListener() {
            @Override
            public void onSimpleItemClick(BaseQuickAdapter adapter, View view, int position) {
                if (!PermissionHelper.checkPermission(RefundBeforeRvFragment.this.mContext, "seller_refund&view"))
                    RefundBefDtActivity.start(RefundBeforeRvFragment.this.mContext,
                            RefundBeforeRvFragment.this.adapter.getItem(position).getRefund_id(),
                            RefundBeforeRvFragment.this.tag);
            }
        });

        // The tag picks the channel. "refund_before" pages listen on "refund_bef_refresh_list",
        // which RefundBeforeFragment's search bar posts to; every other tag listens on
        // "refund_aft_refresh_list".
        if (tag.equals("refund_before")) {
            // 待处理Fragment的操作
            mRxManager.subscribe("refund_bef_refresh_list", new Action1() {
                @Override
                public void call(Object o) {
                    applyFilter((OrderSearchType) o);
                }

                public void applyFilter(OrderSearchType type) {
                    // A null or empty type, as when no type was ever chosen, falls back to
                    // RefundTypePopup.orderSnKey; the keyword is read from getTypeName().
                    orderType = TextUtils.isEmpty(type.getType()) ? RefundTypePopup.orderSnKey : type.getType();
                    keyword = type.getTypeName();
                    // isLoading is set by the first requestData and never cleared. Before that
                    // first load, a filter is only stored for the first request to pick up;
                    // afterwards it restarts the list from page 1 at the top.
                    if (isLoading) {
                        mLoadingTip.setLoadingTip(LoadingTip.LoadingState.loading);
                        currentPage = 1;
                        mRecyclerView.smoothScrollToPosition(0);
                        requestData();
                    }
                }
            });
        } else {
            // 已处理Fragment的操作
            mRxManager.subscribe("refund_aft_refresh_list", new Action1() {
                @Override
                public void call(Object o) {
                    applyFilter((OrderSearchType) o);
                }

                public void applyFilter(OrderSearchType type) {
                    // Same handling as the other channel: default type on empty, keyword from
                    // getTypeName(), and a reload from page 1 only once a request has gone out.
                    orderType = TextUtils.isEmpty(type.getType()) ? RefundTypePopup.orderSnKey : type.getType();
                    keyword = type.getTypeName();
                    if (isLoading) {
                        mLoadingTip.setLoadingTip(LoadingTip.LoadingState.loading);
                        currentPage = 1;
                        mRecyclerView.smoothScrollToPosition(0);
                        requestData();
                    }
                }
            });
        }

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
        /** 刷新重新加载 */
        mLoadingTip.setLoadingTip(LoadingTip.LoadingState.loading);
        requestData();
    }

    private void loadIfVisible() {
        // Both flags are needed. Becoming visible before initView finds needLoad false, and
        // initView before visibility finds userVisible false, so whichever happens last triggers
        // the single initial load.
        if (userVisible && needLoad) {
            mLoadingTip.setLoadingTip(LoadingTip.LoadingState.loading);
            requestData();
        }
    }

    // 请求列表数据
    private void requestData() {
        // Clearing needLoad makes the visibility-driven load run at most once.
        needLoad = false;
        isLoading = true;
        Map<String, String> params = new HashMap<>();
        params.put("state", stateType);
        params.put("curpage", String.valueOf(currentPage));
        // page is the page size, fixed at 10 rows; curpage is the page number.
        params.put("page", "10");
        params.put("type", orderType);
        params.put("keyword", keyword);
        if (tag.equals("refund_before"))
            params.put("lock", "2"); // 待处理
        else
            params.put("lock", "1"); // 已处理

        mPresenter.loadRefunds(params);
    }

    @Override
    public void showRefundList(RefundBeforeEntity entity) {
        // Page 1 replaces the rows, as after a refresh or a new filter; later pages append.
        if (currentPage == 1) {
            adapter.setNewData(entity.getDatas().getRefund_list());
        } else {
            adapter.addData(entity.getDatas().getRefund_list());
        }
        adapter.notifyDataSetChanged();
        mSwipeLayout.setEnabled(true);
        mSwipeLayout.setRefreshing(false);
        // 是否最后页
        if (currentPage >= entity.getPage_total()) {
            // With page_total 3, loading page 3 ends paging here. Pages 1 and 2 take the else
            // branch and turn load-more back on, which onRefresh had switched off.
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
        // A failed load-more steps the page back, so the next request retries it: failing on page
        // 3 returns to 2, and the next load-more asks for 3 again. A failed page 1 stays at 1.
        if (currentPage > 1) {
            currentPage--;
            adapter.loadMoreFail();
        }
    }

    @Override
    public void onRefresh() {
        adapter.setEnableLoadMore(false);//这里的作用是防止下拉刷新的时候还可以上拉加载
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                currentPage = 1;
                requestData();
            }
        }, 1000);
    }

    @Override
    public void onLoadMoreRequested() {
        // Stops any pull-refresh spinner, then after one second moves to the next page and
        // requests it; showErrorTip undoes the step if the request fails.
        mSwipeLayout.setRefreshing(false);
        mRecyclerView.postDelayed(new Runnable() {
            @Override
            public void run() {
                currentPage++;
                requestData();
            }
        }, 1000);
    }
}
