/*
 * Shows a paged list of per-goods departure figures for one order, and opens a detail screen for a
 * tapped row or for the order's totals. The order id arrives as an intent extra. loadData sends it
 * with the current page to the presenter, which answers through showShipmentCount, showEmptyTip or
 * showErrorTip. pageIndex is the shared state: refresh resets it to 1, load-more raises it, and a
 * failed or empty later page lowers it again. The totals and tray kept from the latest response
 * feed the title bar's right-hand button.
 */
package com.lanvano.seller.ui.workbench.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Bind;

import com.android.common.base.BaseActivity;
import com.android.common.widget.LoadingTip;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.lanvano.seller.R;
import com.lanvano.seller.bean.DepartInfo;
import com.lanvano.seller.ui.workbench.adapter.DepartInfoAdapter;
import com.lanvano.seller.ui.workbench.contract.ShipmentCountContract;
import com.lanvano.seller.ui.workbench.model.DepartInfoModel;
import com.lanvano.seller.ui.workbench.presenter.ShipmentCountPresenter;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

/**
 * @描述 <发车信息页>
 */

public class DepartInfoActivity extends BaseActivity<ShipmentCountPresenter, DepartInfoModel> implements
        SwipeRefreshLayout.OnRefreshListener, BaseQuickAdapter.RequestLoadMoreListener, ShipmentCountContract.View2 {

    @Bind(R.id.recyclerView)
    RecyclerView mRecyclerView;
    @Bind(R.id.swipeLayout)
    SwipeRefreshLayout mSwipeLayout;

    private DepartInfoAdapter adapter;
    /**
     * Overwritten by every response, so it holds the totals from the last page loaded. It stays
     * null until the first response, and the title-bar button passes it on as it is.
     */
    private DepartInfo.DatasBean.TotalSumBean totalSum;
    /**
     * Assigned only when the response's is_LYZGS flag is true. Otherwise it keeps its earlier
     * value, which is null if it was never set.
     */
    private DepartInfo.DatasBean.TrayBean tray;
    /**
     * 1-based page number sent as curpage.
     */
    private int pageIndex = 1;
    private String orderId;

    public static void start(Context context, String orderId) {
        Intent intent = new Intent(context, DepartInfoActivity.class);
        intent.putExtra("order_id", orderId);
        context.startActivity(intent);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_depart_info;
    }

    @Override
    public void initView() {
        orderId = getIntent().getStringExtra("order_id");
        mTitleBar.setTitleText("发车信息");
        // 显示合计
        mTitleBar.setRightTitle("合计");
        mTitleBar.setRightTitleVisibility(true);
        mTitleBar.setOnRightTextListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                DepartDetailsActivity.startWithTotal(mContext, "合计", totalSum, tray);
            }
        });
        mSwipeLayout.setOnRefreshListener(this);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        adapter = new DepartInfoAdapter(new ArrayList<DepartInfo.DatasBean.GoodsSumBean>());
        adapter.setOnLoadMoreListener(this);
        mRecyclerView.setAdapter(adapter);
        // 进入详情页
        mRecyclerView.addOnItemTouchListener(new OnItemClickListener() {
            @Override
            public void onSimpleItemClick(BaseQuickAdapter adapter, View view, int position) {
                DepartDetailsActivity.startWithGoods(mContext,
                        ((DepartInfoAdapter) adapter).getData().get(position).getGoods_name(),
                        ((DepartInfoAdapter) adapter).getData().get(position));
            }
        });
        // 数据加载
        onReload();
    }

    @Override
    public void onReload() {
        mLoadingTip.setLoadingTip(LoadingTip.LoadingState.loading);
        loadData();
    }

    /**
     * The request reads pageIndex at call time, so callers must change it before calling. The page
     * size is fixed at 10 rows.
     */
    private void loadData() {
        Map<String, String> map = new HashMap<>();
        map.put("order_id", orderId);
        map.put("curpage", String.valueOf(pageIndex));
        map.put("page", "10"); // 每页10条
        mPresenter.loadShipmentCount(map);
    }

    @Override
    public void showShipmentCount(DepartInfo count) {
        // 保存起来
        totalSum = count.getDatas().getTotal_sum();
        if (count.getDatas().is_LYZGS()) {
            tray = count.getDatas().getTray();
        }
        // Page 1 replaces the list, so a refresh drops rows appended from later pages. Any later
        // page is appended.
        if (pageIndex == 1) {
            adapter.setNewData(count.getDatas().getOrder_goods());
        } else {
            adapter.addData(count.getDatas().getOrder_goods());
        }
        adapter.notifyDataSetChanged();
        mSwipeLayout.setEnabled(true);
        mSwipeLayout.setRefreshing(false);
        // Example: with page_total 3, the response for page 2 leaves load-more on, and the
        // response for page 3 marks the end. A page_total of 0 ends it at page 1.
        if (pageIndex >= count.getPage_total()) {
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
        resetLoadState();
    }

    /**
     * Undoes the page step of a failed load-more. If page 3 failed, pageIndex returns to 2, so the
     * next load-more asks for page 3 again. On page 1 there is nothing to undo, so load-more is
     * simply turned back on after a refresh disabled it.
     */
    private void resetLoadState() {
        mSwipeLayout.setEnabled(true);
        mSwipeLayout.setRefreshing(false);
        if (pageIndex > 1) {
            pageIndex--;
            adapter.loadMoreFail();
        } else {
            adapter.setEnableLoadMore(true);
        }
    }

    @Override
    public void showErrorTip(String msg) {
        mLoadingTip.setLoadingTip(LoadingTip.LoadingState.error);
        resetLoadState();
    }

    @Override
    public void onRefresh() {
        adapter.setEnableLoadMore(false); //这里的作用是防止下拉刷新的时候还可以上拉加载
        // After a one-second delay the list restarts from page 1. Load-more stays off until the
        // response or a failure path turns it back on.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                pageIndex = 1;
                loadData();
            }
        }, 1000);
    }

    @Override
    public void onLoadMoreRequested() {
        // Pull-to-refresh stays off until the next response, or its error or empty callback, re-enables it.
        mSwipeLayout.setEnabled(false);
        mRecyclerView.postDelayed(new Runnable() {
            @Override
            public void run() {
                // The increment happens inside the delayed runnable, so during the delay pageIndex
                // still names the last loaded page.
                pageIndex++;
                loadData();
            }
        }, 1000);
    }
}
