/*
 * Shows one paged complaint list for the state type passed in its arguments. Loading is lazy: init
 * marks the list as needing a load, and the first request goes out only once the page is also
 * visible. Results are handled by the View2 callbacks showComplainList, showEmptyTip, showErrorTip
 * and stopLoading. Pull-to-refresh, load-more and search all share one page counter, and the
 * search criteria arrive on bus events.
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
import com.lanvano.seller.bean.ComplainListEntity;
import com.lanvano.seller.rxbus.OrderSearchType;
import com.lanvano.seller.ui.workbench.activity.ComplaintDetailsActivity;
import com.lanvano.seller.ui.workbench.adapter.ComplaintAdapter;
import com.lanvano.seller.ui.workbench.contract.ComplainListContract;
import com.lanvano.seller.ui.workbench.model.ComplaintModel;
import com.lanvano.seller.ui.workbench.presenter.ComplainListPresenter;
import com.lanvano.seller.widget.ComplaintSearchPopup;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

public class ComplaintRvFragment extends BaseFragment<ComplainListPresenter, ComplaintModel> implements SwipeRefreshLayout.OnRefreshListener, BaseQuickAdapter.RequestLoadMoreListener, ComplainListContract.View2 {
    @Bind(R.id.swipeLayout)
    SwipeRefreshLayout mSwipeLayout;
    @Bind(R.id.recycler_view)
    RecyclerView mRecyclerView;

    /**
     * init sets this to true and every request clears it, so loadIfVisible sends at most one
     * request per init.
     */
    private boolean needLoad; // 视图已初始化且尚待首次加载
    private boolean loaded; // 是否加载过数据
    protected boolean visible;
    /**
     * The 1-based page sent as curpage. Refresh and search reset it to 1, load-more raises it, and
     * a failed load-more lowers it again.
     */
    private int page = 1;
    private String stateType;

    private ComplaintAdapter adapter;
    private String searchType = ComplaintSearchPopup.FIELD_ACCUSER_NAME;
    private String keyword = "";

    public static ComplaintRvFragment newInstance(String clientType) {
        ComplaintRvFragment fragment = new ComplaintRvFragment();
        Bundle args = new Bundle();
        args.putString("state_type", clientType);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected int getLayoutResource() {
        return R.layout.fragment_consultation_rv;
    }

    @Override
    protected void initView() {
        Bundle bundle = getArguments();
        if (bundle != null) {
            stateType = bundle.getString("state_type");
        }
        init();
    }

    private void init() {
        mSwipeLayout.setOnRefreshListener(this);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        adapter = new ComplaintAdapter(new ArrayList<ComplainListEntity.DatasBean>());
        adapter.setOnLoadMoreListener(this);
        mRecyclerView.setAdapter(adapter);
        needLoad = true;
        loadIfVisible();
        mRecyclerView.addOnItemTouchListener(new OnItemClickListener() {
            @Override
            public void onSimpleItemClick(BaseQuickAdapter adapter, View view, int position) {
                ComplaintDetailsActivity.launch(mContext, ((ComplainListEntity.DatasBean) ComplaintRvFragment.this.adapter.getItem(position)).getComplain_id());
            }
        });
        mRxManager.on("complaint_refresh_list", new Action1<OrderSearchType>() {
            @Override
            public void call(OrderSearchType type) {
                // Each page stores the new criteria, but only pages that have already loaded
                // re-query from page 1 at once. Pages that have not loaded yet use the criteria
                // for their first load. An empty or null field falls back to the accuser-name
                // field.
                searchType = TextUtils.isEmpty(type.getType()) ? ComplaintSearchPopup.FIELD_ACCUSER_NAME : type.getType();
                keyword = type.getTypeName();
                if (loaded) {
                    mLoadingTip.setLoadingTip(LoadingTip.LoadingState.loading);
                    page = 1;
                    mRecyclerView.smoothScrollToPosition(0);
                    requestList();
                }
            }
        });
        // 仅更新查询条件，不刷新列表
        mRxManager.on("complaint_search_content", new Action1<OrderSearchType>() {
            @Override
            public void call(OrderSearchType type) {
                searchType = TextUtils.isEmpty(type.getType()) ? ComplaintSearchPopup.FIELD_ACCUSER_NAME : type.getType();
                keyword = type.getTypeName();
            }
        });
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // Example: a page created offscreen gets needLoad true from init but visible false, so
        // nothing loads. Swiping to it calls this with true and sends the first request. If the
        // hint arrives before init, needLoad is still false, so init's own loadIfVisible call
        // makes the request.
        if (getUserVisibleHint()) {
            visible = true;
            loadIfVisible();
        } else {
            visible = false;
        }
    }

    @Override
    public void onReload() {
        mLoadingTip.setLoadingTip(LoadingTip.LoadingState.loading);
        requestList();
    }

    private void loadIfVisible() {
        if (visible && needLoad) {
            mLoadingTip.setLoadingTip(LoadingTip.LoadingState.loading);
            requestList();
        }
    }

    /**
     * 调用服务器接口，请求列表内容
     */
    private void requestList() {
        // Clearing needLoad and setting loaded before the request means a later visibility change
        // never repeats the first load. It also means search events can re-query even if this
        // request fails.
        needLoad = false;
        loaded = true;

        Map<String, String> params = new HashMap<>();
        params.put("type", stateType);
        params.put("curpage", String.valueOf(page));
        params.put("page", "10");
        params.put("search_type", searchType);
        params.put("keyword", keyword);
        mPresenter.loadComplainList(params);
    }

    @Override
    public void showComplainList(ComplainListEntity entity) {
        // Page 1 replaces the list and later pages append to it. Example: with page_total 3, pages
        // 1 and 2 re-enable load-more and page 3 ends it. A page_total of 0 or 1 ends it after the
        // first page.
        if (page == 1) {
            adapter.setNewData(entity.getDatas());
        } else {
            adapter.addData(entity.getDatas());
        }
        adapter.notifyDataSetChanged();
        mSwipeLayout.setEnabled(true);
        mSwipeLayout.setRefreshing(false);

        if (page >= entity.getPage_total()) {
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
        // This undoes the increment from onLoadMoreRequested so a retry asks for the same page. A
        // failed page 3 returns the counter to 2, and the next load-more asks for 3 again. A
        // failure on page 1 only shows the error state.
        if (page > 1) {
            page--;
            adapter.loadMoreFail();
        }
    }

    @Override
    public void onRefresh() {
        // Load-more stays off while the refresh is pending. showComplainList turns it back on when
        // more pages remain.
        adapter.setEnableLoadMore(false);
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                page = 1;
                requestList();
            }
        }, 1000);
    }

    @Override
    public void onLoadMoreRequested() {
        // The refresh spinner stops at once, but the counter is raised only when the delayed
        // request runs one second later.
        mSwipeLayout.setRefreshing(false);
        mRecyclerView.postDelayed(new Runnable() {
            @Override
            public void run() {
                page = page + 1;
                requestList();
            }
        }, 1000);
    }
}
